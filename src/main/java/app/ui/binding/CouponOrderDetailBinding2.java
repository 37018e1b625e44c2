/*
 * Shows a coupon order detail response on a detail layout. Trade date, order number and amount
 * come straight from the detail, while the fee texts and a fee label switch between two sets of
 * getters and two label strings by flagEnabled. The detail is registered at local slot 0, and each
 * of its field change ids sets its own dirty bit, so one changed field rewrites only the views
 * that depend on it. executeBindings copies and clears the bits under the lock, adds bits
 * recording which getter each fee needs, then writes each view whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AccountSession;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class CouponOrderDetailBinding2 extends CouponOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 a new detail, 0x2 a new flagEnabled, 0x4 to 0x100 single detail fields, and 0x200
     * a full refresh. Bits 0x400 to 0x8000 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tradeDateView;
    @NonNull
    public final TextView orderNoView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView receiptFeeView;
    @NonNull
    public final TextView deductFeeView;

    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tradedate_label, 9);
        sViewsWithIds.put(R.id.tv_orderno_label, 10);
        sViewsWithIds.put(R.id.tv_amount_label, 11);
    }

    public CouponOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 marks the whole detail, and each other id marks one bit. Ids 238 and 239 feed the
     * deduct fee, 731 the trade date, 496 the order number, 493 the amount, and 570 and 572 the
     * receipt fee. An unlisted id returns false and nothing is rebound.
     */
    private boolean onChangeDetail(ResponseModel.CouponOrderDetailResp detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 731) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 493) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 572) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (367 == variableId) {
            // flagEnabled is a primitive boolean, so a null value for this id throws
            // NullPointerException while unboxing.
            setFlagEnabled((Boolean) variable);
        }
        else if (246 == variableId) {
            setCouponOrderDetail((ResponseModel.CouponOrderDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every view mask below, so the next pass rewrites all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((ResponseModel.CouponOrderDetailResp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flagEnabled = CouponOrderDetailBinding2.this.flagEnabled;
        ResponseModel.CouponOrderDetailResp detail = couponOrderDetail;
        String feeLabel;
        // 0x38f gathers every bit that makes a flag-dependent value stale. When none is set, the
        // label stays null and is not written.
        if ((dirtyFlags & 0x38fL) != 0) {
                // For the receipt fee (mask 0x383), 0x800 selects getReceiptAmountFee and 0x400
                // selects getReceiveSettleAmountFee.
                if ((dirtyFlags & 0x383L) != 0) {
                        if (flagEnabled) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                        // Bits 0x2000 and 0x1000 are not read later in this method.
                        dirtyFlags |= flagEnabled ? 0x2000L : 0x1000L;
                }
                // For the deduct fee (mask 0x20f), 0x8000 selects getDeductReceiptAmountFee and
                // 0x4000 selects getDeductSettleAmountFee.
                if ((dirtyFlags & 0x20fL) != 0) {
                        if (flagEnabled) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                        // One of two fixed label strings, picked only when flagEnabled changed or
                        // a full refresh is pending.
                        feeLabel = flagEnabled ? "\u4ea4\u6613\u624b\u7eed\u8d39" : "\u7ed3\u7b97\u624b\u7eed\u8d39";
                } else {
                        feeLabel = null;
                }
        } else {
                feeLabel = null;
        }
        String detailOrderNo;
        String tradeDateText;
        String detailOrderAmount;
        // 0x271 is the union of the three per-view masks 0x211, 0x221 and 0x241. Each value is
        // read only when its own mask matches and the detail is non-null.
        if ((dirtyFlags & 0x271L) != 0) {
                detailOrderNo = (dirtyFlags & 0x221L) != 0 && detail != null ? detail.orderNo : null;
                detailOrderAmount = (dirtyFlags & 0x241L) != 0 && detail != null ? detail.getOrderAmount() : null;
                // The formatter is still called, with null, when the detail is null; what it
                // returns then decides the shown date.
                tradeDateText = (dirtyFlags & 0x211L) != 0 ? AccountSession.formatDateWithDash(detail != null ? detail.tradeDate : null) : null;
        } else {
                detailOrderNo = null;
                tradeDateText = null;
                detailOrderAmount = null;
        }
        String detailDeductReceiptAmountFee;
        String detailReceiptAmountFee;
        String detailReceiveSettleAmountFee;
        String detailDeductSettleAmountFee;
        // Example: setFlagEnabled(true) leaves flags 0x2, and the blocks above add 0x800, 0x2000
        // and 0x8000. So only the receipt and deduct-receipt getters run here, while the 0x271
        // block was skipped and the date, number and amount stay as shown.
        if ((dirtyFlags & 0xcc00L) != 0) {
                detailDeductReceiptAmountFee = (dirtyFlags & 0x8000L) != 0 && detail != null ? detail.getDeductReceiptAmountFee() : null;
                detailReceiptAmountFee = (dirtyFlags & 0x800L) != 0 && detail != null ? detail.getReceiptAmountFee() : null;
                detailReceiveSettleAmountFee = (dirtyFlags & 0x400L) != 0 && detail != null ? detail.getReceiveSettleAmountFee() : null;
                detailDeductSettleAmountFee = (dirtyFlags & 0x4000L) != 0 && detail != null ? detail.getDeductSettleAmountFee() : null;
        } else {
                detailDeductSettleAmountFee = null;
                detailReceiptAmountFee = null;
                detailReceiveSettleAmountFee = null;
                detailDeductReceiptAmountFee = null;
        }
        // Example: a change to field 570 gives 0x80. 0x80 & 0x383 is nonzero and 0x80 & 0x20f is
        // zero, so only the receipt fee view is rewritten.
        long receiptFeeFlags = dirtyFlags & 0x383L;
        String receiptFee;
        if (receiptFeeFlags != 0) {
                receiptFee = flagEnabled ? detailReceiptAmountFee : detailReceiveSettleAmountFee;
        } else {
                receiptFee = null;
        }
        long deductFeeFlags = dirtyFlags & 0x20fL;
        // With flagEnabled true the deduct value comes from the 0x8000 getter, otherwise from the
        // 0x4000 one. Both are null when the detail is null.
        String deductFee = deductFeeFlags != 0 ? (flagEnabled ? detailDeductReceiptAmountFee : detailDeductSettleAmountFee) : null;
        if ((dirtyFlags & 0x211L) != 0) {
                TextViewBindingAdapter.setText(this.tradeDateView, tradeDateText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                TextViewBindingAdapter.setText(this.orderNoView, detailOrderNo);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                TextViewBindingAdapter.setText(this.amountView, detailOrderAmount);
        }
        if (receiptFeeFlags != 0) {
                TextViewBindingAdapter.setText(this.receiptFeeView, receiptFee);
        }
        if (deductFeeFlags != 0) {
                TextViewBindingAdapter.setText(this.deductFeeView, deductFee);
                TextViewBindingAdapter.setText(this.titleText, deductFee);
        }
        if ((dirtyFlags & 0x202L) != 0) {
                TextViewBindingAdapter.setText(this.amountText, feeLabel);
        }
    }

    @Override
    public void setCouponOrderDetail(@Nullable ResponseModel.CouponOrderDetailResp CouponOrderDetail) {
        // The new detail replaces any earlier one at local slot 0 before it is stored, so its
        // field changes reach onChangeDetail from then on.
        updateRegistration(0, CouponOrderDetail);
        this.couponOrderDetail = CouponOrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setFlagEnabled(boolean FlagEnabled) {
        this.flagEnabled = FlagEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    public CouponOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slot count 1 matches the one registered detail. Slots 1, 2 and 8 to 11 go to the
        // parent, with 8 to 11 being the ids in sViewsWithIds, and slots 0 and 3 to 7 are kept
        // here.
        super(bindingComponent, root, 1,
            (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeDateView = (TextView) bindings[3];
        this.tradeDateView.setTag(null);
        this.orderNoView = (TextView) bindings[4];
        this.orderNoView.setTag(null);
        this.amountView = (TextView) bindings[5];
        this.amountView.setTag(null);
        this.receiptFeeView = (TextView) bindings[6];
        this.receiptFeeView.setTag(null);
        this.deductFeeView = (TextView) bindings[7];
        this.deductFeeView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it requests reads them.
        invalidateAll();
    }
}
