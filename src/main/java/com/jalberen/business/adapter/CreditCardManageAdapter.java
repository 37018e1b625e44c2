/*
 * Lists the user's credit cards, binding each GetBankListResp to the row. The row background is
 * chosen by looking up accountBank in four fixed bank-group strings, each tied to its own
 * drawable. A blank or unmatched bank name leaves the generic background.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.CreditCardManageItemBinding;
import app.util.Logger;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreditCardManageAdapter extends BaseAdapter<ResponseModel.GetBankListResp, CreditCardManageItemBinding> {

    /**
     * Keeps the constructor's list reference as given, possibly null.
     */
    public final List<ResponseModel.GetBankListResp> bankList;
    /**
     * Matching uses String.contains on the whole group string, so any substring of the joined
     * names counts as a hit, not only a full bank name.
     */
    public String bankGroupFirst = "中国工商银行、中国银行、中信银行、招商银行、广发银行、华夏银行、浙商银行";
    public String bankGroupSecond = "中国光大银行、平安银行";
    public String bankGroupThird = "中国建设银行、交通银行、深圳发展银行、兴业银行、浦发银行、民生银行、恒丰银行、渤海银行";
    public String bankGroupFourth = "中国农业银行、邮政储蓄";

    public List<String> bankGroups;

    public CreditCardManageAdapter(Context context, @Nullable List<ResponseModel.GetBankListResp> data) {
        super(R.layout.layout_credit_card_manage_item, data);
        bankGroups = new ArrayList<>();
        this.bankList = data;
        // Insertion order gives the group indices 0 to 3 that the switch relies on.
        bankGroups.add(bankGroupFirst);
        bankGroups.add(bankGroupSecond);
        bankGroups.add(bankGroupThird);
        bankGroups.add(bankGroupFourth);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<CreditCardManageItemBinding> helper, ResponseModel.GetBankListResp item) {
        helper.binding.setBankListResp(item);

        if (!TextUtils.isEmpty(item.accountBank)) {
            // The generic drawable is applied before the search, so a bank found in no group keeps
            // it.
            helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_qita);
            // There is no break after a match, so the last group containing the name decides. "中国"
            // alone appears in groups 0, 1, 2 and 3, and ends on index 3.
            for (int i = 0; i < bankGroups.size(); i++) {
                Logger.logWarnTag("bankname -- ", bankGroups.get(i));
                if (bankGroups.get(i).contains(item.accountBank)) {
                    switch (i) {
                        case 0:
                            helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_icbc);
                            break;
                        case 1:
                            helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_guangda);
                            break;
                        case 2:
                            helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_jiaotong);
                            break;
                        case 3:
                            helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_youzheng);
                            break;
                    }
                }
            }
        } else helper.binding.constraintLayout.setBackgroundResource(R.drawable.bank_qita);

        // Flushes the binding now, so a reused row shows this card's values and not the previous
        // one's.
        helper.binding.executePendingBindings();
    }
}
