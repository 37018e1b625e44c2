/*
 * Drives a payment result screen from a nullable Boolean success flag and a result message.
 * success picks the status icon, the background, text and color of titleText, and a status string
 * shown in feeText. amountText shows an empty string on success and the message on failure.
 * Setters record a dirty bit and request a rebind; executeBindings snapshots the bits, derives
 * every value up front, then writes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

public class PaymentResultBinding extends QuickTradeResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PaymentResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are the bound views whose tags are cleared
        // below, and 5 and 6 are the views in the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PaymentResultBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
        	    , (com.lihang.ShadowLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );

        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);

        invalidateAll();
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

        if (BR.success == variableId) {
            // The cast accepts null because setSuccess takes a Boolean; a value that is not a
            // Boolean throws ClassCastException.
            setSuccess( (Boolean) variable);
        } else if (BR.resultMessage == variableId) {
            setResultMessage( (String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is invalidate-all, 0x1 is success and 0x2 is resultMessage. So 0x5 covers
            // everything that depends only on success, and 0x7 covers any change.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountTextAndroidStringOrDefault = null;
        int successViewAndroidColorColorF240BLandR0xffF2403DXffffLandR0xffffffffLand =  0;
        android.graphics.drawable.Drawable successStatusIconAndroidDrawableIconPaymentResultSuccessStatusIconAndroidDrawableIconPaymentResultFailStatusIconAndroidDrawableIcPaymentResultBgStatusIconAndroidDrawableIcPaymentResultBgFail =  null;
        // Reads each field once, so every view in this pass is computed from the same values.
        java.lang.Boolean successValue = this.success;
        boolean success = false;
        java.lang.String titleText = null;
        java.lang.String succestitleTextTitleTextAndroidStringTitleFailTitleTextAndroidStringTitleSuccesStatus = null;
        android.graphics.drawable.Drawable statusIconAndroidDrawableShapePaymentSuccessSelectBgStatusIconAndroidDrawableShapePaymentFailSelectBg = null;
        java.lang.String resultMessage = this.resultMessage;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null success into false, so an unset flag renders the failure
            // state.
            success = ViewDataBinding.safeUnbox(successValue);
            if ((dirtyFlags & 0x5L) != 0) {
                // These branch bits are ORed into the local copy only and never reach mDirtyFlags.
                if (success) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                if (success) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (success) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // amountText depends on both variables, hence the wider mask 0x7. For example,
            // setResultMessage alone sets 0x2, which reruns this block but not the 0x5 block.
            if ((dirtyFlags & 0x7L) != 0) {
                if (success) {
                    // On success the message is not shown and the text becomes an empty string.
                    amountTextAndroidStringOrDefault = "";
                }
                else {
                    amountTextAndroidStringOrDefault = resultMessage;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The color comes from resources through titleText: R.color.white on success,
                // R.color.color_F2403D otherwise.
                successViewAndroidColorColorF240BLandR0xffF2403DXffffLandR0xffffffffLand = success ? getColorFromResource(this.titleText, R.color.white)
                            : getColorFromResource(this.titleText, R.color.color_F2403D);
                // The status label and the action label each choose between two fixed literals
                // according to success.
                succestitleTextTitleTextAndroidStringTitleFailTitleTextAndroidStringTitleSuccesStatus = success ? "收款成功" : "收款失败";
                successStatusIconAndroidDrawableIconPaymentResultSuccessStatusIconAndroidDrawableIconPaymentResultFailStatusIconAndroidDrawableIcPaymentResultBgStatusIconAndroidDrawableIcPaymentResultBgFail = AppCompatResources.getDrawable(statusIcon.getContext(), success ? R.drawable.icon_payment_result_success : R.drawable.icon_payment_result_fail);
                // The background drawable is resolved with titleText's context, while the icon
                // uses statusIcon's context.
                statusIconAndroidDrawableShapePaymentSuccessSelectBgStatusIconAndroidDrawableShapePaymentFailSelectBg = AppCompatResources.getDrawable(this.titleText.getContext(), success ? R.drawable.shape_payment_success_select_bg : R.drawable.shape_payment_fail_select_bg);
                titleText = success ? "继续收款" : "重新收款";
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringOrDefault);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, successStatusIconAndroidDrawableIconPaymentResultSuccessStatusIconAndroidDrawableIconPaymentResultFailStatusIconAndroidDrawableIcPaymentResultBgStatusIconAndroidDrawableIcPaymentResultBgFail);
            // These five writes happen only when success or the invalidate-all bit is dirty, so a
            // message-only change leaves the icon and titleText untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, statusIconAndroidDrawableShapePaymentSuccessSelectBgStatusIconAndroidDrawableShapePaymentFailSelectBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            this.titleText.setTextColor(successViewAndroidColorColorF240BLandR0xffF2403DXffffLandR0xffffffffLand);
            // feeText receives the status literal chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, succestitleTextTitleTextAndroidStringTitleFailTitleTextAndroidStringTitleSuccesStatus);
        }
    }

    @Override
    public void setSuccess(@Nullable Boolean success) {
        // Stores the Boolean as given, null included; the null is resolved only at bind time.
        this.success = success;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    @Override
    public void setResultMessage(@Nullable String resultMessage) {
        this.resultMessage = resultMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resultMessage);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnBackMain and txt_back_press have no binding expressions and are only located by ID,
        // for slots 5 and 6.
        sViewsWithIds.put(R.id.btnBackMain, 5);
        sViewsWithIds.put(R.id.txt_back_press, 6);
    }

}
