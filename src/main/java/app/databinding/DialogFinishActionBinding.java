/*
 * Binds a dialog layout holding a title, a content text and a finish action view. There are no
 * data variables, so every rebind does nothing except clear the dirty flags. The constructor maps
 * the views by id and hands the three text views to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public class DialogFinishActionBinding extends BillingCycleConfirmPopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
    // root layout, so slots 1 to 3 complete the 4-slot array requested below.
    viewsWithIds.put(R.id.tvTitle, 1);
    viewsWithIds.put(R.id.tvContent, 2);
    viewsWithIds.put(R.id.btn_action_finish, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public DialogFinishActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public DialogFinishActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields. The views found at slots 3, 2 and 1 go to the
    // parent in that order.
    super(
        bindingComponent
        , root
        , 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
      // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings then
      // returns false.
      dirtyFlags = 0;
    }
  }
}
