/*
 * Renders each merchant's payment limits as an expandable card showing the product badge, serial
 * numbers, per-channel single and daily quotas, and today's used and remaining platform amounts.
 * convert calls bindProductInfo and bindQuotaInfo, fills the two day amounts, pushes the fold
 * flags stored on each bean into the binding, and then applies the mode-dependent views. The mode
 * field is shared by all rows and is read only during binding, so already bound rows change only
 * after they are rebound. The isUnfold and isUnfoldQuota flags on each bean carry a card's
 * expanded state across view recycling.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.QueryPaymentAmountResp.MercLimitBean;
import com.jalberen.jkgj.bean.ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.util.AmountFormatUtils;
import app.storage.ImageLoader;
import app.config.R;
import app.databinding.PaymentAmountItemBinding;

import java.util.List;

public class PaymentAmountListAdapter extends BaseAdapter<ResponseModel.QueryPaymentAmountResp.MercLimitBean, PaymentAmountItemBinding> {

    public final List<MercLimitBean> mercLimits;
    /**
     * Read on every bind. "00" marks the card selected and shows the module switch; any other
     * value, including null, clears the selection and hides the switch.
     */
    public String mode;

    public PaymentAmountListAdapter(@Nullable List<MercLimitBean> mercLimits) {
        super(R.layout.layout_payment_amount_item, mercLimits);
        this.mercLimits = mercLimits;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<PaymentAmountItemBinding> holder, MercLimitBean mercLimit) {
        bindProductInfo(holder, mercLimit);
        bindQuotaInfo(holder, mercLimit);

        // An empty or null amount shows "0.00" instead of being passed to the formatter.
        if (TextUtils.isEmpty(mercLimit.cuDayUsedQuota)) {
            holder.binding.tvPlatformAmount.setText("0.00");
        } else {
            holder.binding.tvPlatformAmount.setText(AmountFormatUtils.format(mercLimit.cuDayUsedQuota));
        }
        if (TextUtils.isEmpty(mercLimit.cuDaySurplusQuota)) {
            holder.binding.tvTakePlatformAmount.setText("0.00");
        } else {
            holder.binding.tvTakePlatformAmount.setText(AmountFormatUtils.format(mercLimit.cuDaySurplusQuota));
        }

        // The fold flags live on the bean, not on the holder, so a recycled view shows the state
        // of the item it now holds.
        holder.binding.setShowDetail(mercLimit.isUnfold);
        holder.binding.setShowFee(mercLimit.isUnfoldQuota);

        // Both expand toggles are registered as child-click views; convert itself never changes
        // the fold flags.
        holder.addOnClickListener(R.id.tvShowMoreSn, R.id.tvShowMoreQuota);
        holder.binding.executePendingBindings();
        // These direct view changes run after executePendingBindings, so any pending binding
        // values have already been applied when they are made.
        holder.binding.item.setSelected("00".equals(mode));

        holder.binding.item.linearLayout2.setVisibility(mercLimit.isUnfoldQuota ? View.VISIBLE : View.GONE);
        holder.binding.item.llModuleSwitch.setVisibility("00".equals(mode) ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the product badge, the merchant number and the serial numbers. The first serial goes
     * into tv0 and the rest into a nested list. For example, snList ["A","B","C"] shows "A" and
     * builds a nested adapter over the subList view ["B","C"]. A single serial hides the nested
     * list and its label; no serials at all shows "无" and hides the whole serial block.
     */
    private void bindProductInfo(@NonNull ViewHolder<PaymentAmountItemBinding> holder, MercLimitBean mercLimit) {
        int productIcon = 0;
        String productName = "";

        // An unknown product code leaves icon 0 and an empty name; a null prodCode is switched on
        // as an empty code.
        switch (mercLimit.prodCode == null ? "" : mercLimit.prodCode) {
            case "500":
                productIcon = R.drawable.icon_product_jft;
                productName = "金付通";
                break;
            case "700":
                productIcon = R.drawable.icon_product_xbdq;
                productName = "电签";
                break;
            case "900":
                productIcon = R.drawable.icon_product_xbpos;
                productName = "小宝POS";
                break;
        }

        ImageLoader.loadImage(mContext, productIcon, holder.binding.ivArrow, 0);
        holder.binding.tv6.setText(productName);
        holder.binding.tv0Amount.setText(mercLimit.merchantNo);

        if (mercLimit.snList != null && !mercLimit.snList.isEmpty()) {
            holder.binding.tv0.setText(mercLimit.snList.get(0));

            if (mercLimit.snList.size() == 1) {
                holder.binding.rcv.setVisibility(View.GONE);
                holder.binding.tvPlatform.setVisibility(View.GONE);
            } else {
                // A fresh adapter and layout manager are created on each bind because the holder
                // can be reused for another merchant.
                MerchantSnListAdapter snListAdapter = new MerchantSnListAdapter(mercLimit.snList.subList(1, mercLimit.snList.size()));
                holder.binding.rcv.setLayoutManager(new LinearLayoutManager(mContext));
                holder.binding.rcv.setAdapter(snListAdapter);
                holder.binding.constraintLayout3.setVisibility(View.VISIBLE);
                holder.binding.tvPlatform.setVisibility(View.VISIBLE);
            }
            holder.binding.constraintLayout3.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tv0.setText("无");
            holder.binding.rcv.setVisibility(View.GONE);
            holder.binding.tvPlatform.setVisibility(View.GONE);
            holder.binding.constraintLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Writes each channel's single and daily quota into its text views according to the listType
     * code. "02" fills the IC card views, "04" the magnetic card views, "07" the union views, "08"
     * the WeChat views and "09" the Alipay views, while "06" rewrites the magnetic-card note with
     * its single, daily and monthly quotas. Entries with an empty type or any other code are
     * skipped. When two entries share a code, the later one wins. Channels missing from the list
     * keep the "0.00" reset.
     */
    private void bindQuotaInfo(ViewHolder<PaymentAmountItemBinding> holder, MercLimitBean mercLimit) {
        List<MercLimitsBean> quotas = mercLimit.mercLimits;

        // quotas must be non-null; every quota field and the magnetic-card note are reset to zero
        // before the list is applied.
        {
            holder.binding.item.tvIcCardSingle.setText("0.00");
            holder.binding.item.tvIcCardMax.setText("0.00");
            holder.binding.item.tvMagneticCardSingle.setText("0.00");
            holder.binding.item.tvMagneticCardMax.setText("0.00");
            holder.binding.item.tvWechatSingle.setText("0.00");
            holder.binding.item.tvWechatMax.setText("0.00");
            holder.binding.item.tvUnionSingle.setText("0.00");
            holder.binding.item.tvUnionMax.setText("0.00");
            holder.binding.item.tvAlipaySingle.setText("0.00");
            holder.binding.item.tvAlipayMax.setText("0.00");
            holder.binding.item.tvCardTip.setText("磁条卡未认证额度为单笔0.00元，单日0.00元，单月0.00元；单日总限额请以今日剩余额度为准。");
        }
        if (!quotas.isEmpty()) {
            for (int i = 0; i < quotas.size(); i++) {
                MercLimitsBean quota = quotas.get(i);
                if (TextUtils.isEmpty(quota.listType)) continue;

                switch (quota.listType) {
                    case "02":
                        holder.binding.item.tvIcCardSingle.setText(AmountFormatUtils.format(quota.sinQuota));
                        holder.binding.item.tvIcCardMax.setText(AmountFormatUtils.format(quota.dayQuota));
                        break;
                    case "04":
                        holder.binding.item.tvMagneticCardSingle.setText(AmountFormatUtils.format(quota.sinQuota));
                        holder.binding.item.tvMagneticCardMax.setText(AmountFormatUtils.format(quota.dayQuota));
                        break;
                    case "06":
                        String msg = "磁条卡未认证额度为单笔" + AmountFormatUtils.format(quota.sinQuota) + "元，单日" + AmountFormatUtils.format(quota.dayQuota) +
                                "元，单月" + AmountFormatUtils.format(quota.monQuota) + "元；单日总限额请以今日剩余额度为准。";
                        holder.binding.item.tvCardTip.setText(msg);
                        break;
                    case "07":
                        holder.binding.item.tvUnionSingle.setText(AmountFormatUtils.format(quota.sinQuota));
                        holder.binding.item.tvUnionMax.setText(AmountFormatUtils.format(quota.dayQuota));
                        break;
                    case "08":
                        holder.binding.item.tvWechatSingle.setText(AmountFormatUtils.format(quota.sinQuota));
                        holder.binding.item.tvWechatMax.setText(AmountFormatUtils.format(quota.dayQuota));
                        break;
                    case "09":
                        holder.binding.item.tvAlipaySingle.setText(AmountFormatUtils.format(quota.sinQuota));
                        holder.binding.item.tvAlipayMax.setText(AmountFormatUtils.format(quota.dayQuota));
                        break;
                }
            }
        }
    }

    /**
     * Only stores the value; rows already on screen keep the old mode until they are bound again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
}
