/*
 * Two-way binds a customer-creation form. The agreed and verified Booleans drive two check boxes.
 * A RequestModel.CreateCustomerReq.Param drives two edit texts through its personInfoAppParam, and
 * drives an OCR label through getIdCardUploadText. Setters and observable-field callbacks set bits
 * in dirtyFlags and request a rebind; executeBindings snapshots the bits and updates only the
 * views whose masks match. Four InverseBindingListener fields, attached on the full pass, copy
 * user input back: the check boxes go through setAgreed and setVerified, while text edits are
 * written straight into personInfoAppParam.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.xbft.R;

public class CreateCustomerBinding extends ActivityVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id into slots 6 to 13. Slots 0 to 5 come from the binding tags
        // that the constructor clears.
        sViewsWithIds.put(R.id.tv_idcard_expire, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
        sViewsWithIds.put(R.id.tv_user_protocol, 11);
        sViewsWithIds.put(R.id.tv_service_protocol, 12);
        sViewsWithIds.put(R.id.btn_action, 13);
    }

    /**
     * The NestedScrollView root, taken from slot 0 and kept here rather than in the superclass.
     */
    @NonNull
    public final NestedScrollView scrollView;

    // dirty bits: 0x1 personInfoAppParam, 0x2 customerParam, 0x4 agreed, 0x8 verified, 0x10 everything
    public long dirtyFlags = -1;

    public CreateCustomerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a fourteen-element array and hands it to the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 43, 45 and 503 are the same ids the three setters report through
        // notifyPropertyChanged. The nested PersonParam has no id of its own and is reached only
        // through customerParam. A non-null value of the wrong type makes the cast throw, and an
        // unknown id returns false.
        boolean variableSet = true;
        if (43 == variableId) {
            setAgreed((Boolean) variable);
        }
        else if (45 == variableId) {
            setVerified((Boolean) variable);
        }
        else if (503 == variableId) {
            setCustomerParam((RequestModel.CreateCustomerReq.Param) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreed(@Nullable Boolean Agreed) {
        // The value is stored before bit 0x4 is set, so a pass that sees the bit also reads the
        // new value. The same order is used in setVerified with bit 0x8.
        this.agreed = Agreed;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVerified(@Nullable Boolean Verified) {
        this.verified = Verified;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCustomerParam(@Nullable RequestModel.CreateCustomerReq.Param CustomerParam) {
        // Registers the new Param under local field id 1 before storing it, and releases the
        // listener on the previous object. Later property changes on the new object then arrive
        // through onFieldChange case 1.
        updateRegistration(1, CustomerParam);
        this.customerParam = CustomerParam;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask executeBindings tests (0x14, 0x18, 0x13, 0x12 and
            // 0x10). A full pass therefore refreshes every view, and it is the only pass that
            // attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onParamChanged(RequestModel.CreateCustomerReq.Param Param, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x2 as if customerParam had been set again. Any
        // other field id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onPersonParamChanged(RequestModel.CreateCustomerReq.PersonParam PersonParam, int fieldId) {
        // Like onParamChanged, but it sets bit 0x1, which is part of mask 0x13 only. A PersonParam
        // change therefore refreshes the two edit texts but not the OCR label.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the PersonParam registered in executeBindings, and local field 1 is the
        // Param registered in setCustomerParam. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onPersonParamChanged((RequestModel.CreateCustomerReq.PersonParam) object, fieldId);
            case 1 :
                return onParamChanged((RequestModel.CreateCustomerReq.Param) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so bits set by a setter during this
        // pass trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean agreed = this.agreed;
        java.lang.Boolean verified = this.verified;
        com.jalberen.common.bean.RequestModel.CreateCustomerReq.Param customerParam = this.customerParam;
        java.lang.String customerParamName = null;
        boolean agreedBoolean = false;
        java.lang.String customerParamPersonInfoAppParamIdCardNo = null;
        java.lang.String customerParamIdCardUploadText = null;
        boolean verifiedBoolean = false;

        // Mask 0x14 matches the agreed bit or the everything bit. safeUnbox turns a null Boolean
        // into false, so a null agreed unchecks the box.
        if ((dirtyFlags & 0x14L) != 0) {
            agreedBoolean = ViewDataBinding.safeUnbox(agreed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            verifiedBoolean = ViewDataBinding.safeUnbox(verified);
        }
        // Example: setVerified(true) leaves only bit 0x8 set. 0x8 & 0x18 is nonzero, so the
        // remember box is updated. 0x8 & 0x13, 0x8 & 0x14 and 0x8 & 0x12 are all zero, so the
        // texts, the OCR label and the agree box stay untouched.
        if ((dirtyFlags & 0x13L) != 0) {
            com.jalberen.common.bean.RequestModel.CreateCustomerReq.PersonParam personInfoAppParam = null;

                if (customerParam != null) {
                    // read customerParam.personInfoAppParam
                    personInfoAppParam = customerParam.personInfoAppParam;
                }


            // Re-registered on every pass that matches 0x13, so a replaced PersonParam is observed
            // and the old one is released. Passing null drops the registration.
            updateRegistration(0, personInfoAppParam);


            // When customerParam or its personInfoAppParam is null, both strings stay null and
            // null is what setText receives below.
            if (personInfoAppParam != null) {
                // read customerParam.personInfoAppParam.name
                customerParamName = personInfoAppParam.name;
                // read customerParam.personInfoAppParam.idCardNo
                customerParamPersonInfoAppParamIdCardNo = personInfoAppParam.idCardNo;
            }
            // The OCR text is read only for the Param bit or the everything bit. A change to the
            // PersonParam alone keeps the label's current text.
            if ((dirtyFlags & 0x12L) != 0 && customerParam != null) {
                // read customerParam.getIdCardUploadText()
                customerParamIdCardUploadText = customerParam.getIdCardUploadText();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreedBoolean);
        }
        // Runs only on a full pass. The constructor's invalidateAll guarantees that the first pass
        // attaches all four inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, secondCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, idCardListener);
            TextViewBindingAdapter.setTextWatcher(this.numberEdit, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, verifiedBoolean);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // nameEdit shows idCardNo and numberEdit shows name. This matches what idCardListener
            // and nameListener write back from those same views.
            TextViewBindingAdapter.setText(this.nameEdit, customerParamPersonInfoAppParamIdCardNo);
            TextViewBindingAdapter.setText(this.numberEdit, customerParamName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvIdcardOcr, customerParamIdCardUploadText);
        }
    }
    /**
     * Routes the check box state through setAgreed. That marks bit 0x4 and requests a rebind, so
     * the model and the box stay in step.
     */
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back to agreed
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            CreateCustomerBinding binding = CreateCustomerBinding.this;
            java.lang.Boolean agreed = binding.agreed;
            if (binding != null) {
                binding.setAgreed(callbackArg_0);
            }
        }
    };
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back to verified
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            CreateCustomerBinding binding = CreateCustomerBinding.this;
            java.lang.Boolean verified = binding.verified;
            if (binding != null) {
                binding.setVerified(callbackArg_0);
            }
        }
    };
    /**
     * Copies nameEdit's text into personInfoAppParam.idCardNo without setting a dirty bit, so no
     * rebind follows. The edit is dropped when customerParam or its personInfoAppParam is null.
     */
    public InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to customerParam.personInfoAppParam.idCardNo
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            com.jalberen.common.bean.RequestModel.CreateCustomerReq.Param customerParam = CreateCustomerBinding.this.customerParam;
            if (customerParam != null) {
                com.jalberen.common.bean.RequestModel.CreateCustomerReq.PersonParam customerParamPersonInfoAppParam = customerParam.personInfoAppParam;
                if (customerParamPersonInfoAppParam != null) {
                    customerParamPersonInfoAppParam.idCardNo = callbackArg_0;
                }
            }
        }
    };
    /**
     * Copies numberEdit's text into personInfoAppParam.name, with the same null handling and no
     * dirty bit.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to customerParam.personInfoAppParam.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(numberEdit);
            com.jalberen.common.bean.RequestModel.CreateCustomerReq.Param customerParam = CreateCustomerBinding.this.customerParam;
            if (customerParam != null) {
                com.jalberen.common.bean.RequestModel.CreateCustomerReq.PersonParam customerParamPersonInfoAppParam = customerParam.personInfoAppParam;
                if (customerParamPersonInfoAppParam != null) {
                    customerParamPersonInfoAppParam.name = callbackArg_0;
                }
            }
        }
    };

    public CreateCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1 used in onFieldChange. The superclass
        // gets thirteen views in its own parameter order, while slot 0 is kept here as scrollView.
        // Tags are cleared on the tag-found views before setRootTag and the first invalidateAll.
        super(bindingComponent, root, 2
            , (Button) bindings[13]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
        );
        this.agreeCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.nameEdit.setTag(null);
        this.numberEdit.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvIdcardOcr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
