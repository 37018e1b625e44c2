/*
 * Exposes the ten views of the micro merchant add screen together with five bindable values: two
 * type strings, a terminal serial string, the add request's Param object and the user info. A
 * caller inflates or binds, then pushes values through the abstract setters, which a concrete
 * subclass implements to store them in the protected fields and update the views; the getters only
 * return those fields. The inflation and binding paths all name one layout id, so changing it
 * means changing every call that names it.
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

import app.R;

import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq;

public abstract class MicroMerchantAddBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CancelEditText nameEdit;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final CancelEditText phoneEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView errorText;

  /**
   * Like the other bindable fields, stays null until its setter runs; nothing here gives it a
   * default value.
   */
  @Bindable
  protected String customerType;

  @Bindable
  protected String productType;

  @Bindable
  protected String terminalSn;

  /**
   * Typed as the nested Param of AddMicroMerchantReq; getMerchantParam returns whatever reference
   * the setter stored in this field.
   */
  @Bindable
  protected AddMicroMerchantReq.Param merchantParam;

  @Bindable
  protected UserInfoBean userInfo;

  /**
   * _localFieldCount sizes the base class's per-field observer slots; the ten view arguments are
   * stored unchecked, so the NonNull marks on the fields rely on callers passing real views in
   * exactly this order.
   */
  public MicroMerchantAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CancelEditText nameEdit, ImageView scanImage,
      CancelEditText phoneEdit, TextView titleText, TextView hintText, TextView typeText,
      TextView regionText, TextView addressText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.scanImage = scanImage;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
    this.hintText = hintText;
    this.typeText = typeText;
    this.regionText = regionText;
    this.addressText = addressText;
    this.errorText = errorText;
  }

  public abstract void setCustomerType(@Nullable String customerType);

  @Nullable
  public String getCustomerType() {
    return this.customerType;
  }

  public abstract void setProductType(@Nullable String productType);

  @Nullable
  public String getProductType() {
    return this.productType;
  }

  public abstract void setTerminalSn(@Nullable String terminalSn);

  @Nullable
  public String getTerminalSn() {
    return this.terminalSn;
  }

  public abstract void setMerchantParam(@Nullable AddMicroMerchantReq.Param merchantParam);

  @Nullable
  public AddMicroMerchantReq.Param getMerchantParam() {
    return this.merchantParam;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return this.userInfo;
  }

  @NonNull
  public static MicroMerchantAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, leaving the inflated root unattached for the
    // caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroMerchantAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroMerchantAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MicroMerchantAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_add, null, false, component);
  }

  public static MicroMerchantAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroMerchantAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout; a view from another layout would not
    // yield this binding type.
    return (MicroMerchantAddBinding)bind(component, view, R.layout.activity_micro_merchant_add);
  }
}
