/*
 * Connects a scrollable customer form to two bound objects, a customer response and an update
 * request parameter, and fills the ID card number, name and upload hint text views from them.
 * Setters and observable field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and writes only to the views
 * whose masks match. The personData object nested in the customer response is registered as its
 * own observable in slot 0, so changes inside it also trigger rebinds. Every read and write of the
 * flags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public class CustomerInfoBinding extends VerifyUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their indices in the bindings array for views that have no binding
     * expressions; indices 0 to 3 are the views tagged by the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.tv_idcard_expire, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Bit meanings: 0x1 personData changed, 0x2 customer response set or changed, 0x4 update
     * parameter set or changed, 0x8 personData field 468, 0x10 personData field 304, 0x20 full
     * invalidate. It starts at -1 so everything counts as pending until invalidateAll narrows it
     * to 0x20.
     */
    public long mDirtyFlags = -1L;

    public CustomerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest view index, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for personData, 1 for the customer response
        // and 2 for the update parameter, matching the ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.codeEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        //在执行绑定之前，即时无效标志和请求新的重新绑定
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that this layout has no such variable.
        if (219 == variableId) {
            setCustomerInfo((ResponseModel.CustomerInfoResp) variable);
        } else if (503 == variableId) {
            setUpdateCustomerParam((RequestModel.UpdateCustomerReq.Param) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No field callback ever sets 0x20, and it is part of every mask in executeBindings
            // (0x3b, 0x24, 0x33, 0x2b), so a full invalidate refreshes all three text views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so the cast matches the
        // object that was registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangePersonData((ResponseModel.CustomerInfoResp.PersonData) object, fieldId);
            case 1:
                return onChangeCustomerInfo((ResponseModel.CustomerInfoResp) object, fieldId);
            case 2:
                return onChangeUpdateParam((RequestModel.UpdateCustomerReq.Param) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonData(ResponseModel.CustomerInfoResp.PersonData PersonData, int fieldId) {
        // fieldId 0 is the whole-object notification. Field 468 sets 0x8, which only the name mask
        // 0x2b contains. Field 304 sets 0x10, which only the ID card mask 0x33 contains. So each
        // of these two fields refreshes just one view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomerInfo(ResponseModel.CustomerInfoResp CustomerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 516) {
            // Field 516 on the customer response reuses the personData bit 0x1, which both the
            // 0x33 and 0x2b masks contain, so it refreshes both the ID card and name views.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUpdateParam(RequestModel.UpdateCustomerReq.Param UpdateParam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.CustomerInfoResp customerInfo = mCustomerInfo;
        ResponseModel.CustomerInfoResp.PersonData pojoPersonData = null;
        java.lang.String pojoPersonDataIdCardNo = null;
        java.lang.String pojoPersonDataName = null;
        RequestModel.UpdateCustomerReq.Param updateParam = mUpdateCustomerParam;
        java.lang.String updateParamIdCardUploadText = null;

        // 0x3b is 0x1|0x2|0x8|0x10|0x20, so any change touching the customer response or its
        // personData reads personData again.
        if ((dirtyFlags & 0x3bL) != 0) {
                if (customerInfo != null) {
                    // read CustomerInfo.personData
                    pojoPersonData = customerInfo.personData;
                }
            // Slot 0 is pointed at whichever personData is current, or at null, so field listeners
            // follow a replaced nested object.
            updateRegistration(0, pojoPersonData);
                if (pojoPersonData != null) {
                    // read CustomerInfo.personData.idCardNo
                    pojoPersonDataIdCardNo = pojoPersonData.idCardNo;
                    // read CustomerInfo.personData.name
                    pojoPersonDataName = pojoPersonData.name;
                }
        }
        // 0x24 is the update parameter bit 0x4 plus the full invalidate bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
                if (updateParam != null) {
                    // read UpdateParam.idCardUploadText
                    updateParamIdCardUploadText = updateParam.getIdCardUploadText();
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // Example: if only personData field 304 fired, dirtyFlags is 0x10. 0x10&0x3b is
                // non-zero, so the values are read; 0x10&0x33 is non-zero, so codeEdit is set;
                // 0x10&0x2b and 0x10&0x24 are zero, so nameEdit and hintText stay untouched.
                TextViewBindingAdapter.setText(this.codeEdit, pojoPersonDataIdCardNo);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                TextViewBindingAdapter.setText(this.nameEdit, pojoPersonDataName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                TextViewBindingAdapter.setText(this.hintText, updateParamIdCardUploadText);
        }
    }

    @Override
    public void setCustomerInfo(@Nullable ResponseModel.CustomerInfoResp CustomerInfo) {
        // Registering first moves the slot 1 listener from the previous object to the new one, so
        // changes to the old object no longer mark this binding dirty.
        updateRegistration(1, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding itself are told that this variable changed, in addition to the
        // rebind that follows.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setUpdateCustomerParam(@Nullable RequestModel.UpdateCustomerReq.Param UpdateCustomerParam) {
        updateRegistration(2, UpdateCustomerParam);
        this.mUpdateCustomerParam = UpdateCustomerParam;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
}
