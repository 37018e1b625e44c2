/*
 * Concrete binding for activity_business_menu, with no bound variables or expressions. The view
 * constructor has mapBindings walk the inflated hierarchy into a three-slot array guided by
 * sViewsWithIds. The array constructor hands slots 1 and 2 to the base class, keeps slot 0 as the
 * root LinearLayout, tags the root with this binding and marks it dirty. mDirtyFlags is the shared
 * state, always read and written under the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ActivityBusinessMenuBindingImpl extends ActivityBusinessMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so et_find lands in bindings[1] and rv_business_menu in
        // bindings[2], which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.et_find, 1);
        sViewsWithIds.put(R.id.rv_business_menu, 2);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout_LinearLayout;

    public ActivityBusinessMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalberen.common.widget.CancelEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout_LinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried from inflation; setRootTag then stores this
        // binding on the root view so later lookups can find it.
        this.rootLayout_LinearLayout.setTag(null);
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
        return false;
    }

}
