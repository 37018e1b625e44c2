/*
 * Concrete binding for the paper protocol layout, which has no variables or expressions.
 * mapBindings collects the root and two views into a three-slot array, and the constructor hands
 * them to the base fields. The overrides keep only a one-bit dirty flag, so rebinds can be
 * scheduled and completed.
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

/**
  * 纸质协议页面DataBingding
 */
public class PaperProtocolBindingImpl extends PaperProtocolBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The photo list is slot 1 and the button is slot 2. The constructor passes them in the base
    // constructor's order, which puts the button first.
    sViewsWithIds.put(R.id.rv_photos_list, 1);
    sViewsWithIds.put(R.id.btn_electronic_action, 2);
  }

  // views
  @NonNull
  public final FrameLayout root;

  public PaperProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PaperProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Slot 0 holds the root view, cast here to the FrameLayout this layout uses.
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, a rebind only clears the flag set by invalidateAll.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
