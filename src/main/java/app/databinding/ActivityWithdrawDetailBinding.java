/*
 * Typed handle for the withdraw detail layout: two RecyclerViews, a SwipeRefreshLayout, three text
 * views, two ConstraintLayouts and a divider, each exposed as a non-null final field. It declares
 * no bindable variables. Instances come from the inflate or bind factories. These default the
 * binding component, then inflate or bind activity_withdraw_detial and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final View divider;

  /**
   * Stores the located views only. _localFieldCount is forwarded to size the base class's table of
   * observed objects.
   */
  public ActivityWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView orderList,
      RecyclerView detailList, SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView totalText, TextView emptyText, ConstraintLayout bottomBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.orderList = orderList;
    this.detailList = detailList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.totalText = totalText;
    this.emptyText = emptyText;
    this.bottomBar = bottomBar;
    this.divider = divider;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the returned root itself, for
    // example with setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view still takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both deprecated overloads use the same layout id, so every factory here yields a binding for
    // that one layout. The cast throws ClassCastException if the library maps it to another
    // binding type.
    return (ActivityWithdrawDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detial, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWithdrawDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detial, root, attachToRoot, bindingComponent);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_withdraw_detial hierarchy, since the next
    // overload binds against that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWithdrawDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_withdraw_detial);
  }
}
