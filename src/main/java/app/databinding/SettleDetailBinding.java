/*
 * Binds an order query detail, the trade order extension inside it, and an insurance detail bean
 * to a long scrolling screen of text views, dividers and layouts. The two setters and the three
 * field-change handlers each set their own dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits, rereads only the sources whose bits are set, turns
 * booleans into visibilities, and writes text and visibility to the views. The detail, the bean
 * and the extension are watched in local slots 0, 1 and 2. The extension is re-registered on each
 * pass where bits 1, 4 or 8 are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel.InsuranceDetailsResponse;
import com.jalberen.jkgj.bean.ResponseModel.OrderQueryDetailResponse;
import com.jalberen.jkgj.bean.ResponseModel.TradeOrderExt;

public class SettleDetailBinding extends TransactionSettleDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final NestedScrollView scrollView;
    // Dirty bits: 1 order detail, 2 insurance details, 4 trade order ext, 8 all
    public long mDirtyFlags = -1L;

    static {
        // Views with an id but no expression are placed by id into slots 26 to 69. Slots 0 to 25
        // hold the root and the views tagged for binding.
        sViewsWithIds.put(R.id.view_details_bg, 26);
        sViewsWithIds.put(R.id.iv_details_icon, 27);
        sViewsWithIds.put(R.id.tv_details_result_title, 28);
        sViewsWithIds.put(R.id.view_details_money_divider, 29);
        sViewsWithIds.put(R.id.tv_details_settle_product_type_label, 30);
        sViewsWithIds.put(R.id.view_business_name_divider, 31);
        sViewsWithIds.put(R.id.tv_details_settle_business_name_label, 32);
        sViewsWithIds.put(R.id.view_business_number_divider, 33);
        sViewsWithIds.put(R.id.tv_details_settle_business_number_label, 34);
        sViewsWithIds.put(R.id.view_settle_terminal_divider, 35);
        sViewsWithIds.put(R.id.tv_details_settle_terminal_name, 36);
        sViewsWithIds.put(R.id.view_settle_time_divider, 37);
        sViewsWithIds.put(R.id.tv_details_settle_time_name, 38);
        sViewsWithIds.put(R.id.view_transaction_serial_number_divider, 39);
        sViewsWithIds.put(R.id.tv_transaction_serial_number_name, 40);
        sViewsWithIds.put(R.id.view_details_settle_time_divider, 41);
        sViewsWithIds.put(R.id.tv_details_card_number_name, 42);
        sViewsWithIds.put(R.id.view_details_card_number_divider, 43);
        sViewsWithIds.put(R.id.tv_details_deal_arrive_name, 44);
        sViewsWithIds.put(R.id.view_details_deal_arrive_divider, 45);
        sViewsWithIds.put(R.id.tv_trade_type_name, 46);
        sViewsWithIds.put(R.id.view_trade_type_divider, 47);
        sViewsWithIds.put(R.id.tv_details_settle_service_name, 48);
        sViewsWithIds.put(R.id.view_details_settle_service_divider, 49);
        sViewsWithIds.put(R.id.tv_title_derate, 50);
        sViewsWithIds.put(R.id.view_derate_line, 51);
        sViewsWithIds.put(R.id.tv_details_coupon_deduct, 52);
        sViewsWithIds.put(R.id.view_additional_fee, 53);
        sViewsWithIds.put(R.id.tv_additional_fee, 54);
        sViewsWithIds.put(R.id.view_details_coupon_deduct_divider, 55);
        sViewsWithIds.put(R.id.ll_insurance_money, 56);
        sViewsWithIds.put(R.id.tv_settle_name_label, 57);
        sViewsWithIds.put(R.id.view_settle_name_divider, 58);
        sViewsWithIds.put(R.id.tv_settle_card_number_label, 59);
        sViewsWithIds.put(R.id.view_settle_card_number_divider, 60);
        sViewsWithIds.put(R.id.tv_settle_bankname_label, 61);
        sViewsWithIds.put(R.id.view_settle_bankname_divider, 62);
        sViewsWithIds.put(R.id.tv_settle_branches_bankname_label, 63);
        sViewsWithIds.put(R.id.view_settle_branches_bankname_divider, 64);
        sViewsWithIds.put(R.id.tv_payment_status_label, 65);
        sViewsWithIds.put(R.id.view_payment_status_divider, 66);
        sViewsWithIds.put(R.id.tv_payment_remark_label, 67);
        sViewsWithIds.put(R.id.view_payment_remark_divider, 68);
        sViewsWithIds.put(R.id.ivOnlineService, 69);
    }

    public SettleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventy slots cover every view found in the layout, whether tagged or placed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    public SettleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots: 0 for the order detail, 1 for the insurance
        // bean and 2 for the trade order extension.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[12], (ImageView) bindings[27], (ImageView) bindings[69], (LinearLayout) bindings[56], (TextView) bindings[54], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[42], (TextView) bindings[52], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[44], (TextView) bindings[1], (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[32], (TextView) bindings[4], (TextView) bindings[34], (TextView) bindings[2], (TextView) bindings[30], (TextView) bindings[11], (TextView) bindings[48], (TextView) bindings[5], (TextView) bindings[36], (TextView) bindings[6], (TextView) bindings[38], (TextView) bindings[17], (TextView) bindings[25], (TextView) bindings[67], (TextView) bindings[24], (TextView) bindings[65], (TextView) bindings[22], (TextView) bindings[61], (TextView) bindings[23], (TextView) bindings[63], (TextView) bindings[21], (TextView) bindings[59], (TextView) bindings[20], (TextView) bindings[57], (TextView) bindings[16], (TextView) bindings[50], (TextView) bindings[10], (TextView) bindings[46], (TextView) bindings[7], (TextView) bindings[40], (View) bindings[53], (View) bindings[31], (View) bindings[33], (View) bindings[51], (View) bindings[26], (View) bindings[43], (View) bindings[55], (View) bindings[45], (View) bindings[29], (View) bindings[49], (View) bindings[41], (View) bindings[18], (View) bindings[68], (View) bindings[66], (View) bindings[62], (View) bindings[64], (View) bindings[60], (View) bindings[58], (View) bindings[35], (View) bindings[37], (View) bindings[47], (View) bindings[39]);
        this.accountNameText.setTag(null);
        this.accountNumberText.setTag(null);
        // The scrolling container in slot 0 is the root. It is kept on this class rather than
        // passed to the superclass.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.addReceiptAmountFeeText.setTag(null);
        this.additionalFeeView.setTag(null);
        this.bankCodeText.setTag(null);
        this.bankNameText.setTag(null);
        this.bankReturnCommentsText.setTag(null);
        this.detailLayout.setTag(null);
        this.insuranceAmountText.setTag(null);
        this.insuranceMoneyLayout.setTag(null);
        this.merchantIdText.setTag(null);
        this.merchantNameText.setTag(null);
        this.orderAmountText.setTag(null);
        this.orderNoText.setTag(null);
        this.orderTypeNameText.setTag(null);
        this.payStatusText.setTag(null);
        this.productCodeNameText.setTag(null);
        this.receiptAmountFeeText.setTag(null);
        this.reductionFeeAmountText.setTag(null);
        this.settleTypeText.setTag(null);
        this.summaryLayout.setTag(null);
        this.terminalSnoText.setTag(null);
        this.tradeBankNumberText.setTag(null);
        this.tradeReductionFeeAmountText.setTag(null);
        this.tradeTimeText.setTag(null);
        this.setRootTag(root);
        // Flags start at -1, but invalidateAll replaces them with the all bit, 8, before any pass
        // runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, including the all bit, is waiting for executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the order detail and the insurance bean can be set by id. The trade order extension
        // has no variable and is reached through the order detail. Any other id returns false.
        if (BR.orderQueryDetail == variableId) {
            this.setOrderQueryDetail((OrderQueryDetailResponse) variable);
        } else {
            if (BR.insuranceDetailsBean != variableId) {
                return false;
            }

            this.setInsuranceDetailsBean((InsuranceDetailsResponse.InsuranceDetailsBean) variable);
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the all bit. Each of the masks 13, 9 and 10 in executeBindings includes it,
            // so every view group is refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: the setters register slots 0 and 1, and
        // executeBindings registers slot 2.
        switch (localFieldId) {
            case 0:
                return this.onChangeOrderQueryDetail((OrderQueryDetailResponse) object, fieldId);
            case 1:
                return this.onChangeInsuranceDetails((InsuranceDetailsResponse.InsuranceDetailsBean) object, fieldId);
            case 2:
                return this.onChangeTradeOrderExt((TradeOrderExt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderQueryDetail(OrderQueryDetailResponse orderQueryDetail, int fieldId) {
        // A whole-object notice on the order detail sets bit 1, which feeds masks 9 and 13.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeInsuranceDetails(InsuranceDetailsResponse.InsuranceDetailsBean insuranceDetailsBean, int fieldId) {
        // Bit 2 feeds only mask 10, so a change to the insurance bean refreshes just the one
        // visibility set under that mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTradeOrderExt(TradeOrderExt tradeOrderExt, int fieldId) {
        // Bit 4 feeds mask 13 but not mask 9. A change in the extension therefore rereads the
        // extension without rereading the order detail.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String reductionFeeAmount = null;
        String addReceiptAmountFee = null;
        String bankCode = null;
        String productCodeName = null;
        String tradeTime = null;
        String accountName = null;
        String tradeBankNumber = null;
        String receiptAmountFee = null;
        String orderNo = null;
        String bankReturnComments = null;
        String settleType = null;
        String bankName = null;
        String orderTypeName = null;
        String tradeReductionFeeAmount = null;
        String accountNumber = null;
        String insuranceAmountText = null;
        OrderQueryDetailResponse orderQueryDetail = null;
        int insuranceMoneyVisibility = 0;
        int insuranceAmountVisibility = 0;
        int summaryVisibility = 0;
        boolean prodCodeType = false;
        boolean showSettleInfo = false;
        String orderAmount = null;
        String terminalSno = null;
        String payStatus = null;
        int additionalFeeVisibility = 0;
        String merchantName = null;
        int detailVisibility = 0;
        InsuranceDetailsResponse.InsuranceDetailsBean insuranceDetailsBean = null;
        String merchantId = null;
        Boolean insuranceAmount = null;
        // Bits are taken and cleared in one locked step. Changes that arrive during the pass leave
        // new bits, and their setters request another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        orderQueryDetail = this.orderQueryDetail;
        insuranceDetailsBean = this.insuranceDetailsBean;
        // Mask 13 is bits 1, 4 and 8: the order detail, the extension or all. Inside it, mask 9
        // limits the rereading of the order detail to bits 1 and 8.
        if ((dirtyFlags & 13L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                // With a null order detail every string stays null, every boolean stays false and
                // the insurance Boolean stays null.
                if (orderQueryDetail != null) {
                    productCodeName = orderQueryDetail.productCodeName;
                    insuranceAmount = orderQueryDetail.inSuranceAmount();
                    accountNumber = orderQueryDetail.accountNumber;
                    settleType = orderQueryDetail.getSettleType();
                    merchantId = orderQueryDetail.merchantId;
                    orderTypeName = orderQueryDetail.orderTypeName;
                    tradeTime = orderQueryDetail.tradeTime;
                    tradeBankNumber = orderQueryDetail.tradeBankNumber;
                    orderAmount = orderQueryDetail.getOrderAmount();
                    insuranceAmountText = orderQueryDetail.getInsuranceAmountText();
                    receiptAmountFee = orderQueryDetail.getReceiptAmountFee();
                    terminalSno = orderQueryDetail.terminalSno;
                    bankCode = orderQueryDetail.bankCode;
                    bankName = orderQueryDetail.bankName;
                    accountName = orderQueryDetail.accountName;
                    payStatus = orderQueryDetail.payStatus;
                    prodCodeType = orderQueryDetail.getProdCodeType();
                    showSettleInfo = orderQueryDetail.showSettleInfo();
                    merchantName = orderQueryDetail.merchantName;
                    orderNo = orderQueryDetail.orderNo;
                    bankReturnComments = orderQueryDetail.bankReturnComments;
                    tradeReductionFeeAmount = orderQueryDetail.tradeReductionFeeAmount;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    // Bits from 16 upward only record which branch each condition took, and only
                    // in this local copy. Here a true product-code type adds 128 and a false one
                    // adds 64. These bits are never written back to mDirtyFlags.
                    dirtyFlags |= prodCodeType ? 128L : 64L;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= showSettleInfo ? 512L : 256L;
                }

                // safeUnbox turns a null Boolean into false, so a missing insurance amount counts
                // as no insurance.
                boolean hasInsurance = ViewDataBinding.safeUnbox(insuranceAmount);
                // Visibility values are View constants: 0 shows the view and 8 removes it from
                // layout. For example, prodCodeType true gives 0 and false gives 8.
                detailVisibility = prodCodeType ? 0 : 8;
                summaryVisibility = showSettleInfo ? 0 : 8;
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasInsurance ? 32L : 16L;
                }

                // The sense is inverted here: hasInsurance true gives 8. A null order detail reads
                // as false, so it leaves this view shown with value 0.
                insuranceAmountVisibility = hasInsurance ? 8 : 0;
            }

            // The extension is looked up afresh on each pass under mask 13 and registered in slot
            // 2. A null detail or a null extension registers null, which drops any earlier watch.
            TradeOrderExt tradeOrderExt = orderQueryDetail != null ? orderQueryDetail.tradeOrderExt : null;
            this.updateRegistration(2, tradeOrderExt);
            Boolean extInsuranceAmount = null;
            if (tradeOrderExt != null) {
                reductionFeeAmount = tradeOrderExt.getReductionFeeAmount();
                extInsuranceAmount = tradeOrderExt.inSuranceAmount();
                addReceiptAmountFee = tradeOrderExt.getAddReceiptAmountFee();
            }

            // This uses the same inversion as above. An extension that reports insurance hides the
            // view with 8, while a missing extension or a null answer leaves it shown.
            boolean hasExtInsurance = ViewDataBinding.safeUnbox(extInsuranceAmount);
            if ((dirtyFlags & 13L) != 0L) {
                dirtyFlags |= hasExtInsurance ? 2048L : 1024L;
            }

            additionalFeeVisibility = hasExtInsurance ? 8 : 0;
        }

        // Mask 10 is bits 2 and 8: the insurance bean or all.
        if ((dirtyFlags & 10L) != 0L) {
            boolean showTextViewOrSize = false;
            if (insuranceDetailsBean != null) {
                showTextViewOrSize = insuranceDetailsBean.isShowTextViewOrSize();
            }

            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= showTextViewOrSize ? 8192L : 4096L;
            }

            // A true showTextViewOrSize gives 8 and hides the view. A null bean leaves the flag
            // false and the view shown.
            insuranceMoneyVisibility = showTextViewOrSize ? 8 : 0;
        }

        // Texts and visibilities from the order detail are applied only under mask 9. A pass
        // started by bit 4 alone therefore does not overwrite them with the null defaults still
        // held in the locals.
        if ((dirtyFlags & 9L) != 0L) {
            // Three visibilities come from the detail: the product-code type, the settle-info flag
            // and the inverted insurance flag. With a null detail the first two give 8 and the
            // third gives 0.
            this.accountNameText.setVisibility(summaryVisibility);
            this.accountNumberText.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.bankCodeText, tradeBankNumber);
            TextViewBindingAdapter.setText(this.bankNameText, tradeReductionFeeAmount);
            TextViewBindingAdapter.setText(this.bankReturnCommentsText, settleType);
            TextViewBindingAdapter.setText(this.detailLayout, orderAmount);
            TextViewBindingAdapter.setText(this.insuranceAmountText, merchantName);
            TextViewBindingAdapter.setText(this.insuranceMoneyLayout, merchantId);
            TextViewBindingAdapter.setText(this.merchantIdText, productCodeName);
            TextViewBindingAdapter.setText(this.merchantNameText, receiptAmountFee);
            TextViewBindingAdapter.setText(this.orderAmountText, terminalSno);
            TextViewBindingAdapter.setText(this.orderNoText, tradeTime);
            TextViewBindingAdapter.setText(this.orderTypeNameText, insuranceAmountText);
            // The text and the visibility of this view come from the same detail under the same
            // mask, so they change together.
            this.orderTypeNameText.setVisibility(insuranceAmountVisibility);
            TextViewBindingAdapter.setText(this.payStatusText, bankReturnComments);
            TextViewBindingAdapter.setText(this.productCodeNameText, payStatus);
            TextViewBindingAdapter.setText(this.receiptAmountFeeText, bankCode);
            TextViewBindingAdapter.setText(this.reductionFeeAmountText, bankName);
            TextViewBindingAdapter.setText(this.settleTypeText, accountNumber);
            TextViewBindingAdapter.setText(this.summaryLayout, accountName);
            TextViewBindingAdapter.setText(this.tradeBankNumberText, orderTypeName);
            TextViewBindingAdapter.setText(this.tradeReductionFeeAmountText, orderNo);
        }

        // The extension's two amounts and the additional-fee visibility are applied under mask 13,
        // after the order-detail group. This happens whenever the detail, the extension or all is
        // dirty.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.addReceiptAmountFeeText, addReceiptAmountFee);
            TextViewBindingAdapter.setText(this.additionalFeeView, reductionFeeAmount);
            this.tradeTimeText.setVisibility(additionalFeeVisibility);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // This visibility depends only on the insurance bean.
            this.terminalSnoText.setVisibility(insuranceMoneyVisibility);
        }

    }

    @Override
    public void setInsuranceDetailsBean(@Nullable InsuranceDetailsResponse.InsuranceDetailsBean insuranceDetailsBean) {
        // The slot 1 watch moves to the new bean before the bean is stored. Bit 2 then schedules
        // the insurance visibility update.
        this.updateRegistration(1, insuranceDetailsBean);
        this.insuranceDetailsBean = insuranceDetailsBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.insuranceDetailsBean);
        super.requestRebind();
    }

    @Override
    public void setOrderQueryDetail(@Nullable OrderQueryDetailResponse orderQueryDetail) {
        // Registers the detail in slot 0 and sets bit 1. The next pass also reads the detail's
        // trade order extension and registers it in slot 2.
        this.updateRegistration(0, orderQueryDetail);
        this.orderQueryDetail = orderQueryDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.orderQueryDetail);
        super.requestRebind();
    }
}
