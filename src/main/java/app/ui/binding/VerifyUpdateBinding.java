/*
 * Exposes the button, two edit texts, image and four text views of the activity_verify_update
 * layout. It carries two data-binding variables: customer info from a
 * ResponseModel.CustomerInfoResp, and an update parameter of type
 * RequestModel.UpdateCustomerReq.Param. The inflate overloads build the view tree and bind wraps
 * an existing one, with the shorter overloads passing DataBindingUtil's default component along.
 * Both variables are set through abstract setters that a concrete subclass implements, and the
 * matching getters read them back from their fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public abstract class VerifyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Response-side value, separate from mUpdateCustomerParam, which holds the request parameter
   * type; it starts null.
   */
  @Bindable
  public ResponseModel.CustomerInfoResp mCustomerInfo;

  /**
   * Request parameter object; getUpdateCustomerParam reads it back, and it starts null until the
   * subclass setter assigns it.
   */
  @Bindable
  public RequestModel.UpdateCustomerReq.Param mUpdateCustomerParam;

  /**
   * Stores the eight view references in final fields; neither bindable variable is set here.
   */
  public VerifyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText codeEdit, EditText nameEdit, ImageView avatarImage,
      TextView titleText, TextView hintText, TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeEdit = codeEdit;
    this.nameEdit = nameEdit;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setCustomerInfo(@Nullable ResponseModel.CustomerInfoResp customerInfo);

  @Nullable
  public ResponseModel.CustomerInfoResp getCustomerInfo() {
    return mCustomerInfo;
  }

  /**
   * A separate setter from setCustomerInfo, so callers can set either variable on its own.
   */
  public abstract void setUpdateCustomerParam(@Nullable RequestModel.UpdateCustomerReq.Param updateCustomerParam);

  @Nullable
  public RequestModel.UpdateCustomerReq.Param getUpdateCustomerParam() {
    return mUpdateCustomerParam;
  }

  @NonNull
  public static VerifyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return (VerifyUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerifyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VerifyUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_update, null, false, component);
  }

  public static VerifyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from activity_verify_update; the cast relies on that layout
    // producing this type.
    return (VerifyUpdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_verify_update);
  }
}
