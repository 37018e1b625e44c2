/*
 * Holds view references for a layout with a title, a close image, an edit field, a confirm button,
 * a label and a list, but no binding variables or expressions. Views found by id fill slots 1–6
 * and go to the superclass, and the root ConstraintLayout takes slot 0. invalidateAll sets a
 * single bit that executeBindings only clears, so hasPendingBindings reports true only between an
 * invalidation and the next bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

import com.jalberen.common.widget.CancelEditText;

public class AppealComplaintBinding extends SimCardComplaintPopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.etComplaintContent, 3);
    sViewsWithIds.put(R.id.btnConfirmAppeal, 4);
    sViewsWithIds.put(R.id.tvComplaintLabel, 5);
    sViewsWithIds.put(R.id.rvList, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public AppealComplaintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public AppealComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields, so onFieldChange has nothing to route and returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (CancelEditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, yet every id is reported as set, so callers get true whatever id they
    // pass.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to views; clearing the flag is all that ends a pending bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
