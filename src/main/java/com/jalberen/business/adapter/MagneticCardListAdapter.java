/*
 * Lists authenticated magnetic-stripe cards, binding each item to its row. The background comes
 * from searching the card's bank name in four fixed bank-group strings, each mapped to a drawable.
 * A blank or unmatched name gets the generic background. The lookup matches by substring, and a
 * later group overrides an earlier one.
 */
package com.jalberen.business.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.MagneticCardItemBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MagneticCardListAdapter extends BaseAdapter<ResponseModel.AuthMagneticCardListResp.ListBean, MagneticCardItemBinding> {

    /**
     * Group strings hold names joined by a separator, and contains is applied to the whole string.
     * A short fragment such as "中国" therefore matches several groups.
     */
    public String bankGroupFirst = "中国工商银行、中国银行、中信银行、招商银行、广发银行、华夏银行、浙商银行";
    public String bankGroupSecond = "中国光大银行、平安银行";
    public String bankGroupThird = "中国建设银行、交通银行、深圳发展银行、兴业银行、浦发银行、民生银行、恒丰银行、渤海银行";
    public String bankGroupFourth = "中国农业银行、邮政储蓄";

    public List<String> bankGroups;

    public MagneticCardListAdapter(Context context, @Nullable List<ResponseModel.AuthMagneticCardListResp.ListBean> object) {
        super(R.layout.layout_magnetic_card_item, object);
        mContext = context;
        // The groups are added in this order, so list index i lines up with case i in convert.
        bankGroups = new ArrayList<>();
        bankGroups.add(bankGroupFirst);
        bankGroups.add(bankGroupSecond);
        bankGroups.add(bankGroupThird);
        bankGroups.add(bankGroupFourth);
    }

    @Override
    public void convert(@NonNull ViewHolder<MagneticCardItemBinding> helper, ResponseModel.AuthMagneticCardListResp.ListBean item) {
        helper.binding.setCardItem(item);
        if (!TextUtils.isEmpty(item.getAuthBankName())) {
            // Sets the fallback first, so only a matching group changes it.
            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_qita);
            // The loop runs through all four groups without stopping. For "中国", groups 0 to 3 all
            // match in turn, and group 3's drawable remains.
            for (int i = 0; i < bankGroups.size(); i++) {
                if (bankGroups.get(i).contains(item.getAuthBankName())) {
                    switch (i) {
                        case 0:
                            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_icbc);
                            break;
                        case 1:
                            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_guangda);
                            break;
                        case 2:
                            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_jiaotong);
                            break;
                        case 3:
                            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_youzheng);
                            break;
                        // Unreachable, since i only runs from 0 to 3; unmatched names keep the
                        // generic background set above.
                        default:
                            helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_qita);
                            break;

                    }
                }
            }
        } else helper.binding.itemLayout.setBackgroundResource(R.drawable.bank_qita);
        // Flushes bindings immediately so the recycled row shows this item's values at once.
        helper.binding.executePendingBindings();
    }
}
