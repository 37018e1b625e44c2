/*
 * Connects the nine views of the share-sign layout to ShareSignBaseBinding. mapBindings collects
 * them into an array by slot, and the second constructor casts slots 1 to 8 into the superclass's
 * arguments and keeps slot 0 as the RelativeLayout root. There are no binding variables, so the
 * dirty flag only signals that a pass is pending, and executeBindings resets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class ShareSignBinding extends ShareSignBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Each id's number is its index in the bindings array. The constructor's casts use the
        // same numbers, so changing one here means changing the matching cast.
        sViewsWithIds.put(R.id.tv_name_label, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.fl_sign, 3);
        sViewsWithIds.put(R.id.iv_sign, 4);
        sViewsWithIds.put(R.id.tv_sign_hint, 5);
        sViewsWithIds.put(R.id.tv_link_label, 6);
        sViewsWithIds.put(R.id.tv_link, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
    }


    public ShareSignBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 9 sizes the array for slots 0 to 8.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    public ShareSignBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order follows the superclass's parameter list, not slot order: slot 8 (btn_share)
        // comes first, and five TextView slots follow one another, so a swap among them still
        // compiles.
        super(_bindingComponent, _root, 0
            , (Button) _bindings[8]
            , (FrameLayout) _bindings[3]
            , (ImageView) _bindings[4]
            , (TextView) _bindings[7]
            , (TextView) _bindings[6]
            , (TextView) _bindings[2]
            , (TextView) _bindings[1]
            , (TextView) _bindings[5]
            );
        this.rootLayout = (RelativeLayout) _bindings[0];
        // The lookup tag is cleared once the root is held; setRootTag and invalidateAll then link
        // the root to this binding and mark the first pass as pending.
        this.rootLayout.setTag(null);
        setRootTag(_root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
