/*
 * Binds the settle custom layout: it finds the root LinearLayout and the RecyclerView by id and
 * passes the RecyclerView to SettleCustomBinding. Without variables or observed fields, its only
 * state is dirtyFlags, which invalidateAll sets to 1 before requesting a rebind and
 * executeBindings resets to 0.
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

public class SettleCustomListBinding extends SettleCustomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the RecyclerView's id to slot 1 of the array that the constructor reads.
    sViewsWithIds.put(R.id.rv_settle_custom, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, and is replaced by 1 when the constructor calls
   * invalidateAll.
   */
  public long dirtyFlags = -1;
  public SettleCustomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array, with the root in slot 0 and the RecyclerView in slot 1.
    this(bindingComponent, root, SettleCustomListBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SettleCustomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then stores this binding on the root view so the view can later be
    // looked up as bound.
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // There are no expressions to apply, so running the bindings only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
