/*
 * Declares the binding for a payment quota row with an amount label and a quota label, and two
 * bindable values, a limits bean and a flag. A subclass must supply both setters. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * layout_payment_amount_quota_item, and the shorter ones supply DataBindingUtil's default
 * component. Each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Both view fields are final and fixed by the constructor. The bindable fields change only through
 * the subclass setters.
 */
public abstract class PaymentAmountQuotaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView quotaLabel;

  @Bindable
  public ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mMercLimitsBean;

  /**
   * A Boolean, so null is allowed and stands for no value set.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * Hands the local field count to the parent, then keeps the two labels in the order given.
   */
  public PaymentAmountQuotaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountLabel, TextView quotaLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.quotaLabel = quotaLabel;
  }

  /**
   * Both getters return the stored field and do not read anything from the views.
   */
  @Nullable
  public ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean getMercLimitsBean() {
    return mMercLimitsBean;
  }

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  /**
   * Abstract, so how the bean reaches the two labels is left to the subclass.
   */
  public abstract void setMercLimitsBean(
      @Nullable ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mercLimitsBean);

  public abstract void setFlag(@Nullable Boolean flag);

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the result is not attached to any parent.
   */
  @NonNull
  public static PaymentAmountQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentAmountQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentAmountQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires this layout to yield a binding of this type; any other binding throws
    // ClassCastException.
    return (PaymentAmountQuotaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_amount_quota_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PaymentAmountQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PaymentAmountQuotaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_amount_quota_item, null, false, bindingComponent);
  }

  /**
   * view must be the root of a layout_payment_amount_quota_item layout, or the cast in the next
   * overload fails.
   */
  public static PaymentAmountQuotaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAmountQuotaItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PaymentAmountQuotaItemBinding)bind(bindingComponent, view, R.layout.layout_payment_amount_quota_item);
  }
}
