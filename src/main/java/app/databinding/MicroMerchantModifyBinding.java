/*
 * Keeps references to the views of the activity_micro_merchant_modify layout, among them two
 * CancelEditText inputs, and five bindable values: the strings customerType, productType and
 * terminalSn, a ModMicroMerchantReq Param object and a UserInfoBean. Each value is written through
 * an abstract setter that the ViewDataBinding subclass implements, and read back through a getter
 * returning the stored field. Instances come from the inflate overloads or from bind on an
 * existing view. The overloads without a component argument forward to the deprecated ones using
 * DataBindingUtil's default component.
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
import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;

public abstract class MicroMerchantModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Typed as CancelEditText rather than plain TextView, so code reaching modifyInput or
   * contactInput can use that widget's own methods directly.
   */
  @NonNull
  public final CancelEditText modifyInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CancelEditText contactInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected String customerType;

  @Bindable
  protected String productType;

  @Bindable
  protected String terminalSn;

  /**
   * Holds the nested Param type of RequestModel.ModMicroMerchantReq, not the request itself.
   */
  @Bindable
  protected RequestModel.ModMicroMerchantReq.Param modParam;

  @Bindable
  protected UserInfoBean userInfo;

  public MicroMerchantModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CancelEditText modifyInput, ImageView logoImage,
      CancelEditText contactInput, TextView titleText, TextView labelText, TextView valueText,
      TextView noteText, TextView hintText, TextView errorText) {
    // The superclass constructor runs before any view reference is stored, and _localFieldCount is
    // handed on for ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.modifyInput = modifyInput;
    this.logoImage = logoImage;
    this.contactInput = contactInput;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public abstract void setCustomerType(@Nullable String customerType);

  @Nullable
  public String getCustomerType() {
    return customerType;
  }

  public abstract void setProductType(@Nullable String productType);

  @Nullable
  public String getProductType() {
    return productType;
  }

  public abstract void setTerminalSn(@Nullable String terminalSn);

  @Nullable
  public String getTerminalSn() {
    return terminalSn;
  }

  /**
   * The subclass implementation decides how modParam reaches the views; this class only declares
   * the contract.
   */
  public abstract void setModParam(@Nullable RequestModel.ModMicroMerchantReq.Param modParam);

  @Nullable
  public RequestModel.ModMicroMerchantReq.Param getModParam() {
    return modParam;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static MicroMerchantModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been registered,
    // and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroMerchantModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the root view returned is not attached anywhere and its layout
    // parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroMerchantModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_micro_merchant_modify under the given parent, honoring
    // attachToRoot, and returns the binding for the new tree.
    return ViewDataBinding.<MicroMerchantModifyBinding>inflateInternal(inflater, R.layout.activity_micro_merchant_modify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MicroMerchantModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicroMerchantModifyBinding>inflateInternal(inflater, R.layout.activity_micro_merchant_modify, null, false, component);
  }

  public static MicroMerchantModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroMerchantModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the result can be cast to this class only for views
    // built from activity_micro_merchant_modify.
    return (MicroMerchantModifyBinding)bind(component, view, R.layout.activity_micro_merchant_modify);
  }
}
