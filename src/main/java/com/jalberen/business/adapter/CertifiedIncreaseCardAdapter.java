/*
 * Lists certified cards and picks each row's background from the card's authBankName. The name is
 * searched for inside four fixed bank-group strings, each tied to its own drawable, and a generic
 * background is used otherwise. The row also gets a status text that is longer when signCode is
 * non-empty, plus the card type text and two click targets.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.CertifiedCardItemBinding;
import app.util.Logger;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CertifiedIncreaseCardAdapter extends BaseAdapter<ResponseModel.CustomerCardListResp, CertifiedCardItemBinding> {
    /**
     * Each group is a single string of names, and matching is substring containment rather than
     * equality. A partial name therefore matches any group whose string contains it.
     */
    public String bankGroupFirst = "中国工商银行、中国银行、中信银行、招商银行、广发银行、华夏银行、浙商银行";
    public String bankGroupSecond = "中国光大银行、平安银行";
    public String bankGroupThird = "中国建设银行、交通银行、深圳发展银行、兴业银行、浦发银行、民生银行、恒丰银行、渤海银行";
    public String bankGroupFourth = "中国农业银行、邮政储蓄";

    public List<String> bankGroups;

    public CertifiedIncreaseCardAdapter(Context context, @Nullable List<ResponseModel.CustomerCardListResp> object) {
        super(R.layout.layout_certified_increase_card_item, object);
        // The order of these adds fixes the indices 0 to 3 that the switch in convert maps to
        // drawables.
        bankGroups = new ArrayList<>();
        bankGroups.add(bankGroupFirst);
        bankGroups.add(bankGroupSecond);
        bankGroups.add(bankGroupThird);
        bankGroups.add(bankGroupFourth);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<CertifiedCardItemBinding> helper, ResponseModel.CustomerCardListResp item) {
        helper.binding.setCardListResp(item);

        if (!TextUtils.isEmpty(item.authBankName)) {
            // The generic background is set first, so a name found in no group keeps it.
            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_qita);
            // The loop never breaks, so the last matching group wins. For example, "银行" occurs in
            // all four strings, so indices 0 to 3 each match and index 3's drawable is what stays.
            for (int i = 0; i < bankGroups.size(); i++) {
                Logger.logWarnTag("bankname -- ", bankGroups.get(i));
                if (bankGroups.get(i).contains(item.authBankName)) {
                    switch (i) {
                        case 0:
                            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_icbc);
                            break;
                        case 1:
                            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_guangda);
                            break;
                        case 2:
                            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_jiaotong);
                            break;
                        case 3:
                            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_youzheng);
                            break;
                    }
                }
            }
        } else helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_qita);

        // An empty or null signCode gives the short status; any other value adds the second label.
        helper.binding.bankNameText.setText(TextUtils.isEmpty(item.signCode)?"已认证":"已认证 已提额");
        helper.binding.nameText.setText(item.getCardTypeText());
        helper.binding.executePendingBindings();
        // Both views are registered in one call; the click handler is supplied by whoever owns the
        // adapter.
        helper.addOnClickListener(R.id.tvModifyCard, R.id.tvCertificationStatus);
    }
}
