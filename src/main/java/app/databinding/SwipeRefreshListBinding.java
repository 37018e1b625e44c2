/*
 * Connects the settle card change record layout to its base binding, which holds the list and the
 * swipe container. The constructor maps three slots, passes slots 1 and 2 to the base class and
 * keeps slot 0 as the ConstraintLayout root. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single pending bit.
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

public class SwipeRefreshListBinding extends SettleCardChangeRecordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at first, then the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        // Only slots 1 and 2 are found by id; slot 0, the root, is found without one.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public SwipeRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2; raising an index in sViewsWithIds would also require
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no values to push into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so all change events are unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
