/*
 * Shows an order-detail response and a checked flag on a detail layout. Four text views take the
 * detail's order number, business type, payment amount and start time, and the icon picks one of
 * two drawables by the checked value. Setters and the detail's change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and writes just the views whose bits are set. The constructor ends with invalidateAll, so
 * the first pass writes every view.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class AccountOrderDetailBinding extends ActivityOtherDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new or changed detail, 0x2 a new checked value and 0x4 a full refresh. The
     * starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.view_details_title_bg, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.space_title, 8);
        sViewsWithIds.put(R.id.view_details_money_divider, 9);
        sViewsWithIds.put(R.id.space_details_money, 10);
        sViewsWithIds.put(R.id.view_details_bg, 11);
        sViewsWithIds.put(R.id.tv_transfer_time_label, 12);
        sViewsWithIds.put(R.id.tv_order_no_label, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
    }

    public AccountOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: slots 0 to 5 hold the root and the bound views, and slots 6 to 14
        // hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange while the detail is registered at local slot 0. Only field id
     * 0 marks bit 0x1 and returns true; any other id returns false and leaves the texts unchanged.
     */
    private boolean onChangeDetail(ResponseModel.AccountOrderDetailsResp Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // An unknown id returns false and stores nothing. A known id given a value of the wrong
        // type throws ClassCastException from the cast.
        if (247 == variableId) {
            setAccountOrderDetails((ResponseModel.AccountOrderDetailsResp) variable);
        }
        else if (334 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 lies in both masks 0x5 and 0x6, so the next pass
                // rewrites the icon and all four texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((ResponseModel.AccountOrderDetailsResp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock keeps bits set by another thread during this pass
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.AccountOrderDetailsResp Detail = accountOrderDetails;
        Boolean checked1 = AccountOrderDetailBinding.this.checked;
        Drawable iconDrawable = null;
        String detailBusiType;
        String detailPaymentAmount;
        String detailTransStartTime;
        String detailOrderNo;
        // With neither 0x1 nor 0x4 set, the strings stay null but are never written, because the
        // text block below uses the same mask. A null detail with the bits set clears all four
        // views.
        if ((dirtyFlags & 0x5L) != 0 && Detail != null) {
                detailBusiType = Detail.busiType;
                detailPaymentAmount = Detail.paymentAmount;
                detailTransStartTime = Detail.transStartTime;
                detailOrderNo = Detail.orderNo;
        } else {
                detailOrderNo = null;
                detailBusiType = null;
                detailPaymentAmount = null;
                detailTransStartTime = null;
        }
        // Example: after setChecked alone the flags are 0x2, and 0x2 & 0x6 is 0x2. The icon is
        // recomputed, while the text block under mask 0x5 is skipped.
        long iconFlags = dirtyFlags & 0x6L;
        if (iconFlags != 0) {
                // safeUnbox turns a null Boolean into false, so a null checked shows the second
                // drawable.
                boolean checked = ViewDataBinding.safeUnbox(checked1);
            if (iconFlags != 0) {
                dirtyFlags |= checked ? 0x10L : 0x8L;
            }
            Context iconContext;
            int iconResId;
            if (checked) {
                iconContext = this.icon.getContext();
                iconResId = R.drawable.icon_money_billing_details_consumption;
            } else {
                iconContext = this.icon.getContext();
                iconResId = R.drawable.icon_money_billing_details_other;
            }
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, detailPaymentAmount);
                TextViewBindingAdapter.setText(this.contentText, detailBusiType);
                TextViewBindingAdapter.setText(this.titleText, detailOrderNo);
                TextViewBindingAdapter.setText(this.valueText, detailTransStartTime);
        }
    }

    @Override
    public void setAccountOrderDetails(@Nullable ResponseModel.AccountOrderDetailsResp AccountOrderDetails) {
        // The new detail is registered at local slot 0, replacing any earlier one, before it is
        // stored, so its later field changes reach onFieldChange. The views change only on the
        // next executeBindings, not here.
        updateRegistration(0, AccountOrderDetails);
        this.accountOrderDetails = AccountOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Unlike the detail, the Boolean is not registered, so only a new setChecked call marks
        // bit 0x2.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    public AccountOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, matching the single detail registration.
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (Space) bindings[14]
            , (Space) bindings[10]
            , (Space) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (View) bindings[11]
            , (View) bindings[9]
            , (View) bindings[6]
            );
        this.icon.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Must stay last, because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }
}
