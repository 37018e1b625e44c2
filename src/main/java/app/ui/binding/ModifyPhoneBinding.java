/*
 * Binds the phone-change form in two directions. Customer info feeds the title text, and a request
 * param both fills the phone and SMS code edit fields and is filled from them. Each setter
 * registers its object in an observer slot (0 for customer info, 1 for the param), sets its flag
 * and requests a rebind. Whole-object change notices from either object set the same flags through
 * onFieldChange. executeBindings copies and clears the flags, then pushes param values into the
 * edit fields on 0x2, the masked phone into the title on 0x1, and installs the two text watchers
 * only on the full-rebind bit 0x4; those watchers write typed text back into the current param.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public class ModifyPhoneBinding extends ActivityModifyPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the send-SMS text and the submit button are placed by id. Slots 1 to 3 are the
        // tagged views that carry expressions.
        viewsWithIds.put(R.id.tv_send_sms, 4);
        viewsWithIds.put(R.id.btn_submit, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ModifyPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ModifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved for the two registered variables. The casts follow the
        // parent constructor's order, with the edit fields at slots 2 and 3 and the title at slot
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.jalberen.common.widget.CancelEditText) bindings[2]
            , (com.jalberen.common.widget.CancelEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone drives the watcher setup, and it is also in both value masks, so a full
            // invalidate rebinds every view and reattaches the watchers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // setCustomerInfo registers slot 0 and setModifyPhoneParam registers slot 1, so the
            // cast types follow that order.
            return onChangeCustomerInfo((ResponseModel.CustomerInfoResp) obj, fieldId);
        case 1 :
            return onChangeParam((RequestModel.ModifyPhoneReq.Param) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerInfo(ResponseModel.CustomerInfoResp object, int fieldId) {
        // Only fieldId 0, a change to the whole object, is acted on. A notice for a single
        // property returns false and leaves the title as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParam(RequestModel.ModifyPhoneReq.Param object, int fieldId) {
        // The param follows the same rule: only a whole-object notice refreshes the edit fields.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 219 and 503 are the ids of the two variables. Any other id returns false.
        if (219 == variableId) {
            setCustomerInfo((ResponseModel.CustomerInfoResp) variable);
        }
        else if (503 == variableId) {
            setModifyPhoneParam((RequestModel.ModifyPhoneReq.Param) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerInfo(@Nullable ResponseModel.CustomerInfoResp CustomerInfo) {
        // Moves the observer in slot 0 to the new object and drops the old one.
        updateRegistration(0, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setModifyPhoneParam(@Nullable RequestModel.ModifyPhoneReq.Param ModifyPhoneParam) {
        // Registering the param in slot 1 lets its own change notices reach onChangeParam.
        updateRegistration(1, ModifyPhoneParam);
        this.mModifyPhoneParam = ModifyPhoneParam;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so flags raised while the views are
            // updated survive to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String customerInfoPhoneMask = null;
        ResponseModel.CustomerInfoResp customerInfo = this.mCustomerInfo;
        RequestModel.ModifyPhoneReq.Param modifyPhoneParam = this.mModifyPhoneParam;
        java.lang.String modifyPhoneParamPhone = null;
        java.lang.String modifyPhoneParamSmsCode = null;

        // 0x6 is the param bit plus the full-rebind bit. A null param leaves both strings null,
        // which empties the fields.
        if ((dirtyFlags & 0x6L) != 0) {



                if (modifyPhoneParam != null) {
                    // read modifyPhoneParam.phone
                    modifyPhoneParamPhone = modifyPhoneParam.phone;
                    // read modifyPhoneParam.smsCode
                    modifyPhoneParamSmsCode = modifyPhoneParam.smsCode;
                }
        }
        // 0x5 pairs the customer-info bit with the full-rebind bit. For example, setCustomerInfo
        // alone leaves 0x1: 0x1 & 0x5 updates the title, while 0x1 & 0x6 and 0x1 & 0x4 are zero,
        // so the edit fields and watchers are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (customerInfo != null) {
                    // read customerInfo.phoneMask
                    customerInfoPhoneMask = customerInfo.getPhoneMask();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, modifyPhoneParamPhone);
            TextViewBindingAdapter.setText(this.codeEdit, modifyPhoneParamSmsCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watchers are attached on the first pass and again only when a full invalidate
            // sets 0x4; variable changes alone skip this step.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, customerInfoPhoneMask);
        }
    }

    // Listener Stub Implementations
    public InverseBindingListener phoneListener = new InverseBindingListener() {

        @Override
        public void onChange(){
            // writes the edited phone back into the bound param
            java.lang.String modifyPhoneParamPhone = TextViewBindingAdapter.getTextString(phoneEdit);
            // The param is read at the moment of the edit, so the text goes to whichever param is
            // bound now.
            RequestModel.ModifyPhoneReq.Param modifyPhoneParam = ModifyPhoneBinding.this.mModifyPhoneParam;
            boolean modifyPhoneParamPhoneJavaLangObjectNotNull = false;



            modifyPhoneParamPhoneJavaLangObjectNotNull = (modifyPhoneParam) != (null);
            // With no param bound, the typed text is dropped. It is not kept for a param set
            // later.
            if (modifyPhoneParamPhoneJavaLangObjectNotNull) {




                // Assigning the public field raises no change notice, so this write does not
                // schedule a rebind of the fields.
                modifyPhoneParam.phone = modifyPhoneParamPhone;
            }
        }
    };
    public InverseBindingListener smsCodeListener = new InverseBindingListener() {

        @Override
        public void onChange(){
            // writes the edited sms code back into the bound param
            java.lang.String modifyPhoneParamSmsCode = TextViewBindingAdapter.getTextString(codeEdit);
            RequestModel.ModifyPhoneReq.Param modifyPhoneParam = ModifyPhoneBinding.this.mModifyPhoneParam;
            boolean modifyPhoneParamSmsCodeJavaLangObjectNotNull = false;



            // The same null rule as the phone listener applies: code typed while no param is bound
            // is discarded.
            modifyPhoneParamSmsCodeJavaLangObjectNotNull = (modifyPhoneParam) != (null);
            if (modifyPhoneParamSmsCodeJavaLangObjectNotNull) {




                modifyPhoneParam.smsCode = modifyPhoneParamSmsCode;
            }
        }
    };
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerInfo
        flag 1 (0x2L): modifyPhoneParam
        flag 2 (0x4L): null
    flag mapping end*/
}
