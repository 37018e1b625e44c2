/*
 * Maps the views of a scan screen, whose root is a FrameLayout, by id into an array and passes
 * seven of them to the ActivityScanBinding constructor. They are typed as image views, an
 * animation view, layouts and text views. With no variables or observed fields, its only state is
 * dirtyFlags, which invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class ScanBinding extends ActivityScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the array returned by mapBindings; the constructor reads the slots
    // by these numbers, not in the order they are put here.
    sViewsWithIds.put(R.id.rim, 1);
    sViewsWithIds.put(R.id.lottie_animation, 2);
    sViewsWithIds.put(R.id.rl_scan_title, 3);
    sViewsWithIds.put(R.id.iv_scan_back, 4);
    sViewsWithIds.put(R.id.tv_scan_amount, 5);
    sViewsWithIds.put(R.id.tv_scan_explain, 6);
    sViewsWithIds.put(R.id.flush_btn, 7);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1;
  public ScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 is the seven mapped ids plus slot 0 for the root view.
    this(bindingComponent, root, ScanBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, so the slots go in as 7, 4, 2, 1, 3,
    // 5, 6; each cast must match the view type that the layout declares for that id.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.FrameLayout) bindings[1], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
      // Setting the flag before requestRebind means hasPendingBindings already reports work by the
      // time the rebind is scheduled.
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
    // There are no expressions to apply, so this only resets the pending flag to 0.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
