/*
 * Exposes the month, amount, count and rate text views of
 * layout_terminal_product_income_listitem_month and holds one
 * ResponseModel.FqsIncomeTypeDetailResp.ListBean variable. The inflate overloads create the views
 * and bind wraps an existing tree of that layout. Each overload without a component argument
 * forwards DataBindingUtil's default component. The row data is set through the abstract
 * setListBean, which a concrete subclass implements, and getListBean reads the field back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class TerminalProductIncomeMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  /**
   * Starts null, since the constructor leaves it unset; getListBean returns it unchanged.
   */
  @Bindable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean mListBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the four text views are kept in final fields.
   */
  public TerminalProductIncomeMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthText, TextView amountText, TextView countText,
      TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthText = monthText;
    this.amountText = amountText;
    this.countText = countText;
    this.rateText = rateText;
  }

  public abstract void setListBean(@Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean listBean);

  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getListBean() {
    return mListBean;
  }

  @NonNull
  public static TerminalProductIncomeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalProductIncomeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the view is returned unattached
    // and root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TerminalProductIncomeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is of this type.
    return (TerminalProductIncomeMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TerminalProductIncomeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TerminalProductIncomeMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_month, null, false, component);
  }

  public static TerminalProductIncomeMonthBinding bind(@NonNull View view) {
    // Forwards to the component-taking bind with DataBindingUtil's default component, which may be
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerminalProductIncomeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (TerminalProductIncomeMonthBinding)ViewDataBinding.bind(component, view, R.layout.layout_terminal_product_income_listitem_month);
  }
}
