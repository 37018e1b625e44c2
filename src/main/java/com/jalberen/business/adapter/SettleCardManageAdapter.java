/*
 * Binds merchant records to the settlement card rows. bindMerchant chooses the product icon and
 * label from the product code. It shows the first terminal SN as text and puts any remaining SNs
 * in a nested list. convert then binds the bank card data and registers the clickable child views.
 * It picks the card background by searching the account bank name in four group strings. The group
 * strings are held in bankGroups, and the index of the matching group selects the drawable.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.LayoutSettleCardManageItemBinding;
import app.storage.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SettleCardManageAdapter extends BaseAdapter<ResponseModel.MerchantListResp.MerchantDataListBean, LayoutSettleCardManageItemBinding> {
    /**
     * Bank names in each group are joined with 、 and are matched by substring containment, so any
     * fragment of a listed name also matches.
     */
    public String bankGroup1 = "中国工商银行、中国银行、中信银行、招商银行、广发银行、华夏银行、浙商银行";
    public String bankGroup2 = "中国光大银行、平安银行";
    public String bankGroup3 = "中国建设银行、交通银行、深圳发展银行、兴业银行、浦发银行、民生银行、恒丰银行、渤海银行";
    public String bankGroup4 = "中国农业银行、邮政储蓄";
    /**
     * Holds the same list reference that is handed to the base adapter; it may be null, as the
     * constructor parameter allows.
     */
    public final List<ResponseModel.MerchantListResp.MerchantDataListBean> merchantList;
    /**
     * Index order matters: convert maps index 0 to 3 of this list onto four fixed drawables, so
     * reordering or inserting groups changes which background a bank gets.
     */
    public List<String> bankGroups = new ArrayList<String>();

    /**
     * Fills bankGroups in group order 1 to 4, which is the order the background switch in convert
     * relies on.
     */
    public SettleCardManageAdapter(Context context, @Nullable List<ResponseModel.MerchantListResp.MerchantDataListBean> data) {
        super(R.layout.layout_settle_card_manage_item, data);
        this.merchantList = data;
        bankGroups.add(bankGroup1);
        bankGroups.add(bankGroup2);
        bankGroups.add(bankGroup3);
        bankGroups.add(bankGroup4);

    }

    private void bindMerchant(@NonNull ViewHolder<LayoutSettleCardManageItemBinding> helper, ResponseModel.MerchantListResp.MerchantDataListBean item) {
        String tag = "";
        int displayImage = 0;
        // A null busProductCode is switched on as an empty code; it and codes other
        // than 500, 700 and 900 leave tag empty and displayImage at 0.
        switch (item.busProductCode == null ? "" : item.busProductCode) {
            case "500":
                displayImage = R.drawable.icon_product_jft;
                tag = "金付通";
                break;
            case "700":
                displayImage = R.drawable.icon_product_xbdq;
                tag = "电签";
                break;
            case "900":
                displayImage = R.drawable.icon_product_xbpos;
                tag = "小宝POS";
                break;
        }

        ImageLoader.loadImage(mContext, displayImage,helper.binding.bankLogo,0);

        helper.binding.nameText.setText(tag);
        //number
        helper.binding.phoneText.setText(item.merchantNo);
        //sn
        List<String> snList = item.snList;
        // A null or empty SN list shows the placeholder 无 and hides the nested list, the tag and
        // the action area together.
        if (snList == null || snList.isEmpty()){
            helper.binding.cardNumberText.setText("无");
            helper.binding.cardList.setVisibility(View.GONE);
            helper.binding.tagText.setVisibility(View.GONE);
            helper.binding.actionContainer.setVisibility(View.GONE);
        }else {
            // The first SN always goes into the text field. Only SNs after it reach the nested
            // list: with three SNs, subList(1, 3) passes the last two.
            helper.binding.cardNumberText.setText(item.snList.get(0));
            // Each branch sets the visibility of the views it controls, so a reused row does not
            // keep the previous item's layout.
            if (item.snList.size() == 1){
                helper.binding.cardList.setVisibility(View.GONE);
                helper.binding.tagText.setVisibility(View.GONE);
            }else {
                // subList returns a view backed by item.snList, not a separate list, so the nested
                // adapter sees later changes to that list.
                MerchantSnListAdapter snListAdapter = new MerchantSnListAdapter(item.snList.subList(1,item.snList.size()));
                // A fresh layout manager and adapter are attached on every bind, because the row
                // view may have shown a different merchant before.
                helper.binding.cardList.setLayoutManager(new LinearLayoutManager(mContext));
                helper.binding.cardList.setAdapter(snListAdapter);
                helper.binding.actionContainer.setVisibility(View.VISIBLE);
                helper.binding.tagText.setVisibility(View.VISIBLE);
            }
            // The action area is visible whenever at least one SN exists, including the single-SN
            // case.
            helper.binding.actionContainer.setVisibility(View.VISIBLE);

        }


    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<LayoutSettleCardManageItemBinding> helper, ResponseModel.MerchantListResp.MerchantDataListBean item) {
        // Product icon, label and SN views are set first; the data-binding values and the
        // background follow.
        bindMerchant(helper, item);
        helper.binding.setBankCardData(item.bankCardAppData);
        helper.binding.setEnabledFlag(item.isUnfold);
        helper.addOnClickListener(R.id.tvShowMoreSn);
        //bankcard info
        helper.addOnClickListener(R.id.tvSwitchDefaultCard);
        helper.addOnClickListener(R.id.clEmpty);
        helper.addOnClickListener(R.id.tv_bankcard_info_modify);
        // Applies the pending binding values now instead of on the next frame, so the row is
        // complete before the background is chosen.
        helper.binding.executePendingBindings();
        // A missing card or an empty bank name clears the default-card flag and keeps the generic
        // background.
        if (item.bankCardAppData == null || TextUtils.isEmpty(item.bankCardAppData.accountBank)) {
            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_qita);
            helper.binding.setDefaultCardFlag(false);
        } else {
            helper.binding.setDefaultCardFlag(true);
            // No break after a match, so if the bank name is found in several groups the last
            // matching group decides; with no match the generic background stays.
            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_qita);
            // Example: 交通银行 appears only in group 3, so index 2 gives bank_jiaotong. The fragment
            // 银行 appears in all four groups, so index 3 wins and gives bank_youzheng.
            for (int i = 0; i < bankGroups.size(); i++) {
                if (bankGroups.get(i).contains(item.bankCardAppData.accountBank)) {
                    switch (i) {
                        case 0:
                            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_icbc);
                            break;
                        case 1:
                            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_guangda);
                            break;
                        case 2:
                            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_jiaotong);
                            break;
                        case 3:
                            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_youzheng);
                            break;
                        default:
                            helper.binding.cardContainer.setBackgroundResource(R.drawable.bank_qita);

                    }

                }
            }
        }


    }


}
