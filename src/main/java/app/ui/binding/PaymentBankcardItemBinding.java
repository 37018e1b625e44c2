/*
 * Holds the views of R.layout.layout_payment_bankcard_listitem (a logo image, a name text and a
 * select CheckBox) plus one @Bindable bank entry of type
 * ResponseModel.CashierAppInitResp.BankListBean. The concrete subclass writes that entry through
 * setBank, and getBank reads it back. The static factories inflate or bind through ViewDataBinding
 * with this layout id, and the short overloads add DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class PaymentBankcardItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.CashierAppInitResp.BankListBean bank;
  @NonNull
  public final CheckBox selectBox;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView logo;

  /**
   * Views are stored by parameter name after the required super call; the fields are final, so
   * they never point to other views later.
   */
  public PaymentBankcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView name, CheckBox selectBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
    this.selectBox = selectBox;
  }

  public abstract void setBank(@Nullable ResponseModel.CashierAppInitResp.BankListBean bank);

  /**
   * Returns null until setBank has been given an entry.
   */
  @Nullable
  public ResponseModel.CashierAppInitResp.BankListBean getBank() {
    return bank;
  }

  @NonNull
  public static PaymentBankcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false give a detached root view, which its caller must place in
    // a parent.
    return (PaymentBankcardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_bankcard_listitem, null, false, bindingComponent);
  }

  @NonNull
  public static PaymentBankcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBankcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return (PaymentBankcardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_bankcard_listitem, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated layout_payment_bankcard_listitem view rather than inflating a new
   * one.
   */
  public static PaymentBankcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBankcardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if ViewDataBinding returns a binding of another type for
    // this layout id.
    return (PaymentBankcardItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_payment_bankcard_listitem);
  }
}
