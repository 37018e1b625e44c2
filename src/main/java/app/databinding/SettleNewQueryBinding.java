/*
 * Holds the views of the fragment_settle_new_query layout, including two RecyclerViews, a
 * SwipeRefreshLayout, several text fields and a plain empty view, plus one bindable
 * SettleListNewResp value. The response is written through setSettleListResp, which the
 * ViewDataBinding subclass implements, and read back through getSettleListResp. Instances come
 * from the inflate overloads, which build a new tree, or from bind on an existing view. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SettleNewQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * settleList and summaryList are separate RecyclerView references; this binding sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView settleList;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * Null until setSettleListResp is called; getSettleListResp returns the stored object as it is.
   */
  @Bindable
  protected ResponseModel.SettleListNewResp settleListResp;

  public SettleNewQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView settleList, RecyclerView summaryList,
      SwipeRefreshLayout refreshLayout, TextView totalText, TextView amountText, TextView dateText,
      TextView statusText, TextView countText, ConstraintLayout footerLayout, View emptyView) {
    // ViewDataBinding receives the root, the component and _localFieldCount before the eleven view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settleList = settleList;
    this.summaryList = summaryList;
    this.refreshLayout = refreshLayout;
    this.totalText = totalText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.emptyView = emptyView;
  }

  /**
   * The subclass implementing this setter decides which views the response updates.
   */
  public abstract void setSettleListResp(@Nullable ResponseModel.SettleListNewResp settleListResp);

  @Nullable
  public ResponseModel.SettleListNewResp getSettleListResp() {
    return settleListResp;
  }

  @NonNull
  public static SettleNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleNewQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned fragment view unattached for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettleNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settle_new_query and returns the binding for that tree.
    return ViewDataBinding.<SettleNewQueryBinding>inflateInternal(inflater, R.layout.fragment_settle_new_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettleNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettleNewQueryBinding>inflateInternal(inflater, R.layout.fragment_settle_new_query, null, false, component);
  }

  public static SettleNewQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleNewQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding works only for a view built from fragment_settle_new_query, since that layout id is
    // passed and the result is cast.
    return (SettleNewQueryBinding)bind(component, view, R.layout.fragment_settle_new_query);
  }
}
