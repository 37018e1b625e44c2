/*
 * Holds the views of a layout with two RecyclerViews, their labels and a divider, and binds no
 * data. executeBindings only clears the dirty flag, and setVariable returns true for any id
 * without storing anything. The constructor hands slots 1 to 5 to the superclass and keeps the
 * ConstraintLayout root from slot 0. It then calls invalidateAll, so hasPendingBindings reports
 * work until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;

public class ExistEditListBinding extends ActivityCommonMenuEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each child view is found by id into slots 1 to 5. Slot 0 is the root, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_exist_view_label, 1);
        sViewsWithIds.put(R.id.rv_exist_list, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.tv_edit_view_label, 4);
        sViewsWithIds.put(R.id.rv_edit_list, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ExistEditListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; any nonzero value marks a pending pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to push to views, so a pass only zeroes the flag and
        // hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ExistEditListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 5, 2, 4, 1 and 3 in its own parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
