/*
 * Gives typed access to a list screen's SwipeRefreshLayout, RecyclerView, a LinearLayout and a
 * Button without binding any data. The constructor passes the four views found by id to
 * CreditCardManagerBinding and keeps the root itself. The dirty-flag methods only run an update
 * cycle that has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public class SwipeListBinding2 extends  CreditCardManagerBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root, giving the array size of 5 used
        // in the constructor.
        sViewsWithIds.put(R.id.swipe, 1);
        
        sViewsWithIds.put(R.id.rv_list, 2);
        
        sViewsWithIds.put(R.id.add_btn, 3);
        
        sViewsWithIds.put(R.id.btn_add_bank, 4);
       
    }
    // views
    @NonNull
    public final   ConstraintLayout mRootView;

    public     long mDirtyFlags = -1L;

    public SwipeListBinding2(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds) );
    }
    public SwipeListBinding2(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // localFieldCount 0: no observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object __variable) {
        // Nothing is stored, and true is returned for any variableId.
        boolean __variableSet = true;
        return __variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass; no view
        // changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
