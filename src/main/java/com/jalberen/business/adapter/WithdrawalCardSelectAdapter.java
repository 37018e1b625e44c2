/*
 * Lists bank cards for withdrawal in a multi-type list, where each view type has its own layout.
 * Card rows bind their bank entry and register a click on the row root. The add-card row binds no
 * data.
 */
package com.jalberen.business.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.MultiViewHolder;

import app.config.R;
import app.databinding.WithdrawCardSelectItemBinding;
import app.databinding.BankcardAddListitemBinding;

import java.util.List;

public class WithdrawalCardSelectAdapter extends BaseMultiAdapter<ResponseModel.GetBankListResp> {

    /**
     * View type for a selectable bank card row, tied to its layout in the constructor.
     */
    public static final int CARD_SELECT_TYPE = 1;
    /**
     * View type for the add-card row.
     */
    public static final int ADD_CARD_TYPE = 2;

    public WithdrawalCardSelectAdapter(@Nullable List<ResponseModel.GetBankListResp> data) {
        super(data);

        // Each view type has to be registered with its layout here, before the base adapter
        // inflates any row of that type.
        addItemType(CARD_SELECT_TYPE, R.layout.layout_withdraw_card_select_listitem);
        addItemType(ADD_CARD_TYPE, R.layout.layout_bankcard_add_listitem);
    }

    @Override
    public void convert(@NonNull MultiViewHolder holder, ResponseModel.GetBankListResp getBankListResp) {
        // Dispatches on the holder's view type, so the binding cast always matches the layout
        // registered for that type.
        switch (holder.getItemViewType()) {
            case CARD_SELECT_TYPE:
                ((WithdrawCardSelectItemBinding) holder.getBinding()).setBankListResp(getBankListResp);
                // Lets the adapter's item-child click listener receive taps on the whole card row
                // through the cl_root view.
                holder.addOnClickListener(R.id.cl_root);
                break;

            case ADD_CARD_TYPE:
                ((BankcardAddListitemBinding) holder.getBinding()).bankIcon.getId();
                break;
        }

        // Flushes the bindings for either row type, so the card data shows right away.
        holder.getBinding().executePendingBindings();
    }
}
