/*
 * Binds one row of the layout_terminal_product_income_listitem_profit layout: seven text views and
 * a divider View, plus two bindable values, a boxed Integer position and a
 * FqsIncomeTypeDetailResp.ListBean entry. Both values are written through abstract setters
 * implemented by a concrete subclass and read back through getters on the protected fields. The
 * static bind and inflate overloads use the default DataBindingUtil component when none is given.
 * They all end in bind or inflateInternal with this layout id.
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

public abstract class LayoutTerminalProductIncomeListitemProfitBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it may be null. A caller writing int p = getPosition() would throw
   * NullPointerException on unboxing when no position has been set.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  /**
   * Eight views follow the ViewDataBinding arguments, with divider seventh, between dateText and
   * statusText. The other seven are all TextView, so reordering them in a subclass compiles but
   * wires text into the wrong views.
   */
  public LayoutTerminalProductIncomeListitemProfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeText, TextView nameText, TextView amountText,
      TextView rateText, TextView profitText, TextView dateText, View divider,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
    this.nameText = nameText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.profitText = profitText;
    this.dateText = dateText;
    this.divider = divider;
    this.statusText = statusText;
  }

  /**
   * Null is allowed, matching the boxed field type.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setIncomeDetail(
      @Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail);

  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getIncomeDetail() {
    return incomeDetail;
  }

  public static LayoutTerminalProductIncomeListitemProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTerminalProductIncomeListitemProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTerminalProductIncomeListitemProfitBinding)bind(component, view, R.layout.layout_terminal_product_income_listitem_profit);
  }

  @NonNull
  public static LayoutTerminalProductIncomeListitemProfitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTerminalProductIncomeListitemProfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemProfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is cast to this type; the cast holds only when the layout id maps to a subclass
    // of this binding.
    return (LayoutTerminalProductIncomeListitemProfitBinding)inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_profit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemProfitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutTerminalProductIncomeListitemProfitBinding)inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_profit, null, false, component);
  }
}
