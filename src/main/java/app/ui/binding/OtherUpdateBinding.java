/*
 * Two-way binds the address EditText to param.personInfoUpdateAppParam.address. Forward, setParam
 * or an observed change sets dirty bits and executeBindings copies the address into the EditText;
 * backward, a text watcher calls addressEditandroidTextAttrChanged, which writes the current text
 * into the same field. The outer param is observed at slot 1 and the nested object at slot 0,
 * re-registered each pass. Bit 0x1 marks the nested object, 0x2 the param, 0x4 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.xbft.R;

public class OtherUpdateBinding extends BaseOtherUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 7; slot 0, the root, and slot 1, addressEdit, are found through
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sex, 2);
        sViewsWithIds.put(R.id.tv_prefession, 3);
        sViewsWithIds.put(R.id.tv_nation, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OtherUpdateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OtherUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange; bindings[1] becomes
        // addressEdit in the superclass.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.addressEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 installs the text watcher, so it is attached on the first pass after
                // this call.
                mDirtyFlags = 0x4L;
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
        if (503 == variableId) {
            setParam((com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParam(@Nullable com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param Param) {
        // Registering first drops the listener on the previous param, and the new one's events
        // reach updateParamFlag.
        updateRegistration(1, Param);
        this.mParam = Param;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updatePersonParamFlag(((com.jalberen.common.bean.RequestModel.UpdateOtherReq.PersonUpdateParam) object), fieldId);
            case 1 :
                return updateParamFlag(((com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param) object), fieldId);
        }
        return false;
    }
    private boolean updatePersonParamFlag(com.jalberen.common.bean.RequestModel.UpdateOtherReq.PersonUpdateParam PersonParamObj, int fieldId) {
        // Only id 0, the all-properties id, triggers a rebind; a notification for a single
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateParamFlag(com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param ParamObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personParamAddress = null;
        com.jalberen.common.bean.RequestModel.UpdateOtherReq.PersonUpdateParam personParam = null;
        com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param param = mParam;

        if ((dirtyFlags & 0x7L) != 0) {

                if (param != null) {
                    // read param.personInfoUpdateAppParam
                    personParam = param.personInfoUpdateAppParam;
                }
                // Registering null, when there is no param or no nested object, removes the
                // listener from the previous nested object.
                updateRegistration(0, personParam);
                // read param.personInfoUpdateAppParam.address
                personParamAddress = personParam != null? personParam.address:null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips identical text, so echoing the user's own edit back through the model
            // does not rewrite the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, personParamAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change slot gets a listener, the inverse listener, so it runs after
            // every text change once installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Writes the edited address back into the bound param
    public androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are dropped when param or personInfoUpdateAppParam is null; the write sets no
            // dirty bit and sends no notification.
            String addressE = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            RequestModel.UpdateOtherReq.Param param = mParam;
            if (param != null) {
                RequestModel.UpdateOtherReq.PersonUpdateParam personParam = param.personInfoUpdateAppParam;
                if (personParam != null) {
                    personParam.address = addressE;
                }
            }
        }
    };
}
