/*
 * Declares the base binding for the login and registration layout activity_login_reg. It exposes
 * the layout's button, two custom edit fields, layouts and text views as final fields, and three
 * bindable values: phone, password and agreement state. The setters are abstract, so the
 * implementing subclass stores each value and refreshes the views, while the getters here only
 * return the stored fields. The inflate and bind overloads all resolve against the same layout id.
 * Those without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.common.widget.PhoneEditText;
import com.jalberen.xbft.R;

public abstract class LoginRegBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setPhone. It is null until that setter runs.
   */
  @Bindable
  protected String phone;

  @Bindable
  protected String password;

  /**
   * This is a boxed Boolean, so it may be null before setAgreeChecked is called. Unboxing the
   * result of getAgreeChecked in a condition then throws NullPointerException.
   */
  @Bindable
  protected Boolean agreeChecked;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final PhoneEditText phoneEdit;

  @NonNull
  public final CancelEditText passwordEdit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView hintText;

  /**
   * Fields are assigned from the parameters by position. Many parameters share the type TextView
   * or RelativeLayout, so a caller that swaps two of them still compiles but wires the wrong view
   * to the field.
   */
  public LoginRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, PhoneEditText phoneEdit, CancelEditText passwordEdit,
      FrameLayout frameLayout, ImageView logoImage, RelativeLayout phoneLayout,
      LinearLayout formLayout, RelativeLayout codeLayout, RelativeLayout agreeLayout, View divider,
      TextView titleText, TextView registerText, TextView forgetText, TextView loginText,
      TextView agreementText, TextView tipText, TextView sendCodeText, TextView ruleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.phoneLayout = phoneLayout;
    this.formLayout = formLayout;
    this.codeLayout = codeLayout;
    this.agreeLayout = agreeLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.registerText = registerText;
    this.forgetText = forgetText;
    this.loginText = loginText;
    this.agreementText = agreementText;
    this.tipText = tipText;
    this.sendCodeText = sendCodeText;
    this.ruleText = ruleText;
    this.hintText = hintText;
  }

  /**
   * Left abstract so the implementation can mark its flags and request a rebind along with storing
   * the value.
   */
  public abstract void setPhone(@Nullable String Phone);

  public abstract void setPassword(@Nullable String Password);

  public abstract void setAgreeChecked(@Nullable Boolean AgreeChecked);

  @Nullable
  public String getPhone() {
    return this.phone;
  }

  @Nullable
  public String getPassword() {
    return this.password;
  }

  @Nullable
  public Boolean getAgreeChecked() {
    return this.agreeChecked;
  }

  @NonNull
  public static LoginRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the new
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for activity_login_reg is of this type.
    return (LoginRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_reg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_reg, null, false, component);
  }

  public static LoginRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of activity_login_reg, already inflated.
    return (LoginRegBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_reg);
  }
}
