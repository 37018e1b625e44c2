/*
 * Binds a three-view layout to ActivityCertifiedIncreaseBinding: a root ConstraintLayout holding a
 * sliding tab strip and a ViewPager. It has no bindable variables. The constructor maps and tags
 * the views, then invalidateAll sets the single dirty bit, which executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public class TabPagerBinding4 extends ActivityCertifiedIncreaseBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    // Slot 0 is the root, so the tab strip and pager take slots 1 and 2, the indices cast in the
    // second constructor.
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero from construction, first -1 and then 0x1 after invalidateAll, so hasPendingBindings
   * stays true until executeBindings clears it.
   */
  public long dirtyFlags = -1;
  public TabPagerBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three slots: the root, the tab layout and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TabPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change never causes a rebind.
    return false;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; resetting the flags is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
