/*
 * Fills SubmitResultBinding's view fields for the submit result layout. mapBindings gathers eight
 * views into slots 0 to 7, and the second constructor casts slots 1 to 7 in the superclass's
 * parameter order and keeps slot 0 as the root LinearLayout. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class SubmitResultDetailBinding extends SubmitResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // These are the id-to-slot numbers used by mapBindings, and the constructor reads the same
        // numbers back; for example, btn_bind_finish at slot 6 becomes finishButton.
        sViewsWithIds.put(R.id.ll_bind_success, 1);
        sViewsWithIds.put(R.id.iv_result_icon, 2);
        sViewsWithIds.put(R.id.tv_result_costomer_id, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_result_content, 5);
        sViewsWithIds.put(R.id.btn_bind_finish, 6);
        sViewsWithIds.put(R.id.btn_continue_bind, 7);
    }


    public SubmitResultDetailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 8 is the array length, one entry for each slot from 0 to 7.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }
    public SubmitResultDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No observable fields are reserved. The casts follow the superclass parameter order, so
        // slot 6 comes before slot 7, and slot 3, the customer id text, is passed between slots 5
        // and 4.
        super(_bindingComponent, _root, 0
            , (Button) _bindings[6]
            , (Button) _bindings[7]
            , (ImageView) _bindings[2]
            , (LinearLayout) _bindings[1]
            , (TextView) _bindings[5]
            , (TextView) _bindings[3]
            , (TextView) _bindings[4]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll marks the first pass as
        // pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
