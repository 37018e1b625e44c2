/*
 * Binds the layout_payment_amount_item layout. It holds three ConstraintLayouts, an ImageView, a
 * ShadowLayout, a RecyclerView, eleven TextViews, a plain View, and an included layout represented
 * by its own PaymentAmountDetailItemBinding. Three nullable Boolean variables, mShowTotal,
 * mShowFee and mShowDetail, are set through abstract setters and read back through plain getters.
 * The constructor stores each view and then registers the included binding with
 * setContainedBinding, so the outer and inner bindings rebind together as one unit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class PaymentAmountItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShadowLayout it;

  /**
   * This field is a nested binding, not a View. Its views are reached through its own fields, and
   * after the constructor registers it, it shares this binding's rebind cycle.
   */
  @NonNull
  public final PaymentAmountDetailItemBinding item;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv0Amount;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPlatformAmount;

  @NonNull
  public final TextView tvSettleTime;

  @NonNull
  public final TextView tvTakePlatformAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view10;

  /**
   * Each flag is a boxed Boolean and starts null, so it can be null, TRUE or FALSE. Unboxing
   * getShowTotal's result into a boolean before any value is set throws NullPointerException.
   */
  @Bindable
  public Boolean mShowTotal;

  @Bindable
  public Boolean mShowFee;

  @Bindable
  public Boolean mShowDetail;

  public PaymentAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTitle, ConstraintLayout constraintLayout3,
      ImageView ivArrow, ShadowLayout it, PaymentAmountDetailItemBinding item, RecyclerView rcv,
      TextView tv0, TextView tv00, TextView tv0Amount, TextView tv6, TextView tvDiscount,
      TextView tvPlatform, TextView tvPlatformAmount, TextView tvSettleTime,
      TextView tvTakePlatformAmount, TextView tvTitle, View view10) {
    // The local field count must reach ViewDataBinding before anything else, because it sizes the
    // listener array that the superclass keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.constraintLayout3 = constraintLayout3;
    this.ivArrow = ivArrow;
    this.it = it;
    this.item = item;
    // This call must come after item is assigned. It links the included binding to this one, so
    // rebind requests from item are routed up through this binding instead of being scheduled on
    // their own.
    setContainedBinding(this.item);
    this.rcv = rcv;
    this.tv0 = tv0;
    this.tv00 = tv00;
    this.tv0Amount = tv0Amount;
    this.tv6 = tv6;
    this.tvDiscount = tvDiscount;
    this.tvPlatform = tvPlatform;
    this.tvPlatformAmount = tvPlatformAmount;
    this.tvSettleTime = tvSettleTime;
    this.tvTakePlatformAmount = tvTakePlatformAmount;
    this.tvTitle = tvTitle;
    this.view10 = view10;
  }

  @Nullable
  public Boolean getShowTotal() {
    return mShowTotal;
  }

  /**
   * All three flag setters are abstract and accept null, so the concrete class decides how a null
   * flag affects the views.
   */
  public abstract void setShowTotal(@Nullable Boolean showTotal);

  @Nullable
  public Boolean getShowFee() {
    return mShowFee;
  }

  public abstract void setShowFee(@Nullable Boolean showFee);

  @Nullable
  public Boolean getShowDetail() {
    return mShowDetail;
  }

  public abstract void setShowDetail(@Nullable Boolean showDetail);

  @NonNull
  public static PaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that carries no parent layout
    // params.
    return ViewDataBinding.<PaymentAmountItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_payment_amount_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentAmountItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_payment_amount_item, root, attachToRoot, component);
  }

  public static PaymentAmountItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAmountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_payment_amount_item, since the generic bind result is
    // cast to this type.
    return (PaymentAmountItemBinding)bind(component, view, app.module.main.R.layout.layout_payment_amount_item);
  }
}
