/*
 * Declares the bound-view type for the trade summary list item: it holds the root layout, two text
 * views and two bindable values, a trade summary and a position, whose setters concrete subclasses
 * supply. The static inflate overloads create the item from R.layout.listitem_trade_summary, with
 * or without a parent, and the bind overloads wrap a view that is already inflated. The variants
 * without a component argument pass the default DataBindingComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class TradeSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @Bindable
  public ResponseModel.TradeSummaryResp mTradeSummary;

  @Bindable
  public Integer mPosition;

  public TradeSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, TextView contentView) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setTradeSummary(@Nullable ResponseModel.TradeSummaryResp tradeSummary);

  @Nullable
  public ResponseModel.TradeSummaryResp getTradeSummary() {
    return mTradeSummary;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static TradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeSummaryItemBinding>inflateInternal(inflater, R.layout.listitem_trade_summary, root, attachToRoot, component);
  }

  @NonNull
  public static TradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<TradeSummaryItemBinding>inflateInternal(inflater, R.layout.listitem_trade_summary, null, false, component);
  }

  public static TradeSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeSummaryItemBinding)ViewDataBinding.bind(component, view, R.layout.listitem_trade_summary);
  }
}
