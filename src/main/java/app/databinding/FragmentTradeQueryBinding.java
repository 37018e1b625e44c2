/*
 * Binds the trade query fragment layout: a result list, its pull-to-refresh wrapper, five summary
 * text views, two dividers, and two bindable String values for a trade count and a total order
 * amount. Static inflate methods build the views from R.layout.fragment_trade_query, and bind
 * methods wrap an existing tree. All of these go through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass receives
 * the views in its constructor and implements the two setters, while the getters return the shared
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public abstract class FragmentTradeQueryBinding extends ViewDataBinding {
  /**
   * Final view references set once in the constructor; the list adapter and refresh listener are
   * attached by outside code through these fields.
   */
  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstSummaryText;

  @NonNull
  public final TextView secondSummaryText;

  @NonNull
  public final TextView thirdSummaryText;

  @NonNull
  public final TextView fourthSummaryText;

  @NonNull
  public final TextView fifthSummaryText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Both bindable values are Strings, so any number formatting happens before the setter is
   * called; each is null until a value is stored.
   */
  @Bindable
  public String mTradeCount;

  @Bindable
  public String mTotalOrderAmount;

  public FragmentTradeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultRecyclerView, SwipeRefreshLayout refreshLayout, TextView firstSummaryText,
      TextView secondSummaryText, TextView thirdSummaryText, TextView fourthSummaryText,
      TextView fifthSummaryText, View firstDivider, View secondDivider) {
    // The super call must precede the field assignments; it passes the component, the root and the
    // local observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRecyclerView = resultRecyclerView;
    this.refreshLayout = refreshLayout;
    this.firstSummaryText = firstSummaryText;
    this.secondSummaryText = secondSummaryText;
    this.thirdSummaryText = thirdSummaryText;
    this.fourthSummaryText = fourthSummaryText;
    this.fifthSummaryText = fifthSummaryText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Abstract, and paired with its own field and getter; the concrete subclass defines the effect
   * of a null count.
   */
  public abstract void setTradeCount(@Nullable String tradeCount);

  @Nullable
  public String getTradeCount() {
    return mTradeCount;
  }

  /**
   * Works the same way as setTradeCount but for the amount field; the two values are set
   * independently, so callers must set both to show a consistent summary.
   */
  public abstract void setTotalOrderAmount(@Nullable String totalOrderAmount);

  @Nullable
  public String getTotalOrderAmount() {
    return mTotalOrderAmount;
  }

  @NonNull
  public static FragmentTradeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to inflateInternal, with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTradeQueryBinding>inflateInternal(inflater, R.layout.fragment_trade_query, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTradeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A fragment normally passes its container with attachToRoot false so that the fragment system
    // adds the view.
    return ViewDataBinding.<FragmentTradeQueryBinding>inflateInternal(inflater, R.layout.fragment_trade_query, root, attachToRoot, bindingComponent);
  }

  public static FragmentTradeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeQueryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up this layout's id for an existing view and casts the result.
    return (FragmentTradeQueryBinding)bind(bindingComponent, view, R.layout.fragment_trade_query);
  }
}
