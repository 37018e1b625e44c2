/*
 * Binds the bank card verification layout. The constructor collects its views into a 37-slot array
 * through mapBindings, passes them to the parent's fields and marks everything dirty. The only
 * view update is in executeBindings, which on a full invalidation sets the submit button's
 * background to the btn_wait drawable. The agreement variable can be set through setVariable or
 * setAgreement, but it is only stored and executeBindings never reads it. Dirty state lives in
 * mDirtyFlags, which the methods here read and write under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class BankCardAuthBindingImpl extends ActivityBankCardCertifiedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the submit
     * button, are absent, so mapBindings finds those through their binding tags instead. Slots 2
     * to 36 fill the rest, which gives the 37 slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.config.R.id.nsCardCertifiedInfo, 2);
        sViewsWithIds.put(app.config.R.id.tvCardTypeLabel, 3);
        sViewsWithIds.put(app.config.R.id.rgCardType, 4);
        sViewsWithIds.put(app.config.R.id.rbSelfCard, 5);
        sViewsWithIds.put(app.config.R.id.rbOtherCard, 6);
        sViewsWithIds.put(app.config.R.id.view_divider_card_type, 7);
        sViewsWithIds.put(app.config.R.id.tvNameLabel, 8);
        sViewsWithIds.put(app.config.R.id.tvName, 9);
        sViewsWithIds.put(app.config.R.id.ivNameOcr, 10);
        sViewsWithIds.put(app.config.R.id.view_divider_name_ocr, 11);
        sViewsWithIds.put(app.config.R.id.tvIdCardNoLabel, 12);
        sViewsWithIds.put(app.config.R.id.tvIdCardNo, 13);
        sViewsWithIds.put(app.config.R.id.view_divider_idCard_no, 14);
        sViewsWithIds.put(app.config.R.id.clAuthBankCardFront, 15);
        sViewsWithIds.put(app.config.R.id.view_auth_bankcard_bg, 16);
        sViewsWithIds.put(app.config.R.id.iv_auth_bankcard_front_border, 17);
        sViewsWithIds.put(app.config.R.id.iv_auth_bankcard_front_bg, 18);
        sViewsWithIds.put(app.config.R.id.iv_auth_bankcard_front_hint, 19);
        sViewsWithIds.put(app.config.R.id.tvBankCardNoLabel, 20);
        sViewsWithIds.put(app.config.R.id.tvBankCardNo, 21);
        sViewsWithIds.put(app.config.R.id.ivBankCardNoOcr, 22);
        sViewsWithIds.put(app.config.R.id.view_divider_bankCard_no, 23);
        sViewsWithIds.put(app.config.R.id.tvBankNameLabel, 24);
        sViewsWithIds.put(app.config.R.id.tvBankName, 25);
        sViewsWithIds.put(app.config.R.id.view_divider_bank_name, 26);
        sViewsWithIds.put(app.config.R.id.tvPhoneNoLabel, 27);
        sViewsWithIds.put(app.config.R.id.tvPhoneNo, 28);
        sViewsWithIds.put(app.config.R.id.view_divider_captcha, 29);
        sViewsWithIds.put(app.config.R.id.tvSmsLabel, 30);
        sViewsWithIds.put(app.config.R.id.tvSms, 31);
        sViewsWithIds.put(app.config.R.id.tvRefreshSms, 32);
        sViewsWithIds.put(app.config.R.id.view_divider_sms, 33);
        sViewsWithIds.put(app.config.R.id.view_divider_switch, 34);
        sViewsWithIds.put(app.config.R.id.cbProtocol, 35);
        sViewsWithIds.put(app.config.R.id.tvProtectionAgreement, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankCardAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public BankCardAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable variables this binding registers. Arguments follow the
        // parent's parameter order, not slot order, so the checkbox from slot 35 comes second.
        // Each cast must match the layout's view type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.CheckBox) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[4]
                , (com.jalberen.common.widget.BankCardEditText) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (com.jalberen.common.widget.CancelEditText) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.jalberen.common.widget.CancelEditText) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.jalberen.common.widget.CancelEditText) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[32]
                , (com.jalberen.common.widget.CancelEditText) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the submit button.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Java runs the all-ones initializer of mDirtyFlags after the parent constructor returns
        // and before this body. This call therefore replaces that value with 0x2 and schedules the
        // first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit. Assigning it rather than OR-ing it is enough,
                // because every update here depends only on that bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the agreement id is accepted. A value that is not a Boolean fails the cast with a
        // ClassCastException.
        if (app.config.BR.agreement == variableId) {
            setAgreement((java.lang.Boolean) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreement(@Nullable java.lang.Boolean Agreement) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this call
        // alone never triggers an executeBindings pass.
        this.agreement = Agreement;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags under the lock. A change made while the pass
            // runs then sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 0x2L) != 0) {
                    dirtyFlags |= 0x4L;
            }
        }

                if ((dirtyFlags & 0x2L) != 0) {
                    // Runs only after a full invalidation. For example, the constructor leaves 0x2
                    // pending, so the first pass loads btn_wait using the button's own context.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(submitButton.getContext(), app.config.R.drawable.btn_wait));
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
