/*
 * Binds one income row, of type FqsIncomeTypeDetailResp.ListBean, plus a nullable installment
 * flag, to four TextViews of the layout_terminal_product_income_listitem_installment layout.
 * Callers create the binding through inflateWithComponent, inflate or bind, which all route to
 * ViewDataBinding with that layout id. They then supply values through the abstract setIncomeItem
 * and setInstallmentFlag. The getters read back the public fields mIncomeItem and
 * mInstallmentFlag, so each returns whatever was stored last. Before anything is set, each returns
 * null.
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

public abstract class LayoutTerminalProductIncomeListitemInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView feeRate;

  @NonNull
  public final TextView incomeAmountValue;

  @NonNull
  public final TextView incomeInstallmentValue;

  @NonNull
  public final TextView incomeInstallmentValueTitle;

  /**
   * The field is public, so a direct write also changes what getIncomeItem returns.
   */
  @Bindable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean mIncomeItem;

  /**
   * The type is a boxed Boolean, so there are three states: null before any value is set, then
   * true or false.
   */
  @Bindable
  public Boolean mInstallmentFlag;

  public LayoutTerminalProductIncomeListitemInstallmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView feeRate, TextView incomeAmountValue,
      TextView incomeInstallmentValue, TextView incomeInstallmentValueTitle) {
    // The base constructor registers the root and the field count. Then each of the four TextViews
    // is stored by parameter name.
    super(_bindingComponent, _root, _localFieldCount);
    this.feeRate = feeRate;
    this.incomeAmountValue = incomeAmountValue;
    this.incomeInstallmentValue = incomeInstallmentValue;
    this.incomeInstallmentValueTitle = incomeInstallmentValueTitle;
  }

  /**
   * Takes only an inflater and delegates to the two-argument inflateWithComponent with the default
   * component. It inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutTerminalProductIncomeListitemInstallmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the three-argument inflate overload. With the list parent and false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static LayoutTerminalProductIncomeListitemInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemInstallmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_installment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTerminalProductIncomeListitemInstallmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_installment, null, false, component);
  }

  /**
   * The view must be the root of a layout_terminal_product_income_listitem_installment layout,
   * because the overload below casts the result to this type.
   */
  public static LayoutTerminalProductIncomeListitemInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTerminalProductIncomeListitemInstallmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTerminalProductIncomeListitemInstallmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_terminal_product_income_listitem_installment);
  }

  public abstract void setIncomeItem(@Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeItem);

  /**
   * Abstract. It accepts null, which getInstallmentFlag then returns unchanged.
   */
  public abstract void setInstallmentFlag(@Nullable Boolean installmentFlag);

  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getIncomeItem() {
    return mIncomeItem;
  }

  /**
   * Callers that unbox the result must handle null, which is what it returns before
   * setInstallmentFlag stores a value.
   */
  @Nullable
  public Boolean getInstallmentFlag() {
    return mInstallmentFlag;
  }
}
