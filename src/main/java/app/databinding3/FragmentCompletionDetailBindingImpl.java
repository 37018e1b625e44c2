/*
 * Concrete binding for fragment_completion_detail_layout that evaluates no variables or
 * expressions. The view constructor asks mapBindings for a two-slot array built from the hierarchy
 * with sViewsWithIds. The array constructor passes slot 1 to the base class as the RecyclerView,
 * keeps slot 0 as the root ConstraintLayout, tags the root with this binding and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, reported by
 * hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentCompletionDetailBindingImpl extends FragmentCompletionDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_list maps to slot 1, and the root fills slot 0, giving the array size of 2.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout_ConstraintLayout;

    public FragmentCompletionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCompletionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout_ConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout_ConstraintLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base constructor was given a local field count of 0, so no
        // fields are observed.
        return false;
    }

}
