/*
 * Binds the activity_modify_phone layout through five final view references, two of them
 * CancelEditText fields, plus two bindable variables: a customer info response and a modify-phone
 * request parameter. Both variables are set through abstract setters, so how the views react
 * depends on the subclass, while the getters here only return the stored field. Instances come
 * from the static inflate and bind overloads. These resolve the layout through ViewDataBinding
 * with R.layout.activity_modify_phone and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.xbft.R;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CancelEditText phoneEdit;

  @NonNull
  public final CancelEditText codeEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Starts null, and getCustomerInfo returns whatever this field holds, so a setter implementation
   * that did not store the value here would leave the getter stale.
   */
  @Bindable
  public ResponseModel.CustomerInfoResp mCustomerInfo;

  @Bindable
  public RequestModel.ModifyPhoneReq.Param mModifyPhoneParam;

  public ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CancelEditText phoneEdit, CancelEditText codeEdit, TextView titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Abstract, so how the views change for a new value, including a null one, is defined by the
   * subclass.
   */
  public abstract void setCustomerInfo(@Nullable ResponseModel.CustomerInfoResp customerInfo);

  @Nullable
  public ResponseModel.CustomerInfoResp getCustomerInfo() {
    return mCustomerInfo;
  }

  /**
   * Same contract as setCustomerInfo, for the request parameter that getModifyPhoneParam reads
   * back from mModifyPhoneParam.
   */
  public abstract void setModifyPhoneParam(
      @Nullable RequestModel.ModifyPhoneReq.Param modifyPhoneParam);

  @Nullable
  public RequestModel.ModifyPhoneReq.Param getModifyPhoneParam() {
    return mModifyPhoneParam;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the
    // returned view is not yet added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_modify_phone);
  }
}
