/*
 * Declares the trade result screen's five views and five bindable values: amount, code, message,
 * type and a success flag. The values are held in public fields. Each value has an abstract
 * setter, so storing it and refreshing the views are left to a concrete subclass. Each also has a
 * getter that returns the field as is, which is null until set. inflate creates the tree from
 * activity_trade_result and bind wraps an existing one. The short overloads supply the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class TradeResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  public String mAmount;

  @Bindable
  public String mCode;

  @Bindable
  public String mMessage;

  @Bindable
  public String mType;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must handle
   * null.
   */
  @Bindable
  public Boolean mSuccess;

  public TradeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnBack, ImageView ivStatus, TextView tvTitle, TextView tvDetail) {
    // The base class needs the root and component first. The five views are then fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
  }

  /**
   * Abstract like the other four setters. The annotation marks null as an accepted value.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    // Returns whatever a subclass last stored, or null if nothing was set.
    return mAmount;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that carries a parent reaches this line with activity_trade_result as the
    // layout id.
    return ViewDataBinding.<TradeResultBinding>inflateInternal(inflater, R.layout.activity_trade_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeResultBinding>inflateInternal(inflater, R.layout.activity_trade_result, null, false, component);
  }

  public static TradeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for activity_trade_result to this type.
    return (TradeResultBinding)bind(component, view, R.layout.activity_trade_result);
  }
}
