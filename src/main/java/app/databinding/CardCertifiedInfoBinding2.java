/*
 * Binds a card sign-up form layout to one response object: it finds 34 views, hands them to the
 * parent binding's fields, and copies five text values from the response into five of them.
 * Setting the response through setVariable or setCustomerCardListResp registers it for change
 * events, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. All
 * of these meet in mDirtyFlags under the instance lock. executeBindings reads and clears the flags
 * in one step, then runs the text step on either bit and sets the submit button background only on
 * 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.BR;
import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields and mCustomerCardListResp written here come from the parent sign-up binding;
 * this class adds only the root layout, the id table and the binding logic.
 */
public class CardCertifiedInfoBinding2 extends ActivityCardSignUpBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry places the view with that id at the given slot of the 34-slot array that
        // mapBindings fills. Slots 0 to 6 are not listed here. A slot changed here must match the
        // index cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsCardCertifiedInfo, 7);
        sViewsWithIds.put(R.id.tvCardTypeLabel, 8);
        sViewsWithIds.put(R.id.tvCardType, 9);
        sViewsWithIds.put(R.id.rgCardType, 10);
        sViewsWithIds.put(R.id.view_divider_card_type, 11);
        sViewsWithIds.put(R.id.tvNameLabel, 12);
        sViewsWithIds.put(R.id.ivNameOcr, 13);
        sViewsWithIds.put(R.id.view_divider_name_ocr, 14);
        sViewsWithIds.put(R.id.tvIdCardNoLabel, 15);
        sViewsWithIds.put(R.id.view_divider_idCard_no, 16);
        sViewsWithIds.put(R.id.tvBankCardNoLabel, 17);
        sViewsWithIds.put(R.id.ivBankCardNoOcr, 18);
        sViewsWithIds.put(R.id.view_divider_bankCard_no, 19);
        sViewsWithIds.put(R.id.tvBankNameLabel, 20);
        sViewsWithIds.put(R.id.view_divider_bank_name, 21);
        sViewsWithIds.put(R.id.tvPhoneNoLabel, 22);
        sViewsWithIds.put(R.id.view_divider_phone_no, 23);
        sViewsWithIds.put(R.id.tvCaptchaLabel, 24);
        sViewsWithIds.put(R.id.tvCaptcha, 25);
        sViewsWithIds.put(R.id.ivCaptcha, 26);
        sViewsWithIds.put(R.id.view_divider_captcha, 27);
        sViewsWithIds.put(R.id.tvSmsLabel, 28);
        sViewsWithIds.put(R.id.tvSms, 29);
        sViewsWithIds.put(R.id.tvRefreshSms, 30);
        sViewsWithIds.put(R.id.view_divider_sms, 31);
        sViewsWithIds.put(R.id.cbProtocol, 32);
        sViewsWithIds.put(R.id.tvProtectionAgreement, 33);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public CardCertifiedInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is one more than the highest slot, 33, so every listed view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the parent's parameter order; a slot holding a different
     * view type throws ClassCastException.
     */
    public CardCertifiedInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the response object, watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.jalberen.common.widget.CancelEditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.jalberen.common.widget.CancelEditText) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.jalberen.common.widget.CancelEditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            );
        // The seven views cleared here are the root, the submit button that gets a background and
        // the five views that get text, and their tags are reset to null only after the array has
        // been read.
        this.firstLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondInput.setTag(null);
        this.submitButton.setTag(null);
        this.tenthLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.eighthLabel.setTag(null);
        // setRootTag attaches this binding to the root, and invalidateAll then marks everything dirty so the first
        // pass sets the button background.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags in this class takes this lock. Replacing the value rather
        // than OR-ing drops a pending 0x1, which loses nothing because the 0x3 mask runs the text
        // step on 0x2 as well.
        synchronized(this) {
                // 0x2 is the invalidate-all flag, which forces the background step and the text
                // step in executeBindings.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll replaces it with 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.customerCardListResp is accepted; any other id returns false and changes
            // nothing. A value of the wrong type throws ClassCastException at the cast.
            if (BR.customerCardListResp == variableId) {
                setCustomerCardListResp((com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists, matching the count of 1 passed to the parent; any other
            // id returns false.
            case 0 :
                return onResponseChanged((com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp) object, fieldId);
        }
        return false;
    }
    private boolean onResponseChanged(com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp Response, int fieldId) {
        // Marks the texts dirty only when fieldId equals BR._all; any other field id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCustomerCardListResp(@Nullable com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp CustomerCardListResp) {
        // updateRegistration re-registers the observer on local field 0 before the field is replaced, so the old
        // object stops triggering rebinds.
        updateRegistration(0, CustomerCardListResp);
        this.mCustomerCardListResp = CustomerCardListResp;
        // OR-ing keeps a pending 0x2, so a response set before the first pass still lets that pass
        // set the background.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the new value, and the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(BR.customerCardListResp);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives while the views are
        // being written sets fresh bits for the next pass and is not cleared along with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CustomerCardListRespAuthBankName = null;
        // Read once into a local, so all five texts come from the same object even if the field is
        // replaced during this pass.
        com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp Response = mCustomerCardListResp;
        java.lang.String CustomerCardListRespAuthTel = null;
        java.lang.String CustomerCardListRespAuthName = null;
        java.lang.String CustomerCardListRespAuthBankCard = null;
        java.lang.String CustomerCardListRespAuthIdCard = null;

        // The 0x3 mask covers both bits. If Response is null, all five strings stay null and the
        // text step below writes null to each view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Response != null) {
                    // read Response.authBankName
                    CustomerCardListRespAuthBankName = Response.authBankName;
                    // read Response.authName
                    CustomerCardListRespAuthName = Response.authName;
                    // read Response.authBankCard
                    CustomerCardListRespAuthBankCard = Response.authBankCard;
                    // read Response.authTel
                    CustomerCardListRespAuthTel = Response.authTel;
                    // read Response.authIdCard
                    CustomerCardListRespAuthIdCard = Response.authIdCard;
                }
        }
        long dirtyBackground = dirtyFlags & 0x2L;
        if (dirtyBackground != 0 && dirtyBackground != 0) {
            dirtyFlags |= 0x4L;
        }
        // With dirtyFlags 0x2, as on the first pass, both the background and the texts are set.
        // With 0x1 alone, after a new response, only the texts change.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(submitButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(submitButton.getContext(), R.drawable.btn_wait));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // firstLabel shows authBankCard, secondInput authTel, tenthLabel authName, thirdLabel
            // authBankName and eighthLabel authIdCard.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, CustomerCardListRespAuthBankCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, CustomerCardListRespAuthTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthLabel, CustomerCardListRespAuthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, CustomerCardListRespAuthBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthLabel, CustomerCardListRespAuthIdCard);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Response
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
