/*
 * Binds the refund list row layout, which has title, amount, date and status TextViews, to a
 * bindable ListBean taken from FqsIncomeTypeDetailResp. A list adapter inflates or binds one
 * instance per row and supplies the row's bean through the abstract setter. The four TextViews
 * stay reachable for direct formatting. Each factory passes the
 * layout_terminal_product_income_listitem_refund id to ViewDataBinding.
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

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutTerminalProductIncomeListitemRefundBinding extends ViewDataBinding {
  /**
   * ListBean is nested inside FqsIncomeTypeDetailResp, so callers pass one element of that
   * response's list. The field is null until setRefundItem runs.
   */
  @Bindable
  protected ResponseModel.FqsIncomeTypeDetailResp.ListBean refundItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * The four TextViews are stored in final fields in the order given. All four share a type, so a
   * swapped argument would compile and bind the wrong text.
   */
  public LayoutTerminalProductIncomeListitemRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView amountText, TextView dateText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Abstract. When rows are recycled, call it again per position, or the row will keep showing the
   * previous bean.
   */
  public abstract void setRefundItem( @Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean refundItem);

  /**
   * Returns whatever the protected field currently holds, which is null before the first set.
   */
  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getRefundItem() {
    return refundItem;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). Pass the list parent with attachToRoot
   * false so the row keeps its layout params.
   */
  @NonNull
  public static LayoutTerminalProductIncomeListitemRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTerminalProductIncomeListitemRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTerminalProductIncomeListitemRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is valid only because this layout id maps to this binding class.
    return (LayoutTerminalProductIncomeListitemRefundBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_terminal_product_income_listitem_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutTerminalProductIncomeListitemRefundBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_terminal_product_income_listitem_refund, null, false, component);
  }

  @Deprecated
  public static LayoutTerminalProductIncomeListitemRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with an explicit component. The cast fails if the view's layout does
    // not map to this class.
    return (LayoutTerminalProductIncomeListitemRefundBinding)bind(component, view, com.jalberen.xbft.R.layout.layout_terminal_product_income_listitem_refund);
  }
}
