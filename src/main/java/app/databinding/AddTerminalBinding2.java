/*
 * Binds a layout that has no binding expressions: the constructor maps six views into slots,
 * passes five of them to the superclass and keeps the root scroll view itself. The dirty flag only
 * records whether the initial pass is still pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.payment.app.R;

public class AddTerminalBinding2 extends AddTerminalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions get these slot indices; slot 0 is not in the map
        // and holds the root, cast from bindings[0] below.
        sViewsWithIds.put(R.id.rv_add_terminal_list, 1);
        sViewsWithIds.put(R.id.ll_add_terminal, 2);
        sViewsWithIds.put(R.id.im_icon, 3);
        sViewsWithIds.put(R.id.tv_add_terminal_sn_hint, 4);
        sViewsWithIds.put(R.id.btn_action_add, 5);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public AddTerminalBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddTerminalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, since no variable or observed object is ever registered
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view's tag is free for
        // other use.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with the single full-rebind bit and schedules the
        // one pass.
        invalidateAll();
    }

    // every bit set until the first binding pass has run
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Reports true for every id even though nothing is stored.
        return true;
    }

}
