/*
 * Lists reported terminals, each with a radio button, and keeps a single selection across the
 * whole list in selectedTerminal, which callers read back through getSelectedTerminal.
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
import app.databinding.ListitemReportTerminalListBinding;

import java.util.List;

public class ReportTerminalListAdapter extends BaseAdapter<ResponseModel.ReportTerminal, ListitemReportTerminalListBinding> {

    public final List<ResponseModel.ReportTerminal> terminals;

    /**
     * Null until the first radio click; no code in this adapter clears it when the list changes.
     */
    public ResponseModel.ReportTerminal selectedTerminal = null;

    public ReportTerminalListAdapter(Context context, @Nullable List<ResponseModel.ReportTerminal> terminals) {
        super(R.layout.listitem_report_terminal_list, terminals);
        this.terminals = terminals;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<ListitemReportTerminalListBinding> holder, ResponseModel.ReportTerminal reportTerminal) {
        holder.binding.setReportTerminal(reportTerminal);
        holder.binding.executePendingBindings();


        // A click unchecks and notifies the previous choice, then marks this terminal. The clicked
        // button shows as checked because of the click itself, so this terminal is not notified.
        // Clicking the current choice again unchecks it, notifies it, then rechecks it and keeps
        // it selected.
        holder.binding.radioButton.setOnClickListener(view1 -> {
            if(selectedTerminal != null){
                selectedTerminal.checked = false;
                selectedTerminal.notifyChange();
            }

            reportTerminal.checked = true;
            selectedTerminal = reportTerminal;
        });
    }

    public ResponseModel.ReportTerminal getSelectedTerminal() {
        return selectedTerminal;
    }
}
