/*
 * Binds the views of a layout whose root is a LinearLayout holding a SlidingTabLayout and a
 * ViewPager, and evaluates no variables or expressions. The view constructor has mapBindings fill
 * a three-slot array from the hierarchy via sViewsWithIds. The array constructor hands slots 1 and
 * 2 to the ProtocolSignatureBinding constructor, keeps slot 0 as the root, tags the root and calls
 * invalidateAll. mDirtyFlags is read and written only under the instance lock: invalidateAll sets
 * it and requests a rebind, hasPendingBindings checks it, executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentSettleInfoBindingImpl extends ProtocolSignatureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_settle_info, 1);
        // tab_settle_info takes slot 1 and vp_settle_info slot 2, so the tab layout and the pager
        // reach the super constructor in slot order.
        sViewsWithIds.put(R.id.vp_settle_info, 2);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout_LinearLayout;

    public FragmentSettleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSettleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout_LinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout_LinearLayout.setTag(null);
        // setRootTag stores this binding on the root view after the layout tag has been cleared,
        // so the view can be mapped back to its binding.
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
