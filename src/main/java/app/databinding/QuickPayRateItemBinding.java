/*
 * Binds a merchant quick-pay rate row, where a CustomerQuickPayRateResp drives a checkbox's
 * checked state and a title showing its merNo. setQuickPayRate registers the object in observable
 * slot 0, so its notifications come back through onFieldChange and onRateChanged. A BR._all
 * notification marks bit 0x1 just like the setter does. invalidateAll sets 0x2, and
 * executeBindings updates both views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class QuickPayRateItemBinding extends  SwitchMerchantItemBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 are not listed and are the views whose tags
        // the constructor resets.
        sViewsWithIds.put(R.id.iconProduct, 3);
        
        sViewsWithIds.put(R.id.tvProductName, 4);
       
    }

    public     long mDirtyFlags = -1L;

    public QuickPayRateItemBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds) );
    }
    public QuickPayRateItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // localFieldCount 1 gives the single registration slot used by setQuickPayRate.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable  Object __variable) {
        boolean __variableSet = true;
        if (BR.item == variableId) {
            setQuickPayRate((ResponseModel.CustomerQuickPayRateResp) __variable);
        }
        else {
            __variableSet = false;
        }
        return __variableSet;
    }

    @Override
    public void setQuickPayRate(@Nullable  ResponseModel.CustomerQuickPayRateResp QuickPayRate) {
        // Registering in slot 0 replaces any earlier registration, so notifications from a
        // previously set rate no longer reach this binding.
        updateRegistration(0, QuickPayRate);
        this.quickPayRate = QuickPayRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 holding the object registered by setQuickPayRate.
                return onRateChanged((ResponseModel.CustomerQuickPayRateResp) object, fieldId);
        }
        return false;
    }
    private boolean onRateChanged(ResponseModel.CustomerQuickPayRateResp QuickPayRate, int fieldId) {
        // Only BR._all counts; a notification for a single property returns false and leaves the
        // flags unchanged, so select or merNo changes reach the views only when reported as
        // BR._all or through the setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        boolean quickPayRateSelect = false;
        java.lang.String quickPayRateMerNo = null;
        // Read once into a local so both views in this pass come from the same object.
        ResponseModel.CustomerQuickPayRateResp quickPayRate = this.quickPayRate;

        // Mask 0x3 covers a new or changed rate (0x1) and a full refresh (0x2); with a null rate
        // the checkbox is unchecked and the title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quickPayRate != null) {
                    // read quickPayRate.select
                    quickPayRateSelect = quickPayRate.select;
                    // read quickPayRate.merNo
                    quickPayRateMerNo = quickPayRate.merNo;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, quickPayRateSelect);
            TextViewBindingAdapter.setText(this.titleText, quickPayRateMerNo);
        }
    }
}
