/*
 * Binds a trade query screen with a type list, a divider, a data container with its summary
 * background, three summary text views, a swipe-refresh wrapper and a result list, all found by
 * id. There are no data variables. The constructor passes the views to the parent class and
 * requests one bind, which only clears the dirty flags.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public class TradeQueryBinding extends ActivityWithdrawDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot, from 1 to 9. Slot 0 is the root, giving the 10-slot array below.
    viewsWithIds.put(R.id.rvTypeList, 1);
    viewsWithIds.put(R.id.view_divider_query_type, 2);
    viewsWithIds.put(R.id.llDataContainer, 3);
    viewsWithIds.put(R.id.view_count_money_bg, 4);
    viewsWithIds.put(R.id.tv_trade_query_time, 5);
    viewsWithIds.put(R.id.tv_total_in, 6);
    viewsWithIds.put(R.id.tv_total_out, 7);
    viewsWithIds.put(R.id.swipe, 8);
    viewsWithIds.put(R.id.rv_list, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout3;

  /**
   * All bits start set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public TradeQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public TradeQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent
        , root
        , 0
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[2]
    );
    // The root is the only view kept in this class, and clearing its tag finishes the mapping.
    this.rootLayout3 = (ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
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
      // No expressions exist, so executing only resets the flags, after which hasPendingBindings
      // returns false.
      dirtyFlags = 0;
    }
  }
}
