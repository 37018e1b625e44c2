/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView found by id, and passes that
 * RecyclerView to the FragmentSettleCompanyBinding constructor. It declares no variables or
 * observed fields, so its rebind cycle only moves dirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings sets it back to 0.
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

public class RecyclerLayoutBinding extends FragmentSettleCompanyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the mapBindings array; the constructor casts bindings[1] to RecyclerView, so the
    // view with this id must be one.
    sViewsWithIds.put(R.id.listview, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The initializer gives -1, with every bit set, but the constructor's invalidateAll call
   * replaces it with 1.
   */
  public long dirtyFlags = -1;
  public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 is one mapped id plus slot 0, which holds the root view.
    this(bindingComponent, root, RecyclerLayoutBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared and this binding is stored on the root view through setRootTag, so
    // the view can later be looked up as bound.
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
    // There is nothing to bind, so this only marks the work done and makes hasPendingBindings
    // return false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
