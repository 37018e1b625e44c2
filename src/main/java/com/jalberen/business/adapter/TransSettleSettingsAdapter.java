/*
 * Builds a mixed list of settings rows. The constructor registers four view types, each tied to
 * one layout. convert casts the row's binding to the class of that layout and sets the item. Only
 * checkbox rows register a click on cbSelect. Small-micro status rows are enabled, and show an
 * arrow, only when the item's status is true. Every row's binding is flushed at the end.
 */
package com.jalberen.business.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.MultiViewHolder;

import app.config.R;
import app.databinding.TransSettleLabelStatusItemBinding;
import app.databinding.TransSettleSettingsLabelTitleItemBinding;
import app.databinding.TransSettleStatusItemBinding;
import app.databinding.TransSettleSettingsCheckboxItemBinding;

import java.util.List;

/**
 * 转账结算应用配置Adapter
 */
public class TransSettleSettingsAdapter extends BaseMultiAdapter<ItemModel> {

    //标题
    public static final int TYPE_LABEL_TITLE = 0;
    //复选框
    public static final int TYPE_CHECKBOX = 1;
    //状态标题+状态值（默认没有回调）
    public static final int TYPE_LABEL_STATUS = 2;
    //小微商户代码+回调
    public static final int TYPE_SMALL_MICRO_STATUS = 3;

    /**
     * Each type constant is paired with one layout here; convert's casts rely on this pairing, and
     * a mismatch would throw ClassCastException at bind time.
     */
    public TransSettleSettingsAdapter(List<ItemModel> data) {
        super(data);
        addItemType(TYPE_LABEL_TITLE, R.layout.layout_trans_settle_settings_label_title_item);
        addItemType(TYPE_CHECKBOX, R.layout.layout_trans_settle_settings_checkbox_item);
        addItemType(TYPE_LABEL_STATUS, R.layout.layout_trans_settle_settings_label_status_item);
        addItemType(TYPE_SMALL_MICRO_STATUS, R.layout.layout_trans_settle_settings_small_micro_status_item);
    }

    @Override
    public void convert(@NonNull MultiViewHolder helper, ItemModel item) {
        // The row's view type picks the binding class; a type not listed sets nothing but is still
        // flushed below.
        switch (helper.getItemViewType()) {
            case TYPE_LABEL_TITLE:
                ((TransSettleSettingsLabelTitleItemBinding) helper.getBinding()).setItem(item);
                break;
            case TYPE_CHECKBOX:
                // cbSelect clicks are registered for checkbox rows only; no other type registers a
                // child click here.
                helper.addOnClickListener(R.id.cbSelect);
                ((TransSettleSettingsCheckboxItemBinding) helper.getBinding()).setItem(item);
                break;
            case TYPE_LABEL_STATUS:
                ((TransSettleLabelStatusItemBinding) helper.getBinding()).setItem(item);
                break;
            case TYPE_SMALL_MICRO_STATUS:
                ((TransSettleStatusItemBinding) helper.getBinding()).setItemModel(item);
                // Disabling the row view and removing the arrow happen together, so a row is
                // tappable exactly when it shows the arrow.
                helper.itemView.setEnabled(item.isStatus());
                if (item.isStatus()) {
                    ((TransSettleStatusItemBinding) helper.getBinding()).valueText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.arrow_right), null);
                } else {
                    ((TransSettleStatusItemBinding) helper.getBinding()).valueText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null);
                }
                break;

        }
        // Applies the pending binding for every view type in one place after the type-specific
        // setup.
        helper.getBinding().executePendingBindings();
    }

    /**
     * Callback shape that reports a row position together with its new checked state.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(int position, boolean isCheck);
    }

}
