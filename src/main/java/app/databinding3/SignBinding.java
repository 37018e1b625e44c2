/*
 * Binds a layout whose root is a RelativeLayout. It maps two more ids into slots 1 and 2 and hands
 * those views to CfcaPreviewBinding as its container and image. It declares no variables or
 * observed fields, so dirtyFlags alone tracks pending work, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class SignBinding extends CfcaPreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 goes to the RelativeLayout parameter and slot 2 to the ImageView parameter of the
    // superclass constructor.
    sViewsWithIds.put(R.id.fl_sign, 1);
    sViewsWithIds.put(R.id.iv, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1;
  public SignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 is the two mapped ids plus slot 0 for the root view.
    this(bindingComponent, root, SignBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[2]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then records this binding on the root view so the view can later be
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
      // Setting the flag before requestRebind makes hasPendingBindings report work while the
      // rebind is pending.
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
    // There are no expressions to apply, so this only clears the pending flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
