/*
 * Shows each reported terminal as a plain row by handing the terminal bean to the binding.
 * MicroMerchantManageAdapter builds one of these for each report card, using only terminals that
 * have a creation time.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config.R;
import app.databinding.ReportTerminalItemBinding;

import java.util.List;

public class ReportTerminalAdapter extends BaseAdapter<ResponseModel.ReportTerminal, ReportTerminalItemBinding> {

    public final List<ResponseModel.ReportTerminal> terminals;

    /**
     * The context argument is not stored; the list reference is kept in terminals.
     */
    public ReportTerminalAdapter(Context context, @Nullable List<ResponseModel.ReportTerminal> terminals) {
        super(R.layout.listitem_report_terminal, terminals);
        this.terminals = terminals;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<ReportTerminalItemBinding> holder, ResponseModel.ReportTerminal reportTerminal) {
        holder.binding.setReportTerminal(reportTerminal);
        holder.binding.executePendingBindings();
    }
}
