/*
 * Exposes the views of the fragment_trade_new_query layout: two ConstraintLayouts, two
 * RecyclerViews, a SwipeRefreshLayout, five TextViews and a plain View. It also carries two String
 * variables, mTotalOrderAmount and mTradeCount. Callers inflate or bind the layout, then pass both
 * values through their abstract setters, and the getters return the stored Strings unchanged. Both
 * values are null until set, because the constructor assigns only the eleven views.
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

public abstract class TradeNewQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl0;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvMerchant;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMerchantInfo;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final View vl2;

  /**
   * The amount and count are held as Strings, and the binding does no arithmetic or formatting on
   * them, so any number formatting has to happen before the setter is called.
   */
  @Bindable
  public String mTotalOrderAmount;

  @Bindable
  public String mTradeCount;

  /**
   * Parameter order matches this signature, not the field order, with clInfo and vl2 coming last.
   * rcv and rcvMerchant are both RecyclerView, so swapping them in a direct call would compile but
   * bind the wrong lists.
   */
  public TradeNewQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl0, RecyclerView rcv, RecyclerView rcvMerchant,
      SwipeRefreshLayout swipeRefreshLayout, TextView tv0, TextView tvCount, TextView tvMerchantInfo,
      TextView tvQuery, TextView tvType, ConstraintLayout clInfo, View vl2) {
    // The local field count goes to ViewDataBinding first, which sizes its observed-field listener
    // array from it before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl0 = cl0;
    this.rcv = rcv;
    this.rcvMerchant = rcvMerchant;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv0 = tv0;
    this.tvCount = tvCount;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvQuery = tvQuery;
    this.tvType = tvType;
    this.clInfo = clInfo;
    this.vl2 = vl2;
  }

  @Nullable
  public String getTotalOrderAmount() {
    return mTotalOrderAmount;
  }

  /**
   * Both setters are abstract and accept null, so the concrete binding class decides what the
   * views show when a value is missing.
   */
  public abstract void setTotalOrderAmount(@Nullable String totalOrderAmount);

  @Nullable
  public String getTradeCount() {
    return mTradeCount;
  }

  public abstract void setTradeCount(@Nullable String tradeCount);

  @NonNull
  public static TradeNewQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is left detached and has no layout params
    // from a parent. The caller is responsible for adding it to a container.
    return ViewDataBinding.<TradeNewQueryBinding>inflateInternal(inflater, app.module.main.R.layout.fragment_trade_new_query, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TradeNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeNewQueryBinding>inflateInternal(inflater, app.module.main.R.layout.fragment_trade_new_query, root, attachToRoot, component);
  }

  public static TradeNewQueryBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was set for
    // the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeNewQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_trade_new_query, because the generic bind result is
    // cast to TradeNewQueryBinding.
    return (TradeNewQueryBinding)bind(component, view, app.module.main.R.layout.fragment_trade_new_query);
  }
}
