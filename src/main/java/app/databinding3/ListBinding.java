/*
 * Looks up the two views of a list layout, a LinearLayout root and a RecyclerView with id
 * listview, and passes the RecyclerView to SettleSmallMicroBinding through its constructor.
 * Nothing is bound by expression: the dirty flag only tracks that a pass is pending, and
 * executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

public class ListBinding extends SettleSmallMicroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // listview takes slot 1 of the array that mapBindings fills; slot 0 is the root, kept in
        // rootLayout.
        sViewsWithIds.put(R.id.listview, 1);
    }


    public ListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 2 is the array length, covering slots 0 and 1.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    public ListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No observable slots are reserved, and the RecyclerView at index 1 is the only view the
        // superclass receives.
        super(_bindingComponent, _root, 0
            , (RecyclerView) _bindings[1]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending without reading any bound value; hasPendingBindings
                // reports it until executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
