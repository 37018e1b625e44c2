/*
 * Abstract binding for a list row that shows a ListBean item across four text views; the view
 * fields are fixed at construction and the item is supplied through setItem, which subclasses
 * implement. Every static inflate and bind overload resolves to
 * layout_terminal_product_income_listitem_repayment, the shorter forms by passing
 * DataBindingUtil's default component.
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

public abstract class IncomeRepaymentItemBinding extends ViewDataBinding {
  /**
   * Backing field for the bindable item property; getItem returns it, null until a subclass stores
   * a value from setItem.
   */
  @Bindable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean mItem;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  public IncomeRepaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
    // _localFieldCount is passed through as the number of observable local slots this binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  public abstract void setItem(
      @Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean item);

  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static IncomeRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<IncomeRepaymentItemBinding>inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_repayment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncomeRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<IncomeRepaymentItemBinding>inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_repayment, null, false, component);
  }

  public static IncomeRepaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeRepaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomeRepaymentItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_terminal_product_income_listitem_repayment);
  }
}
