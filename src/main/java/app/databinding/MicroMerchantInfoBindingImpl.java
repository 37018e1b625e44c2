/*
 * Binds the micro merchant info form to an AddMicroMerchantReq.Param object in both directions.
 * setMerchantParam registers the object as observed local field 0 and marks it dirty, and its
 * property changes then reach onFieldChange, which sets one bit per changed property.
 * executeBindings takes and clears the bit set under the lock and copies merName and
 * businessAddress into nameEdit and phoneEdit where their masks match. On a full rebind it also
 * attaches the two InverseBindingListeners, which copy typed text back into the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.config.BR;

public class MicroMerchantInfoBindingImpl extends MicroMerchantAddBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nameEdit and phoneEdit take slots 1 and 2 and are not listed by id. They are the views
        // whose tags the constructor clears. Slot 0 is the root scroll view.
        sViewsWithIds.put(app.config.R.id.tv_merchant_type_content, 3);
        sViewsWithIds.put(app.config.R.id.tv_business_city, 4);
        sViewsWithIds.put(app.config.R.id.iv_location2, 5);
        sViewsWithIds.put(app.config.R.id.tv_business_door_status, 6);
        sViewsWithIds.put(app.config.R.id.tv_business_checkout_status, 7);
        sViewsWithIds.put(app.config.R.id.tv_business_place_status, 8);
        sViewsWithIds.put(app.config.R.id.tv_business_licence_status, 9);
        sViewsWithIds.put(app.config.R.id.btn_action, 10);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public MicroMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the two edit fields and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MicroMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves the single observable slot that
        // setMerchantParam uses through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.jalberen.common.widget.CancelEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.jalberen.common.widget.CancelEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.nameEdit.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first executeBindings both fills the fields and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed, because every mask in executeBindings includes it and a
                // full invalidate therefore refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the five branches yields false, telling the caller this
        // binding has no such variable.
        if (BR.terminalSn == variableId) {
            setTerminalSn((String) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.jalberen.common.bean.UserInfoBean) variable);
        }
        else if (BR.merchantParam == variableId) {
            setMerchantParam((com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param) variable);
        }
        else if (BR.productType == variableId) {
            setProductType((java.lang.String) variable);
        }
        else if (BR.customerType == variableId) {
            setCustomerType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSn(@Nullable String TerminalSn) {
        this.terminalSn = TerminalSn;
    }
    @Override
    public void setUserInfo(@Nullable com.jalberen.common.bean.UserInfoBean UserInfo) {
        this.userInfo = UserInfo;
    }
    @Override
    public void setMerchantParam(@Nullable com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param MerchantParam) {
        // Moves the observer from any previous object to this one at local field 0, so later
        // property changes on it arrive in onFieldChange. Passing null only drops the observation.
        updateRegistration(0, MerchantParam);
        this.merchantParam = MerchantParam;
        synchronized(this) {
            // 0x1 matches every mask in executeBindings except 0x80, so both edit fields are
            // rewritten but the watchers are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own merchantParam property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.merchantParam);
        super.requestRebind();
    }
    @Override
    public void setProductType(@Nullable String ProductType) {
        this.productType = ProductType;
    }
    @Override
    public void setCustomerType(@Nullable String CustomerType) {
        this.customerType = CustomerType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantParam((com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchantParam(com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param MerchantParam, int fieldId) {
        // BR._all means the whole object changed, which is handled like a new merchantParam by
        // setting 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.merName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.businessAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false for any other property means the base class schedules no rebind for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while the views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantParamMerName = null;
        com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param merchantParam = MicroMerchantInfoBindingImpl.this.merchantParam;
        java.lang.String merchantParamBusinessAddress = null;

        // 0xe1 is 0x80|0x40|0x20|0x1, the union of the masks below, so the object is read only
        // when some view will be written.
        if ((dirtyFlags & 0xe1L) != 0) {

                // A null merchantParam leaves both strings null, which empties the two edit
                // fields.
                if (merchantParam != null) {
                    // read merchantParam.merName
                    merchantParamMerName = merchantParam.merName;
                    // read merchantParam.businessAddress
                    merchantParamBusinessAddress = merchantParam.businessAddress;
                }
        }
        // 0xa1 is 0x80|0x20|0x1. After only merName changes (0x20), nameEdit is updated, while
        // 0x20 & 0xc1 is 0, so phoneEdit keeps its text.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, merchantParamMerName);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These watchers are attached only on a full rebind. Each one calls its listener when
            // the field's text changes, and the listener pushes the text into merchantParam.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessAddressListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // phoneEdit displays businessAddress, and businessAddressListener writes its text back
            // to the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, merchantParamBusinessAddress);
        }
    }
    // writes the edited text back into merchantParam.merName
    public  InverseBindingListener merNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param merchantParam = MicroMerchantInfoBindingImpl.this.merchantParam;

            // When no merchantParam is set, the typed text is dropped rather than stored.
            if (merchantParam != null) {
                merchantParam.merName = text;
            }
        }
    };
    // writes the edited text back into merchantParam.businessAddress
    public  InverseBindingListener businessAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param merchantParam = MicroMerchantInfoBindingImpl.this.merchantParam;

            if (merchantParam != null) {
                // A plain field assignment raises no property change, so typing does not schedule
                // a rebind.
                merchantParam.businessAddress = text;
            }
        }
    };
    // 0x1: merchantParam, 0x20: merName, 0x40: businessAddress, 0x80: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
