/*
 * Shows a TypeModel's dvalue in bankNameText for a list row. setBankType registers the model as
 * observed field 0, stores it and marks bit 0x1. Later property changes arrive through
 * onFieldChange, which marks 0x1 for a whole-object change or 0x2 for dvalue. executeBindings runs
 * when bit 0x1, 0x2 or the invalidate-all bit 0x4 is set, and writes the current dvalue, or null
 * when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

public class TypeItemBinding extends BankcardAddListitemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TypeItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the bankType observable.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bankType == variableId) {
            setBankType( (com.jalberen.common.bean.TypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other id falls through to false.
                return onChangeBankType((com.jalberen.common.bean.TypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankType(com.jalberen.common.bean.TypeModel BankType, int fieldId) {
        // A true result tells the library that the binding is dirty so a rebind is scheduled;
        // BR._all signals that every property of the model changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dvalue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankTypeDvalue = null;
        com.jalberen.common.bean.TypeModel bankType = TypeItemBinding.this.bankType;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the value null, so the row's text is cleared.
                if (bankType != null) {
                    bankTypeDvalue = bankType.getDvalue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, bankTypeDvalue);
        }
    }

    @Override
    public void setBankType(@Nullable com.jalberen.common.bean.TypeModel BankType) {
        // Registering before storing moves the listener from the previous model to the new one;
        // passing null only drops the old registration.
        updateRegistration(0, BankType);
        this.bankType = BankType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankType);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconBank, 2);
        // The icon and the background view are located by ID only and carry no binding expression.
        sViewsWithIds.put(R.id.view_Withdrawal_amount_bg, 3);
    }

}
