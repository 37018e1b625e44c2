/*
 * Binds a micro-merchant modification form in both directions: the merchant name and business
 * address fields of the observed parameter object fill two text inputs, and edits in those inputs
 * are written back into the same object. setModParam registers the parameter in local field slot
 * 0, so field-change notices arrive through onFieldChange and onChangeParam, which turn them into
 * dirty bits. executeBindings consumes the bits and copies only the affected fields into the
 * inputs. The terminal serial, user info, product type and customer type setters only store their
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;

import app.config.BR;
import app.R;

public class ModMicroMerchantBinding extends MicroMerchantModifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the contactInput text into the parameter's businessAddress; attached as a text
     * watcher on each full rebind.
     */
    public InverseBindingListener businessAddressListener;
    /**
     * Pending-update bits: 1 parameter replaced or changed as a whole, 32 merName changed, 64
     * businessAddress changed, 128 full rebind.
     */
    public long mDirtyFlags;

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Copies the modifyInput text into the parameter's merName.
     */
    public InverseBindingListener merNameListener;

    static {
        sViewsWithIds.put(R.id.tv_merchant_type_content, 3);
        sViewsWithIds.put(R.id.tv_business_city, 4);
        sViewsWithIds.put(R.id.iv_location2, 5);
        sViewsWithIds.put(R.id.tv_business_door_status, 6);
        sViewsWithIds.put(R.id.tv_business_checkout_status, 7);
        sViewsWithIds.put(R.id.tv_business_place_status, 8);
        sViewsWithIds.put(R.id.tv_business_licence_status, 9);
        sViewsWithIds.put(R.id.btn_action, 10);
    }

    public ModMicroMerchantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a change notice on the observed parameter to a bit; for example a BR.merName notice
     * sets 32, so only modifyInput is refreshed, and any id other than _all, merName or
     * businessAddress returns false.
     */
    private boolean onChangeParam(RequestModel.ModMicroMerchantReq.Param param, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.merName) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BR.businessAddress) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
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
            setModParam((RequestModel.ModMicroMerchantReq.Param) obj);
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
            // Sets only bit 128, which every mask in executeBindings includes, so both inputs are
            // refilled and the text watchers are attached again.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeParam((RequestModel.ModMicroMerchantReq.Param) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String merName;
        String businessAddress;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RequestModel.ModMicroMerchantReq.Param param = this.modParam;
        // Mask 0xe1 is the union of the two field masks, 0xa1 (bits 1, 32, 128) for merName and
        // 0xc1 (bits 1, 64, 128) for businessAddress; a null parameter yields null for both, which
        // clears the inputs.
        if ((dirtyFlags & 0xe1) != 0) {
            merName = (dirtyFlags & 0xa1) != 0 && param != null ? param.merName : null;
            businessAddress = (dirtyFlags & 0xc1) != 0 && param != null ? param.businessAddress : null;
        } else {
            businessAddress = null;
            merName = null;
        }
        // Trace: a merName notice leaves only bit 32; 32 & 0xa1 is nonzero and 32 & 0xc1 is zero,
        // so only modifyInput is set.
        if ((dirtyFlags & 0xa1) != 0) {
            TextViewBindingAdapter.setText(this.modifyInput, merName);
        }
        // 0x80 marks a full rebind: attach the two-way text watchers
        if ((dirtyFlags & 0x80) != 0) {
            // The before, on and after callbacks are null; the InverseBindingListener is called
            // when the text changes and writes it back into the parameter.
            TextViewBindingAdapter.setTextWatcher(this.modifyInput, null, null, null, this.merNameListener);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, this.businessAddressListener);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            TextViewBindingAdapter.setText(this.contactInput, businessAddress);
        }
    }

    public ModMicroMerchantBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[10], (CancelEditText) bindings[1], (ImageView) bindings[5], (CancelEditText) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3]);
        this.merNameListener = new InverseBindingListener() {

            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the parameter at the moment of the edit, so after setModParam swaps
                // objects the edit goes to the new one; with no parameter the edit is dropped.
                String text = TextViewBindingAdapter.getTextString(ModMicroMerchantBinding.this.modifyInput);
                RequestModel.ModMicroMerchantReq.Param param = ModMicroMerchantBinding.this.modParam;
                if (param != null) {
                    param.merName = text;
                }
            }
        };
        this.businessAddressListener = new InverseBindingListener() {

            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ModMicroMerchantBinding.this.contactInput);
                RequestModel.ModMicroMerchantReq.Param param = ModMicroMerchantBinding.this.modParam;
                if (param != null) {
                    param.businessAddress = text;
                }
            }
        };
        // All bits are set to -1 during construction; invalidateAll below resets them to 128 and
        // schedules the first pass, which fills both inputs and attaches the watchers. The
        // listeners are created before this so that they are non-null when attached.
        this.mDirtyFlags = -1;
        this.modifyInput.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        this.contactInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.MicroMerchantModifyBinding
    public void setModParam(@Nullable RequestModel.ModMicroMerchantReq.Param param) {
        // Registering in slot 0 first means notices from the new object reach onFieldChange, and
        // it replaces the earlier object's registration in that slot.
        updateRegistration(0, param);
        this.modParam = param;
        synchronized (this) {
            // Bit 1 is inside both field masks, so replacing the parameter refreshes both inputs;
            // for example setModParam(null) clears them.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override // app.databinding.MicroMerchantModifyBinding
    public void setProductType(@Nullable String productType) {
        // Only stored: no dirty bit is set and executeBindings does not read this field; user
        // info, customer type and terminal serial are handled the same way.
        this.productType = productType;
    }

    @Override // app.databinding.MicroMerchantModifyBinding
    public void setUserInfo(@Nullable UserInfoBean userInfoBean) {
        this.userInfo = userInfoBean;
    }

    @Override // app.databinding.MicroMerchantModifyBinding
    public void setCustomerType(@Nullable String customerType) {
        this.customerType = customerType;
    }

    @Override // app.databinding.MicroMerchantModifyBinding
    public void setTerminalSn(@Nullable String terminalSn) {
        this.terminalSn = terminalSn;
    }
}
