/*
 * Renders a work order's audit opinions as a vertical timeline. Each opinion is bound to a row,
 * and the row's connector lines and dot are adjusted by its position in the list.
 */
package com.jalberen.jkgj.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;
import app.databinding3.LayoutAuditRecordListitemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.List;

public class AuditRecordAdapter extends BaseAdapter<ResponseModel.WorkOrderBean.WorkOrderOpinionVO, LayoutAuditRecordListitemBinding> {
    /**
     * The same list handed to the base adapter, kept so convert can compare a row's position with
     * the list size to find the last node.
     */
    public final List<ResponseModel.WorkOrderBean.WorkOrderOpinionVO> opinions;

    public AuditRecordAdapter(@Nullable List<ResponseModel.WorkOrderBean.WorkOrderOpinionVO> data) {
        super(R.layout.layout_audit_record_listitem, data);
        opinions = data;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<LayoutAuditRecordListitemBinding> helper, ResponseModel.WorkOrderBean.WorkOrderOpinionVO item) {
        // The first node hides its upper line, the last node its lower line
        if (helper.getLayoutPosition() == 0) {
            helper.binding.tvLineTop.setVisibility(View.INVISIBLE);
        } else if (helper.getLayoutPosition() == opinions.size() - 1) {
            helper.binding.tvLineBottom.setVisibility(View.INVISIBLE);
        } else {
            // Only middle nodes get the record-node dot background; the first and last rows keep
            // the dot the layout defines.
            helper.binding.tvDot.setBackgroundResource(R.drawable.icon_record_node);
        }
        helper.binding.setWorkOrderOpinion(item);
        helper.binding.executePendingBindings();
    }

}
