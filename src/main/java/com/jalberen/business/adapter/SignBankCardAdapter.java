/*
 * Binds customer bank cards to list rows. Data binding receives the card plus two flags decoded
 * from string fields. The row background is chosen by searching authBankName in four group
 * strings, using the same last-match-wins loop as the settlement card adapter. convert registers
 * the set-as-common and delete views for clicks after the binding is flushed.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SignBankcardItemBinding;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class SignBankCardAdapter extends BaseAdapter<ResponseModel.CustomerCardListResp, SignBankcardItemBinding> {
    /**
     * Group strings are searched by substring, so a partial bank name can match several groups.
     */
    public String bankGroup1 = "中国工商银行、中国银行、中信银行、招商银行、广发银行、华夏银行、浙商银行";
    public String bankGroup2 = "中国光大银行、平安银行";
    public String bankGroup3 = "中国建设银行、交通银行、深圳发展银行、兴业银行、浦发银行、民生银行、恒丰银行、渤海银行";
    public String bankGroup4 = "中国农业银行、邮政储蓄";

    /**
     * Filled in the constructor in group order; index 0 to 3 select the four drawables in convert.
     */
    public List<String> bankGroups = new ArrayList<String>();

    public SignBankCardAdapter(Context context, @Nullable List<ResponseModel.CustomerCardListResp> data) {
        super(R.layout.layout_sign_bankcard_item, data);

        bankGroups.add(bankGroup1);
        bankGroups.add(bankGroup2);
        bankGroups.add(bankGroup3);
        bankGroups.add(bankGroup4);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<SignBankcardItemBinding> helper, ResponseModel.CustomerCardListResp item) {

        helper.binding.setCardList(item);
        // Only the exact string 1 sets either flag; null or any other value gives false.
        helper.binding.setIsDefault("1".equals(item.isUsed));
        helper.binding.setIsSelected("1".equals(item.isSelf));
        // A null or empty bank name skips the search and uses the generic background.
        if (!TextUtils.isEmpty(item.authBankName)) {
            // The generic background is set first so that a name matching no group still ends with
            // it.
            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_qita);
            // No loop break: the last matching group decides. Example: 中国银行 is found only in group
            // 1, so index 0 gives bank_icbc.
            for (int i = 0; i < bankGroups.size(); i++) {
                // Writes one warning log line per group on every bind, four per row.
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
        } else {
            helper.binding.rootLayout.setBackgroundResource(R.drawable.bank_qita);

        }

        helper.binding.executePendingBindings();
        // Click ids are registered after the binding is flushed, for both action views of the row.
        helper.addOnClickListener(R.id.tvSetAsCommon,R.id.tvDeleteCard);


    }
}
