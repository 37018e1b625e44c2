/*
 * Declares the typed binding for the activity_customer_info layout: three non-null view
 * references, one bindable customer-info variable, and static factories that create a binding or
 * attach one to a view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type, so the binding
 * produced for the layout must be a subclass. setCustomerInfo is left to subclasses, while
 * getCustomerInfo only returns the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {

  /**
   * May be null until a value is set; getCustomerInfo returns it as is.
   */
  @androidx.databinding.Bindable
  public ResponseModel.CustomerInfoResp mCustomerInfo;

  @androidx.annotation.NonNull
  public final RelativeLayout mBasicRow;

  @androidx.annotation.NonNull
  public final RelativeLayout mOtherRow;

  @androidx.annotation.NonNull
  public final TextView mTitle;

  /**
   * _localFieldCount is the number of observable locals the subclass will track; the three views
   * are stored exactly as passed.
   */
  public ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mBasicRow, RelativeLayout mOtherRow, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBasicRow = mBasicRow;
    this.mOtherRow = mOtherRow;
    this.mTitle = mTitle;
  }

  @androidx.annotation.Nullable
  public ResponseModel.CustomerInfoResp getCustomerInfo() {
    return mCustomerInfo;
  }

  public abstract void setCustomerInfo(
      @androidx.annotation.Nullable ResponseModel.CustomerInfoResp customerInfo);

  @androidx.annotation.NonNull
  public static ActivityCustomerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and the overload that inflates with no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityCustomerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The root, when given, supplies layout params; with attachToRoot true the inflated view is
    // also added to it.
    return (ActivityCustomerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCustomerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from activity_customer_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCustomerInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_info);
  }
}
