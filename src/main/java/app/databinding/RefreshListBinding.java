/*
 * Concrete binding, with no bound variables, for a layout holding a swipe-refresh container and a
 * list. The id table locates both views, and the constructor passes them to the parent binding.
 * The dirty-flag methods only track whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListBinding extends PaymentAmountBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id at slots 1 and 2, and the root sits at slot 0, so the
        // array size passed below is 3.
        sViewsWithIds.put(app.config.R.id.swipe, 1);
        sViewsWithIds.put(app.config.R.id.rv_list, 2);
    }

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, matching onFieldChange, which returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        return true;
    }

    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this pass only clears the flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }
   

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
