/*
 * Binds the custom info list layout. It finds the root LinearLayout and the RecyclerView by id,
 * hands the RecyclerView to CustomInfoBinding, and keeps a pending-work flag in dirtyFlags.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and setVariable
 * routes the checked variable into mChecked.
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
import app.config2.IntConstants;

public class CustomInfoListBinding extends CustomInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value 1 is the slot in the array returned by mapBindings where this view is placed; the
    // constructor reads bindings[1] as the RecyclerView.
    sViewsWithIds.put(R.id.listview, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll call replaces it.
   */
  public long dirtyFlags = -1;
  public CustomInfoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a two-slot array: slot 0 holds the root view and slot 1 the view whose
    // id sViewsWithIds maps to 1.
    this(bindingComponent, root, CustomInfoListBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CustomInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (app.BR.checked == variableId) {
      // The cast throws ClassCastException for a non-Boolean value, while null passes through to
      // setChecked.
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so running the bindings only clears the pending flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
