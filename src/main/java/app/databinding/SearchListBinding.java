/*
 * Concrete binding for a layout with a LinearLayout root, a CancelEditText search field and a
 * RecyclerView. It has no bindable variables and watches no fields, so the binding pass does
 * nothing beyond clearing the dirty flags. The constructor gathers the views, passes the two
 * children up to MccSearchBinding, and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

import com.jalberen.common.widget.CancelEditText;

public class SearchListBinding extends MccSearchBinding  {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root. et_search goes to slot 1 and rv_list to slot 2, matching the
    // CancelEditText and RecyclerView casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }
  // views
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public SearchListBinding( @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks the view tree of root and fills a three-element array, one slot per view
    // listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CancelEditText) bindings[1]
      , (RecyclerView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the lone dirty bit under the lock, then requestRebind schedules executeBindings to
        // run later instead of running it now.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

 
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

 

 

  @Override
  public void executeBindings() {
    // Nothing is bound from expressions, so resetting the flags to zero is the whole binding pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
 
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
