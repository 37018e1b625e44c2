/*
 * Holds typed references to the views of the activity_verify layout and three bindable values: a
 * customer request parameter and two nullable Boolean flags, agreed and verified. Callers inflate
 * or bind through the static overloads, which route to ViewDataBinding with
 * R.layout.activity_verify. After that, values go in only through the abstract setters, which a
 * concrete subclass implements. The getters read back the protected fields directly, so each
 * returns whatever the setter path last stored. Before the first call to a setter, its getter
 * returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.xbft.R;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView tvIdcardExpire;

  @NonNull
  public final TextView tvIdcardOcr;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Assign only through setCustomerParam. Writing the field directly does not notify the binding, so the
   * views stay stale.
   */
  @Bindable
  protected RequestModel.CreateCustomerReq.Param customerParam;

  /**
   * The type is a boxed Boolean, so there are three states. null means no value has been set yet,
   * as distinct from false.
   */
  @Bindable
  protected Boolean agreed;

  /**
   * Also a boxed Boolean. It stays null until setVerified stores a value.
   */
  @Bindable
  protected Boolean verified;

  public ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, CheckBox agreeCheckBox, CheckBox rememberCheckBox, EditText nameEdit,
      EditText numberEdit, ImageView ivLocation, TextView tvAgree, TextView tvIdcardExpire,
      TextView tvIdcardOcr, TextView tvLocation, TextView tvProtocol,
      TextView tvServiceProtocol, TextView tvUserProtocol) {
    // The base constructor registers the root and the field count. The parameters arrive in a
    // different order from the fields, but each one is assigned by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.agreeCheckBox = agreeCheckBox;
    this.tvIdcardExpire = tvIdcardExpire;
    this.tvIdcardOcr = tvIdcardOcr;
    this.tvLocation = tvLocation;
    this.btnAction = btnAction;
    this.nameEdit = nameEdit;
    this.ivLocation = ivLocation;
    this.rememberCheckBox = rememberCheckBox;
    this.numberEdit = numberEdit;
    this.tvProtocol = tvProtocol;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Delegates to the deprecated two-argument inflateWithComponent with the default component. It
   * inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Together with the four-argument inflate, this is the only place that passes
    // R.layout.activity_verify to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * The view must be the root of an activity_verify layout, because the overload below casts the
   * result to ActivityVerifyBinding.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding) ViewDataBinding.bind(component, view, R.layout.activity_verify);
  }

  /**
   * Returns the last value set, which may be null before any setAgreed call.
   */
  @Nullable
  public Boolean getAgreed() {
    return agreed;
  }

  /**
   * Returns the verified field as last stored. It is null before any setVerified call, so callers
   * that unbox it must check for null first.
   */
  @Nullable
  public Boolean getVerified() {
    return verified;
  }

  /**
   * Returns the field itself, so the result is null until setCustomerParam has stored a value.
   */
  @Nullable
  public RequestModel.CreateCustomerReq.Param getCustomerParam() {
    return customerParam;
  }

  /**
   * Implementations store the value in agreed and request a rebind. Call this on the main
   * thread or before views are shown.
   */
  public abstract void setAgreed(@Nullable Boolean agreed);

  /**
   * Abstract. The concrete binding decides how the value reaches the views, and getVerified reads
   * back the field it stores.
   */
  public abstract void setVerified(@Nullable Boolean verified);

  public abstract void setCustomerParam(@Nullable RequestModel.CreateCustomerReq.Param customerParam);
}
