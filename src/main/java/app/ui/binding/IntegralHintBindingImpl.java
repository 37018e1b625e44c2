/*
 * Binds a fixed overlay layout with no variables: three views found by id plus the root container
 * are handed to the base class, and no view is ever written. The dirty-flag cycle still runs once,
 * from the constructor's invalidateAll, which narrows the initializer's all-ones flags to 0x1,
 * through an executeBindings that only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

import androidx.databinding.DataBindingComponent;

public class IntegralHintBindingImpl extends LayoutGuideLayerIntegralBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 3; slot 0 is the tagged root, passed on as the container.
        sViewsWithIds.put(R.id.iv_icon_arrow, 1);
        sViewsWithIds.put(R.id.tv_integral_hint_text, 2);
        sViewsWithIds.put(R.id.iv_i_know, 3);
    }

    public IntegralHintBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 4 slots: the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sBindingIncludes, sViewsWithIds));
    }
    public IntegralHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the only tagged view, so it is the only tag cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single "null" flag for the initial pass. executeBindings() clears it without touching any
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is what turns hasPendingBindings false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
