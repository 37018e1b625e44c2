/*
 * Binds the settle info layout: it maps three ids into slots 1 to 3, keeps the root LinearLayout
 * from slot 0, and passes the three views to SettleInfoBinding in slot order. It declares no
 * variables or observed fields, so its rebind cycle only sets dirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class SettleInfoTabsBinding extends SettleInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the constructor's argument order: slot 1 becomes the first view
    // parameter, slot 3 the last.
    sViewsWithIds.put(R.id.layout_merchant_audit_rejected_enter, 1);
    sViewsWithIds.put(R.id.tab_settle_info, 2);
    sViewsWithIds.put(R.id.vp_settle_info, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll call replaces it with
   * 1.
   */
  public long dirtyFlags = -1;
  public SettleInfoTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the three mapped ids plus slot 0 for the root.
    this(bindingComponent, root, SettleInfoTabsBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SettleInfoTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type the layout declares for that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.flyco.tablayout.SlidingTabLayout) bindings[2], (com.jalberen.common.widget.NoScrollViewPager) bindings[3]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag and stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so this only resets the pending flag to 0.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
