/*
 * Locates the root, a sliding tab layout and a view pager in its layout and hands the last two to
 * the base class, with no variables and no observed fields. Its single dirty bit only records that
 * construction or invalidateAll happened, and executeBindings just clears it because no view has a
 * binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.R;

public class ViewPagerTabBinding extends SettleCardManagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 the root, 1 the tab layout and 2 the view pager, matching the static id
        // map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing the value, so setting a variable on this binding
        // has no effect on the views.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed (the base count is 0), so change notices are never handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the bit makes hasPendingBindings report false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SlidingTabLayout) bindings[1], (ViewPager) bindings[2]);
        // All bits are set to -1 during construction; invalidateAll below sets them to 1 and
        // requests the pass that clears them.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
