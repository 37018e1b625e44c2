/*
 * Renders a bank card list whose row controls depend on each card's flags. convert binds the card
 * and supplies a fallback icon. It shows the unbind control only when canDelete allows it. Click
 * targets are registered per row, so the host receives child clicks for edit and unbind, for
 * set-default on non-default cards, and for the bank area on account type "01".
 */
package com.jalberen.xbft.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import app.ui.binding.BankCardBindingBase;

import java.util.List;

public class BankCardManageAdapter extends BaseAdapter<ResponseModel.BankCard, BankCardBindingBase> {

    public final List<ResponseModel.BankCard> cards;
    public final Context context;

    public BankCardManageAdapter(Context context, @Nullable List<ResponseModel.BankCard> cards) {
        super(R.layout.bank_card_manage_item, cards);
        this.context = context;
        this.cards = cards;
    }

    /**
     * A card is the default when defaultCard equals 1. Any other value, such as 0, counts as not
     * default.
     */
    private boolean isNotDefault(ResponseModel.BankCard item) {
        return !(item.defaultCard == 1);
    }

    /**
     * A card can be deleted only if it is not the default, its accountType is not "01", and it is
     * not the last card left in the list the adapter shows.
     */
    private boolean canDelete(ResponseModel.BankCard item) {
        // Example: with two cards, a non-default card of type "02" shows its unbind control. Once
        // it is the only card left, the size check hides it.
        return !(item.defaultCard == 1) && !(!TextUtils.isEmpty(item.accountType) && item.accountType.equals("01")) && getData().size() != 1;
    }

    private boolean isSpecialAccount(ResponseModel.BankCard item) {
        // TextUtils.isEmpty guards against a null accountType before equals is called.
        return !TextUtils.isEmpty(item.accountType) && item.accountType.equals("01");
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<BankCardBindingBase> holder, ResponseModel.BankCard item) {
        holder.binding.setCard(item);

        if (TextUtils.isEmpty(item.icon)) {
            // Cards with an empty or null icon fall back to a bundled drawable.
            holder.binding.cardNoView.setImageResource(R.drawable.icon_4258);
        }
        // INVISIBLE keeps the unbind control's space, so rows with and without it line up.
        holder.binding.tvUnbind.setVisibility(canDelete(item) ? View.VISIBLE : View.INVISIBLE);

        if (isSpecialAccount(item)) holder.addOnClickListener(R.id.card_bank);
        else holder.binding.bankNameView.setOnClickListener(null);

        if (isNotDefault(item)) holder.addOnClickListener(R.id.tv_default);
        else holder.binding.iconView.setOnClickListener(null);

        holder.addOnClickListener(R.id.tv_mod, R.id.tv_unbind);

        holder.binding.executePendingBindings();
    }
}
