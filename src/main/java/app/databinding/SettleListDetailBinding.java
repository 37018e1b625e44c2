/*
 * Binds a settlement detail layout to one ResponseModel.SettleListDetailResp. setSettleListDetail
 * stores and observes it as local field 0 and sets dirty bit 0x1; invalidateAll sets the
 * full-refresh bit 0x2. When either bit is set, executeBindings reads eleven values from the
 * object and writes them to ten text views plus one text color. Three values are built in the
 * binding rather than shown as read: a minus sign before the used settle fee, the settle amount
 * followed by a string resource, and a text color chosen by whether the settle status equals "08".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class SettleListDetailBinding extends SettleNewDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here, in slots 12 to 33, are found by id only. Slot 0 is the scroll view, and
     * slots 1 to 11 are the eleven views that receive data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_details_bg, 12);
        sViewsWithIds.put(R.id.iv_details_icon, 13);
        sViewsWithIds.put(R.id.view_details_money_divider, 14);
        sViewsWithIds.put(R.id.tv_details_settle_product_type_label, 15);
        sViewsWithIds.put(R.id.view_details_mer_divider, 16);
        sViewsWithIds.put(R.id.tv_details_settle_product_mer_label, 17);
        sViewsWithIds.put(R.id.view_details_prodct_divider, 18);
        sViewsWithIds.put(R.id.tv_details_settle_time_name, 19);
        sViewsWithIds.put(R.id.view_transaction_serial_number_divider, 20);
        sViewsWithIds.put(R.id.tv_details_card_number_name, 21);
        sViewsWithIds.put(R.id.view_details_card_number_divider, 22);
        sViewsWithIds.put(R.id.tv_details_bankcard_label, 23);
        sViewsWithIds.put(R.id.view_details_bankcard_name_divider, 24);
        sViewsWithIds.put(R.id.tv_details_settle_service_name, 25);
        sViewsWithIds.put(R.id.view_details_settle_service_divider, 26);
        sViewsWithIds.put(R.id.tv_details_coupon_deduct, 27);
        sViewsWithIds.put(R.id.view_details_coupon_deduct_divider, 28);
        sViewsWithIds.put(R.id.tv_details_deal_arrive_name, 29);
        sViewsWithIds.put(R.id.view_details_deal_arrive_divider, 30);
        sViewsWithIds.put(R.id.tv_details_deal_arrive_money, 31);
        sViewsWithIds.put(R.id.view_details_deal_money_divider, 32);
        sViewsWithIds.put(R.id.space, 33);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1;

    public SettleListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 34 slots: the scroll view, eleven bound views and twenty-two id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    public SettleListDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 1 is the number of observable local fields; the settle detail is registered as field 0.
        super(bindingComponent, view, 1
                , (ImageView) objects[13]
                , (Space) objects[33]
                , (TextView) objects[7]
                , (TextView) objects[23]
                , (TextView) objects[6]
                , (TextView) objects[21]
                , (TextView) objects[27]
                , (TextView) objects[9]
                , (TextView) objects[10]
                , (TextView) objects[31]
                , (TextView) objects[11]
                , (TextView) objects[29]
                , (TextView) objects[2]
                , (TextView) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[17]
                , (TextView) objects[3]
                , (TextView) objects[15]
                , (TextView) objects[8]
                , (TextView) objects[25]
                , (TextView) objects[5]
                , (TextView) objects[19]
                , (View) objects[24]
                , (View) objects[12]
                , (View) objects[22]
                , (View) objects[28]
                , (View) objects[30]
                , (View) objects[32]
                , (View) objects[16]
                , (View) objects[14]
                , (View) objects[18]
                , (View) objects[26]
                , (View) objects[20]
        );
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        // Clears the tags that were used to locate each bound view, so they do not stay on the
        // views.
        this.modifyStatue.setTag(null);
        this.moneyTimeText.setTag(null);
        this.settleAccountText.setTag(null);
        this.settleBankText.setTag(null);
        this.settleCardText.setTag(null);
        this.settleCountTextText.setTag(null);
        this.settleDiscountText.setTag(null);
        this.settleFailedreTextRemark.setTag(null);
        this.settleMuAddress.setTag(null);
        this.settleNetText.setTag(null);
        this.settlePayMId.setTag(null);
        setRootTag(view);
        // Ties the root view to this binding, then schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1. That is harmless because the executeBindings
            // mask 0x3 refreshes everything for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the settleListDetail id is accepted, and any other id returns false. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (BR.settleListDetail == variableId) {
            setSettleListDetail((com.jalberen.jkgj.bean.ResponseModel.SettleListDetailResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettleListDetail((com.jalberen.jkgj.bean.ResponseModel.SettleListDetailResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettleListDetail(com.jalberen.jkgj.bean.ResponseModel.SettleListDetailResp SettleListDetail, int fieldId) {
        // Only a whole-object notification marks the detail dirty and returns true, which lets the
        // base class schedule a rebind. A change reported for a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a setter that runs during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settleListDetailMerchantId = null;
        java.lang.String settleListDetailAccountNumber = null;
        java.lang.String settleListDetailPayType = null;
        java.lang.String settleListDetailSettleFee = null;
        java.lang.String settleListDetailBankName = null;
        java.lang.String settleListDetailCreateTime = null;
        java.lang.String settleListDetailSettleStatus = null;
        java.lang.String rateValueDeductValue = null;
        java.lang.String settleListDetailSettleAmount = null;
        java.lang.String settleListDetailUseSettleFee = null;
        com.jalberen.jkgj.bean.ResponseModel.SettleListDetailResp settleListDetail = mSettleListDetail;
        java.lang.String settleListDetailSettleAmountText = null;
        java.lang.String settleListDetailProductType = null;
        java.lang.String bankTextSettleAmountBankTextGetResourcesGetStringStringStringYuan = null;
        boolean settleListDetailSettleStatusEquals08 = false;
        int countTextSettleStatusJavaLangStringCountTextAndroidColorColor3A823ColorCountTextAndroidColorColorF9003E = 0;

        long dirtyFlagsAllSet = dirtyFlags & 0x3L;
        if (dirtyFlagsAllSet != 0) {


            // With a null detail every read value stays null, but the derived strings and the
            // color below are still built from those nulls.
            if (settleListDetail != null) {
                // read settleListDetail.MerchantId
                settleListDetailMerchantId = settleListDetail.merchantId;
                // read settleListDetail.AccountNumber
                settleListDetailAccountNumber = settleListDetail.accountNumber;
                // read settleListDetail.PayType
                settleListDetailPayType = settleListDetail.payType;
                // read settleListDetail.SettleFee
                settleListDetailSettleFee = settleListDetail.settleFee;
                // read settleListDetail.BankName
                settleListDetailBankName = settleListDetail.bankName;
                // read settleListDetail.CreateTime
                settleListDetailCreateTime = settleListDetail.createTime;
                // read settleListDetail.SettleStatus
                settleListDetailSettleStatus = settleListDetail.settleStatus;
                // read settleListDetail.UseSettleFee
                settleListDetailUseSettleFee = settleListDetail.useSettleFee;
                // read settleListDetail.SettleAmount
                settleListDetailSettleAmount = settleListDetail.settleAmount;
                // read settleListDetail.getProductType()
                settleListDetailProductType = settleListDetail.getProductType();
                // read settleListDetail.getSettleAmountText()
                settleListDetailSettleAmountText = settleListDetail.getSettleAmountText();
            }

            // read ("-" + settleListDetail.UseSettleFee)
            rateValueDeductValue = ("-" + settleListDetailUseSettleFee);
            // read (settleListDetail.SettleAmount + settleCardText.getResources().getString(R.string.yuan))
            bankTextSettleAmountBankTextGetResourcesGetStringStringStringYuan = (settleListDetailSettleAmount + settleCardText.getResources().getString(R.string.yuan));
            // read ("08".equals(settleListDetail.SettleStatus))
            settleListDetailSettleStatusEquals08 = ("08".equals(settleListDetailSettleStatus));
            // Records in the local flag copy which color branch was chosen: 0x8 when the status
            // equals "08", 0x4 otherwise. mDirtyFlags is not changed. "08".equals never throws on
            // a null status; it returns false, so a missing status picks the second color.
            if (dirtyFlagsAllSet != 0) {
                if (settleListDetailSettleStatusEquals08) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read ("08".equals(settleListDetail.SettleStatus)) ? R.color.color_03A823 : R.color.color_F9003E
            countTextSettleStatusJavaLangStringCountTextAndroidColorColor3A823ColorCountTextAndroidColorColorF9003E = settleListDetailSettleStatusEquals08 ? getColorFromResource(settleDiscountText, R.color.color_03A823) : getColorFromResource(settleDiscountText, R.color.color_F9003E);
        }
        // Java string concatenation turns null into "null". For example, a useSettleFee of "2.00"
        // shows "-2.00" in settleAccountText, while a missing fee shows "-null". A missing settle
        // amount shows "null" followed by the resource text, which is looked up through
        // settleCardText's resources.
        if (dirtyFlagsAllSet != 0) {

            TextViewBindingAdapter.setText(this.modifyStatue, settleListDetailBankName);
            TextViewBindingAdapter.setText(this.moneyTimeText, settleListDetailAccountNumber);
            TextViewBindingAdapter.setText(this.settleAccountText, rateValueDeductValue);
            TextViewBindingAdapter.setText(this.settleBankText, settleListDetailPayType);
            TextViewBindingAdapter.setText(this.settleCardText, bankTextSettleAmountBankTextGetResourcesGetStringStringStringYuan);
            TextViewBindingAdapter.setText(this.settleCountTextText, settleListDetailSettleAmountText);
            // Only the text color of settleDiscountText is bound here; this binding sets none of
            // its text. getColorFromResource resolves the color id through that view.
            this.settleDiscountText.setTextColor(countTextSettleStatusJavaLangStringCountTextAndroidColorColor3A823ColorCountTextAndroidColorColorF9003E);
            TextViewBindingAdapter.setText(this.settleFailedreTextRemark, settleListDetailMerchantId);
            TextViewBindingAdapter.setText(this.settleMuAddress, settleListDetailProductType);
            TextViewBindingAdapter.setText(this.settleNetText, settleListDetailSettleFee);
            TextViewBindingAdapter.setText(this.settlePayMId, settleListDetailCreateTime);
        }
    }

    @Override
    public void setSettleListDetail(@Nullable ResponseModel.SettleListDetailResp SettleListDetail) {
        // Moves observation in local field 0 to the new detail before storing it, so callbacks
        // from the previous object no longer reach onChangeSettleListDetail.
        updateRegistration(0, SettleListDetail);
        this.mSettleListDetail = SettleListDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the variable, then requests a rebind that will see bit 0x1.
        notifyPropertyChanged(BR.settleListDetail);
        super.requestRebind();
    }

}
