package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.business.model.ResponseModel;

import app.R;
import b.b.m0;
import b.b.o0;
import b.m.c_2;
import b.m.m_2;

/**
 * Binding for the payment amount quota list item; the layout variables are the limits bean and a
 * Boolean flag, both nullable.
 */
public abstract class PaymentAmountQuotaItemBinding extends ViewDataBinding {
  @m0
  public final TextView amountLabel;

  @m0
  public final TextView quotaLabel;

  @c_2
  public ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mMercLimitsBean;

  @c_2
  public Boolean mFlag;

  public PaymentAmountQuotaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountLabel, TextView quotaLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.quotaLabel = quotaLabel;
  }

  @o0
  public ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean getMercLimitsBean() {
    return mMercLimitsBean;
  }

  @o0
  public Boolean getFlag() {
    return mFlag;
  }

  /**
   * Implemented by the concrete binding class, which records the bean and schedules a rebind.
   */
  public abstract void setMercLimitsBean(
      @o0 ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean mercLimitsBean);

  public abstract void setFlag(@o0 Boolean flag);

  /**
   * Uses the default binding component from m_2.i(); the result is not attached to any parent.
   */
  @m0
  public static PaymentAmountQuotaItemBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @m0
  public static PaymentAmountQuotaItemBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  /**
   * Every inflate overload ends here, so the layout resource is named in one place for inflation.
   */
  @Deprecated
  @m0
  public static PaymentAmountQuotaItemBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object bindingComponent) {
    return (PaymentAmountQuotaItemBinding) ViewDataBinding.Z(inflater, R.layout.layout_payment_amount_quota_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0
  public static PaymentAmountQuotaItemBinding inflate(@m0 LayoutInflater inflater,
      @o0 Object bindingComponent) {
    return (PaymentAmountQuotaItemBinding) ViewDataBinding.Z(inflater, R.layout.layout_payment_amount_quota_item, null, false, bindingComponent);
  }

  public static PaymentAmountQuotaItemBinding bind(@m0 View view) {
    return bind(view, m_2.i());
  }

  /**
   * The view must be the root of layout_payment_amount_quota_item or the cast fails.
   */
  @Deprecated
  public static PaymentAmountQuotaItemBinding bind(@m0 View view,
      @o0 Object bindingComponent) {
    return (PaymentAmountQuotaItemBinding)l(bindingComponent, view, R.layout.layout_payment_amount_quota_item);
  }
}
