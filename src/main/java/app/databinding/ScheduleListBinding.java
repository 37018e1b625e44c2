/*
 * Concrete binding for a layout whose root ConstraintLayout holds a SwipeRefreshLayout and a
 * RecyclerView. It declares no variables or observed fields, so a binding pass only clears the
 * dirty flags. The constructor collects the views into a three-slot array, hands the two children
 * to ScheduleInfoBinding, and then marks itself dirty so that a rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public class ScheduleListBinding extends ScheduleInfoBinding  {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the bindings array is reserved for the root. The ids listed here fill slots 1 and
    // 2, which the constructor casts to SwipeRefreshLayout and RecyclerView, so these numbers must
    // stay in step with those casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.rv_schedule_list, 2);
  }
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  public ScheduleListBinding( @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ScheduleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (SwipeRefreshLayout) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root view, then setRootTag links the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit covers this binding; any nonzero value makes hasPendingBindings
        // report true until executeBindings resets it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
 
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
