/*
 * Concrete binding for fragment_electronic_protocol with no variables or expressions. mapBindings
 * collects the inflated views into three slots keyed by sViewsWithIds. The array constructor
 * passes the button and list to the base class, keeps slot 0 as the root FrameLayout, tags the
 * root with this binding and calls invalidateAll. The dirty flag is the only state, and it is
 * handled under the instance lock: set with a rebind request, read by hasPendingBindings, cleared
 * by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentElectronicProtocolBindingImpl extends FragmentElectronicProtocolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos_list, 1);
        // rv_photos_list is slot 1 and btn_electronic_action slot 2, so bindings[2] is passed
        // first to match the base constructor's button-then-list order.
        sViewsWithIds.put(R.id.btn_electronic_action, 2);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout_FrameLayout;

    public FragmentElectronicProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentElectronicProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout_FrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout_FrameLayout.setTag(null);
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
