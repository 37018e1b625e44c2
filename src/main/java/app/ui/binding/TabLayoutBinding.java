/*
 * Binds a layout made of a sliding tab strip above a pager that does not scroll. No data is bound.
 * The tab layout and pager are found by resource id and handed to the base class, and the root is
 * kept here. setVariable accepts any id, and executeBindings only clears the dirty flags that
 * invalidateAll set during construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;

public class TabLayoutBinding extends TabLayoutBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tab layout and slot 2 the pager, both found by id. Slot 0, the root, is
        // found by its binding tag.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.fl_service_container, 2);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the pager first, then the tab layout, which is the reverse of the
        // slot order.
        super(bindingComponent, root, 0
            , (NoScrollViewPager) bindings[2]
            , (SlidingTabLayout) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Because there are no variables, every id is reported as set and nothing is stored.
        return variableSet;
    }


    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 only makes hasPendingBindings return true until the next pass clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
