/*
 * Lists selectable bank cards plus an add-card row, choosing the layout by view type codes 10 and
 * 11 and binding the same model class to either.
 */
package com.jalberen.xbft.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.common.viewholder.MultiViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.BankCardSelectModel;

import app.ui.binding.BankCardAddItemBinding2;
import app.ui.binding.LayoutBankcardSelectItemBinding;

import java.util.List;

public class BankCardSelectAdapter extends BaseMultiAdapter<BankCardSelectModel> {
    public static final int ITEM_TYPE_CARD = 10;
    public static final int ITEM_TYPE_ADD = 11;

    public BankCardSelectAdapter(@Nullable List<BankCardSelectModel> data) {
        super(data);
        addItemType(ITEM_TYPE_CARD, R.layout.layout_bankcard_select_item);
        addItemType(ITEM_TYPE_ADD, R.layout.layout_bankcard_add_item);
    }

    @Override
    public void convert(@NonNull MultiViewHolder holder, BankCardSelectModel item) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_CARD:
                // Abnormal cards are marked invalid on the model itself before binding, so the row
                // renders as invalid and the flag stays false in the list data. Nothing here sets
                // it back to true.
                if (item.isAbnormal()) {
                    item.setValid(false);
                }
                ((LayoutBankcardSelectItemBinding) holder.getBinding()).setBankCard(item);
                break;
            case ITEM_TYPE_ADD:
                ((BankCardAddItemBinding2) holder.getBinding()).setBankCard(item);
                break;
        }
        holder.getBinding().executePendingBindings();
    }
}
