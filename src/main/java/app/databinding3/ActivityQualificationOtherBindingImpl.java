/*
 * Concrete binding for activity_qualification_other with no variables or expressions to evaluate.
 * mapBindings walks the inflated views into a three-slot array keyed by sViewsWithIds. The array
 * constructor passes the button and list to the base class, keeps slot 0 as the root LinearLayout,
 * tags the root and calls invalidateAll. The dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, executeBindings resets it, each under the
 * instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ActivityQualificationOtherBindingImpl extends ActivityQualificationOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos_list, 1);
        // rv_photos_list takes slot 1 and btn_electronic_action slot 2, so the constructor passes
        // bindings[2] first: argument order follows the base constructor, not the slot numbers.
        sViewsWithIds.put(R.id.btn_electronic_action, 2);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout_LinearLayout;

    public ActivityQualificationOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityQualificationOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout_LinearLayout = (android.widget.LinearLayout) bindings[0];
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
