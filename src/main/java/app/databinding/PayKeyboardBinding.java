/*
 * Drives the pay keyboard panel from four nullable variables. hint sets the text of snText, and
 * confirmEnabled, loading and visible each choose the background of one divider view: pay_click
 * when true, pay_off otherwise. Each setter stores its value, sets one bit in mDirtyFlags (0x1
 * confirmEnabled, 0x2 loading, 0x4 visible, 0x8 hint) and requests a rebind, while invalidateAll
 * sets 0x10. executeBindings snapshots and clears the flags, unboxes values and loads drawables
 * only for the variables whose bits are set, then applies them. No object is observed, so the
 * views change only through the setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;
import app.core.business.R;
import com.jalberen.common.widget.keyboard.DIYKeyboardView;

public class PayKeyboardBinding extends QrCodeInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.view_edt, 6);
        sViewsWithIds.put(R.id.tv_icon, 7);
        sViewsWithIds.put(R.id.input_edt, 8);
        sViewsWithIds.put(R.id.const_close, 9);
        sViewsWithIds.put(R.id.view_icon, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_sk_type, 12);
        sViewsWithIds.put(R.id.tv_yl_pay, 13);
        sViewsWithIds.put(R.id.view_yl_pay_line, 14);
        sViewsWithIds.put(R.id.tv_wechat_pay, 15);
        sViewsWithIds.put(R.id.view_wx_pay_line, 16);
        sViewsWithIds.put(R.id.tv_zfb_pay, 17);
        sViewsWithIds.put(R.id.view_zfb_pay_line, 18);
        sViewsWithIds.put(R.id.ky_keyboard, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PayKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19, covering every view the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PayKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Views are handed over in the order of the base
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[8]
            , (DIYKeyboardView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[3]
            , (View) bindings[16]
            , (View) bindings[2]
            , (View) bindings[14]
            , (View) bindings[4]
            , (View) bindings[18]
            );
        // The root ConstraintLayout has no field in the base class, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snText.setTag(null);
        this.divider4.setTag(null);
        this.divider6.setTag(null);
        this.divider8.setTag(null);
        setRootTag(root);
        // Flags become 0x10, so the first pass sets the hint and all three divider backgrounds;
        // with every variable still null, safeUnbox gives false and each divider gets pay_off.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast directly, so a value of the wrong type for its id throws
        // ClassCastException.
        if (BR.confirmEnabled == variableId) {
            setConfirmEnabled((java.lang.Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmEnabled(@Nullable Boolean ConfirmEnabled) {
        // Bit 0x1 is read only through mask 0x11, so this change refreshes only divider6.
        this.mConfirmEnabled = ConfirmEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmEnabled);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Bit 0x2, read through mask 0x12, refreshes only divider4.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Bit 0x4, read through mask 0x14, refreshes only divider8.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        // Bit 0x8, read through mask 0x18, refreshes only snText.
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock the setters use, so a setter call during the pass
            // sets bits for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        Drawable visibleDivider8AndroidDrawablePayOnDivider8AndroidDrawablePayOff = null;
        java.lang.String hint = this.mHint;
        boolean visibleBoolean = false;
        boolean loadingBoolean = false;
        Drawable loadingDivider4AndroidDrawablePayOnDivider4AndroidDrawablePayOff = null;
        java.lang.Boolean loading = this.mLoading;
        boolean confirmEnabledBoolean = false;
        Drawable confirmEnabledDivider6AndroidDrawablePayOnDivider6AndroidDrawablePayOff = null;
        java.lang.Boolean confirmEnabled = this.mConfirmEnabled;

        // 0x17 covers the three boolean bits and the full-refresh bit; a hint-only change (0x8)
        // skips all drawable work.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: setVisible(true) leaves the flags at 0x4, and 0x4 & 0x14 is nonzero, so
            // safeUnbox gives true and divider8 gets pay_click. setVisible(null) unboxes to false
            // and gives pay_off.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read ViewDataBinding.safeUnbox(visible)
                    visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                // Bits 0x400 and 0x200 record in the local copy which branch was taken. Each
                // drawable is resolved against that divider's own context.
                if((dirtyFlags & 0x14L) != 0) {
                    if(visibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(visible) ? @drawable/pay_click : @drawable/pay_off
                    visibleDivider8AndroidDrawablePayOnDivider8AndroidDrawablePayOff = ((visibleBoolean) ? (AppCompatResources.getDrawable(this.divider8.getContext(), R.drawable.pay_click)) : (AppCompatResources.getDrawable(this.divider8.getContext(), R.drawable.pay_off)));
            }
            // loading follows the same unbox-and-choose step under mask 0x12, writing bit 0x100 or
            // 0x80 to the local copy.
            if ((dirtyFlags & 0x12L) != 0) {
                    // read ViewDataBinding.safeUnbox(loading)
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x12L) != 0) {
                    if(loadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(loading) ? @drawable/pay_click : @drawable/pay_off
                    loadingDivider4AndroidDrawablePayOnDivider4AndroidDrawablePayOff = ((loadingBoolean) ? (AppCompatResources.getDrawable(this.divider4.getContext(), R.drawable.pay_click)) : (AppCompatResources.getDrawable(this.divider4.getContext(), R.drawable.pay_off)));
            }
            // confirmEnabled follows it under mask 0x11, writing bit 0x40 or 0x20 to the local
            // copy.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read ViewDataBinding.safeUnbox(confirmEnabled)
                    confirmEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(confirmEnabled);
                if((dirtyFlags & 0x11L) != 0) {
                    if(confirmEnabledBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(confirmEnabled) ? @drawable/pay_click : @drawable/pay_off
                    confirmEnabledDivider6AndroidDrawablePayOnDivider6AndroidDrawablePayOff = ((confirmEnabledBoolean) ? (AppCompatResources.getDrawable(this.divider6.getContext(), R.drawable.pay_click)) : (AppCompatResources.getDrawable(this.divider6.getContext(), R.drawable.pay_off)));
            }
        }
        // hint needs no conversion; a null hint is passed straight to setText.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.snText, hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each background is applied only under the same mask that computed it, so a drawable
            // local left null for an unchanged variable is never applied.
            ViewBindingAdapter.setBackground(this.divider4, loadingDivider4AndroidDrawablePayOnDivider4AndroidDrawablePayOff);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.divider6, confirmEnabledDivider6AndroidDrawablePayOnDivider6AndroidDrawablePayOff);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.divider8, visibleDivider8AndroidDrawablePayOnDivider8AndroidDrawablePayOff);
        }
    }
}
