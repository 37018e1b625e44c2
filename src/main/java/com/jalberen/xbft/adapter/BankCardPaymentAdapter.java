/*
 * Shows the cashier's bank list with two row kinds, a bank card row and an add-card row, each
 * bound to its own layout and binding class.
 */
package com.jalberen.xbft.adapter;

import androidx.annotation.NonNull;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.common.viewholder.MultiViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.ui.binding.BankCardAddItemBinding;
import app.ui.binding.PaymentBankcardItemBinding;

import java.util.List;

public class BankCardPaymentAdapter extends BaseMultiAdapter<ResponseModel.CashierAppInitResp.BankListBean> {
    public static final int ITEM_TYPE_BANK_CARD = 0;
    public static final int ITEM_TYPE_ADD = 1;

    public BankCardPaymentAdapter(List<ResponseModel.CashierAppInitResp.BankListBean> data) {
        super(data);
        // Each type code maps to one layout. convert relies on these pairs when it casts the
        // binding, so a code and its layout must change together.
        addItemType(ITEM_TYPE_BANK_CARD, R.layout.layout_payment_bankcard_listitem);
        addItemType(ITEM_TYPE_ADD, R.layout.layout_payment_bankcard_additem);
    }

    @Override
    public void convert(@NonNull MultiViewHolder holder, ResponseModel.CashierAppInitResp.BankListBean item) {
        // An unknown view type skips both bindings and only flushes pending binding work.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_BANK_CARD:
                ((PaymentBankcardItemBinding) holder.getBinding()).setBank(item);
                break;
            case ITEM_TYPE_ADD:
                ((BankCardAddItemBinding) holder.getBinding()).setBankItem(item);
                break;
        }
        holder.getBinding().executePendingBindings();
    }
}
