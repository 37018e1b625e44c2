/*
 * Renders each micro-merchant report entry as a card with a colored type badge, the bound report
 * fields and, when present, a nested list of reported terminals that is built fresh on each bind.
 * Terminals without a creation time are dropped before the nested list is built. The detail and
 * add buttons are registered as child-click views for the adapter's owner to handle.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel.ReportTerminal;

import app.config.R;
import app.databinding.MicroMerchantManageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MicroMerchantManageAdapter extends BaseAdapter<ResponseModel.MicroMerchantReportListResp, MicroMerchantManageItemBinding> {

    /**
     * Replaced on every bind that has at least one terminal with a creation time. It therefore
     * refers to the nested adapter of the most recently bound such row, not to any particular row.
     */
    public ReportTerminalAdapter reportAdapter;
    public final List<ResponseModel.MicroMerchantReportListResp> resps;

    public MicroMerchantManageAdapter(Context context, @Nullable List<ResponseModel.MicroMerchantReportListResp> resps) {
        super(R.layout.layout_micro_merchant_manage_item, resps);
        this.resps = resps;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<MicroMerchantManageItemBinding> holder, ResponseModel.MicroMerchantReportListResp resp) {

        // A null or empty type, or "00", counts as micro and gets the first color. Any other code,
        // such as "01", gives the enterprise badge with the second color.
        boolean isMicro = TextUtils.isEmpty(resp.merReportType) || resp.merReportType.equals("00");
        int colorNormal = ContextCompat.getColor(mContext, isMicro ? R.color.color_FA782D : R.color.color_2E66FF);

        holder.binding.rlMerchantType.setLayoutBackground(colorNormal);
        holder.binding.rlMerchantType.setStrokeColor(colorNormal);
        holder.binding.txtMerchantTypePress.setText(isMicro ? "小微商户" : "企业商户");

        List<ReportTerminal> terminalXwReportDataList = resp.terminalXwReportDataList;

        // When the terminal list is null or empty, both the label and the nested list are hidden.
        // Otherwise both are shown, even if filtering then leaves nothing to display.
        if (terminalXwReportDataList != null && terminalXwReportDataList.size() > 0) {
            holder.binding.tvReportTerm.setVisibility(View.VISIBLE);
            holder.binding.rvList.setVisibility(View.VISIBLE);
            List<ReportTerminal> list = new ArrayList<>();
            for (ReportTerminal reportTerminal : terminalXwReportDataList) {
                if(!TextUtils.isEmpty(reportTerminal.createTime)){
                    list.add(reportTerminal);
                }
            }
            // When the filtered list is empty, the nested list's adapter is cleared.
            if (list.size() > 0) {
                reportAdapter = new ReportTerminalAdapter(mContext, list);
                reportAdapter.setEnableLoadMore(false);
                // A new layout manager and adapter are attached on each bind because the holder
                // may have been recycled from another report.
                holder.binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                holder.binding.rvList.setAdapter(reportAdapter);
            } else {
                holder.binding.rvList.setAdapter(null);
            }

        } else {
            holder.binding.tvReportTerm.setVisibility(View.GONE);
            holder.binding.rvList.setVisibility(View.GONE);
        }

        holder.binding.setReportListResp(resp);
        holder.binding.executePendingBindings();

        holder.addOnClickListener(R.id.btnDetail);
        holder.addOnClickListener(R.id.btn_add);
    }
}
