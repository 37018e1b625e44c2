/*
 * Binds the quick-transaction layout. Seventeen views are located by ID and passed, along with the
 * root, to the superclass constructor. One variable holds the customer quick pay rate: setVariable
 * routes only BR.customerQuickPayRate to its setter, which stores the value in
 * mCustomerQuickPayRate. Whole-object notifications on observed field 0 set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags without writing anything into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.config.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class QuickPayRateBinding extends ActivityQuickTransBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The IDs map to slots 1 through 17. Slot 0 is left for the root, so mapBindings is called
        // with a count of 18.
        sViewsWithIds.put(R.id.clMerchantSwitchLayout, 1);
        sViewsWithIds.put(R.id.tvMerchantInfoLabel, 2);
        sViewsWithIds.put(R.id.iconProduct, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvMerchantNo, 5);
        sViewsWithIds.put(R.id.view_divider_merchant, 6);
        sViewsWithIds.put(R.id.clBankCardSwitchLayout, 7);
        sViewsWithIds.put(R.id.tvBankCardLabel, 8);
        sViewsWithIds.put(R.id.iconBank, 9);
        sViewsWithIds.put(R.id.tvBankInfo, 10);
        sViewsWithIds.put(R.id.view_divider_bankCard, 11);
        sViewsWithIds.put(R.id.tvReceiptAmountLabel, 12);
        sViewsWithIds.put(R.id.tvSupperBankQuota, 13);
        sViewsWithIds.put(R.id.tvSymbolLabel, 14);
        sViewsWithIds.put(R.id.etAmount, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
        sViewsWithIds.put(R.id.keyboard, 17);
    }

    public QuickPayRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public QuickPayRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 16 (btnSubmit) comes first and slot 0 (the root) fourth. Reordering these casts would
        // hand views to the wrong fields. The leading 1 is the count of observed fields, and
        // onFieldChange uses field 0 of it.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalberen.common.widget.CancelEditText) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.jalberen.common.widget.keyboard.DIYKeyboardView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
        );
        // Only infoPanel's tag is cleared; the views found through sViewsWithIds are left as they
        // are.
        this.infoPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, marking a full pass as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.customerQuickPayRate == variableId) {
            setCustomerQuickPayRate((ResponseModel.CustomerQuickPayRateResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerQuickPayRate(@Nullable ResponseModel.CustomerQuickPayRateResp CustomerQuickPayRate) {
        this.mCustomerQuickPayRate = CustomerQuickPayRate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRate((ResponseModel.CustomerQuickPayRateResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRate(ResponseModel.CustomerQuickPayRateResp Rate, int fieldId) {
        // Only a whole-object notification sets bit 0x1. A change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit without writing to any view, so hasPendingBindings returns
        // false right after this call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
