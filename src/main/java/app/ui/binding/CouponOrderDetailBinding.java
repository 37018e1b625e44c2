/*
 * Declares the base binding for the coupon order detail screen: it holds the six text views of
 * activity_coupon_order_detail and two bindable values, a flag and an order detail response. The
 * setters are abstract, so a concrete subclass writes the protected fields and schedules the
 * rebind, while the getters here only read those fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class CouponOrderDetailBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this; isFlagEnabled returns whatever it last stored, and false
   * before any call.
   */
  @Bindable
  protected boolean flagEnabled;

  @Bindable
  protected ResponseModel.CouponOrderDetailResp couponOrderDetail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView remarkText;

  /**
   * The views arrive already located, and each field is assigned exactly once here.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed-object slots.
   */
  public CouponOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView statusText, TextView amountText, TextView timeText,
      TextView orderNoText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.orderNoText = orderNoText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind when it stores
   * the value; assigning the field directly would not refresh the views.
   */
  public abstract void setCouponOrderDetail(@Nullable ResponseModel.CouponOrderDetailResp CouponOrderDetail);

  public abstract void setFlagEnabled(boolean FlagEnabled);

  public boolean isFlagEnabled() {
    return this.flagEnabled;
  }

  @Nullable
  public ResponseModel.CouponOrderDetailResp getCouponOrderDetail() {
    return this.couponOrderDetail;
  }

  @NonNull
  public static CouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned root view is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for activity_coupon_order_detail is this type; a view
    // of any other layout makes it fail.
    return (CouponOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_order_detail, null, false, component);
  }

  public static CouponOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of activity_coupon_order_detail.
    return (CouponOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_order_detail);
  }
}
