/*
 * Binds a guide hint layout that has no variables or expressions. It finds three views by id,
 * passes the root as contentLayout and keeps the dirty-flag cycle of a binding with nothing to
 * apply. executeBindings therefore only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class GuideHintBinding extends  WithdrawalDetailBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids and slot 0 is the root, giving the array size of 4 used
        // in the constructor.
        sViewsWithIds.put(R.id.iv_icon_arrow, 1);
        
        sViewsWithIds.put(R.id.tv_guide_hint_text, 2);
        
        sViewsWithIds.put(R.id.iv_i_know, 3);
       
    }

    public     long mDirtyFlags = -1L;

    public GuideHintBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds) );
    }
    public GuideHintBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root is the only view whose tag is reset.
        this.contentLayout.setTag(null);
        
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
