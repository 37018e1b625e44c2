/*
 * Binds a tabbed pager layout made of a tab strip, a divider and a view pager, all located by id.
 * It has no data variables, so every rebind only clears the dirty flags. The constructor hands the
 * three views to the parent class and schedules the first empty bind.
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

import app.config.R;

public class TabPagerBinding3 extends ActivitySelectSettlementOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 3, and slot 0 holds the root, filling the 4-slot array requested in
    // the constructor.
    viewsWithIds.put(R.id.tabLayout, 1);
    viewsWithIds.put(R.id.view_divider, 2);
    viewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits start set, so a pending bind is reported until executeBindings runs, even before
   * invalidateAll narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent
        , root
        , 0
        , (SlidingTabLayout) bindings[1]
        , (View) bindings[2]
        , (ViewPager) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only marks the binding clean.
      dirtyFlags = 0;
    }
  }
}
