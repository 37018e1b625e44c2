/*
 * Holds a SlidingTabLayout and a NoScrollViewPager, both found by id into slots 1 and 2, and binds
 * no data. The LinearLayout root from slot 0 is kept here as rootLayout. invalidateAll sets the
 * flag to 1, and executeBindings only clears it, so hasPendingBindings is true just between the
 * two. setVariable returns true for every id without storing anything.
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

public class SlidingTabBinding extends ActivityIntegralDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two children are looked up; mapBindings allocates three slots, including the
        // root.
        sViewsWithIds.put(R.id.slide_tab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public SlidingTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks a pending pass.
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
        // There is nothing to bind, so the pass only zeroes the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public SlidingTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout is passed before the view pager, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
