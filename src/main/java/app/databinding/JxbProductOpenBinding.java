/*
 * Binds three string variables of a product-open screen to text views and to the visibility of one
 * row, and keeps several other variables only as stored fields. The setters for terminal serial,
 * ID card number and customer type each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose bit, or the full-rebind bit 64, is set. The parameter object, product type and user
 * info are stored without marking anything dirty, and no view reads them here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;

import app.config.BR;
import app.R;

public class JxbProductOpenBinding extends JxbTerminalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 1 parameter object, 2 terminal serial, 8 ID card number, 32 customer
     * type, 64 everything.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvCustomerType;

    @NonNull
    public final TextView tvIdCardNo;

    @NonNull
    public final TextView tvTerminalSn;

    static {
        // Maps the layout ids of views that have no binding expression to their slots in the array
        // filled by mapBindings; slots 0 to 4 hold the root and the bound views, which the
        // three-argument constructor assigns.
        sViewsWithIds.put(R.id.cons_terminal_bind, 5);
        sViewsWithIds.put(R.id.img_product_icon, 6);
        sViewsWithIds.put(R.id.tv_terminal_sn, 7);
        sViewsWithIds.put(R.id.view_select, 8);
        sViewsWithIds.put(R.id.tv_text_btn, 9);
        sViewsWithIds.put(R.id.ll_bind_sn_fee, 10);
        sViewsWithIds.put(R.id.cb_bind_agree, 11);
        sViewsWithIds.put(R.id.tv_bind_agree_text, 12);
        sViewsWithIds.put(R.id.btn_action, 13);
    }

    public JxbProductOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 14 slots, one for each index from 0 to 13 used by the static map and the
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object notice (BR._all) on the observed parameter marks bit 1; a notice for a
     * single field returns false, which reports nothing to rebind.
     */
    private boolean onChangeParam(RequestModel.JXBProductOPenReq.Param param, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.terminalSn == variableId) {
            setTerminalSn((String) obj);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoBean) obj);
        } else if (BR.param == variableId) {
            setOpenParam((RequestModel.JXBProductOPenReq.Param) obj);
        } else if (BR.idCardNo == variableId) {
            setIdCardNo((String) obj);
        } else if (BR.productType == variableId) {
            setProductType((String) obj);
        } else if (BR.customerType != variableId) {
            return false;
        } else {
            setCustomerType((String) obj);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 64 rather than adding to them; every mask in
            // executeBindings includes 64, so the next pass refreshes all bound views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the only observed slot, which matches the count of 1 passed to the base
        // constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeParam((RequestModel.JXBProductOPenReq.Param) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String terminalSn = this.terminalSn;
        String idCardNo = this.idCardNo;
        String customerType = this.customerType;
        Object customerTypeValue = customerType;
        boolean hasCustomerType = false;
        // Mask 0x42 is bit 2 (terminal serial) plus bit 64 (full rebind); the ID card and customer
        // type sections below pair bits 8 and 32 with 64 in the same way.
        long terminalSnDirty = dirtyFlags & 0x42;
        int rowVisibility;
        if (terminalSnDirty != 0) {
            boolean terminalSnEmpty = TextUtils.isEmpty(terminalSn);
            if (terminalSnDirty != 0) {
                dirtyFlags |= terminalSnEmpty ? 1024 : 512;
            }
            // An empty or null serial hides secondRow; for example setTerminalSn("") gives GONE,
            // while "SN01" gives VISIBLE.
            if (terminalSnEmpty) {
                rowVisibility = View.GONE;
            } else {
                rowVisibility = View.VISIBLE;
            }
        } else {
            rowVisibility = View.VISIBLE;
        }
        long idCardNoDirty = dirtyFlags & 0x48;
        boolean hasIdCardNo;
        if (idCardNoDirty != 0) {
            hasIdCardNo = !TextUtils.isEmpty(idCardNo);
            if (idCardNoDirty != 0) {
                dirtyFlags |= hasIdCardNo ? 256 : 128;
            }
        } else {
            hasIdCardNo = false;
        }
        long customerTypeDirty = dirtyFlags & 0x60;
        if (customerTypeDirty != 0) {
            hasCustomerType = !TextUtils.isEmpty(customerType);
            if (customerTypeDirty != 0) {
                dirtyFlags |= hasCustomerType ? 4096 : 2048;
            }
        }
        Object customerTypeText = null;
        long idCardNoChanged = 0x48 & dirtyFlags;
        // When the ID card section is not dirty, or the number is null or empty, the value becomes
        // null; the view is written only when the section is dirty, so an empty number shows as no
        // text.
        if (idCardNoChanged == 0 || !hasIdCardNo) {
            idCardNo = null;
        }
        long customerTypeChanged = dirtyFlags & 0x60;
        // For example setCustomerType(null) sets bit 32, and this pass writes the fixed
        // one-character text rather than leaving the view blank.
        if (customerTypeChanged != 0) {
            // placeholder text when no customer type is set
            customerTypeText = !hasCustomerType ? String.valueOf('\u65e0') : customerTypeValue;
        }
        if ((dirtyFlags & 0x42) != 0) {
            // The row visibility and the serial text are applied together, and the serial is
            // written into the view held in tvCustomerType.
            this.secondRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.tvCustomerType, terminalSn);
        }
        if (customerTypeChanged != 0) {
            // The customer type text is written into the view held in tvIdCardNo.
            TextViewBindingAdapter.setText(this.tvIdCardNo, (CharSequence) customerTypeText);
        }
        if (idCardNoChanged != 0) {
            // The ID card number is written into the view held in tvTerminalSn.
            TextViewBindingAdapter.setText(this.tvTerminalSn, idCardNo);
        }
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setOpenParam(@Nullable RequestModel.JXBProductOPenReq.Param param) {
        this.openParam = param;
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setProductType(@Nullable String productType) {
        this.productType = productType;
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setUserInfo(@Nullable UserInfoBean userInfoBean) {
        this.userInfo = userInfoBean;
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setCustomerType(@Nullable String customerType) {
        this.customerType = customerType;
        // The bit is set under the lock before requestRebind, so a pass that is already running
        // either reads bit 32 or leaves it for the next pass; setIdCardNo and setTerminalSn follow
        // the same pattern with bits 8 and 2.
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.customerType);
        super.requestRebind();
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setIdCardNo(@Nullable String idCardNo) {
        this.idCardNo = idCardNo;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.idCardNo);
        super.requestRebind();
    }

    @Override // app.databinding.JxbTerminalBinding
    public void setTerminalSn(@Nullable String terminalSn) {
        this.terminalSn = terminalSn;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.terminalSn);
        super.requestRebind();
    }

    public JxbProductOpenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed to the base constructor is the number of observed local fields, which is
        // why onFieldChange accepts only slot 0.
        super(bindingComponent, view, 1, (Button) bindings[13], (CheckBox) bindings[11], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[8]);
        // All bits are set to -1 during construction; invalidateAll at the end narrows them to 64
        // and schedules the first full pass.
        this.mDirtyFlags = -1;
        this.secondRow.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvCustomerType = (TextView) bindings[2];
        this.tvCustomerType.setTag(null);
        this.tvIdCardNo = (TextView) bindings[3];
        this.tvIdCardNo.setTag(null);
        this.tvTerminalSn = (TextView) bindings[4];
        this.tvTerminalSn.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
