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

/**
 * Binding for activity_verify with three bindable variables. The setters are abstract, and the
 * generated subclass pushes new values into the views.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView billNo;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView companyAlias;

  @NonNull
  public final TextView companyAliasLabeling;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final EditText codeInputText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tipsText;

  /**
   * Assign only through setParam. Writing the field directly does not notify the binding, so the
   * views stay stale.
   */
  @Bindable
  public RequestModel.CreateCustomerReq.Param mParam;

  /**
   * The type is a boxed Boolean, so null is a valid value. Expressions that unbox it treat null as
   * false.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public Boolean mIsEditable;

  /**
   * The constructor takes its widgets grouped by type, which differs from the field order. Keep
   * this parameter order in step with the generated subclass.
   */
  public ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CheckBox checkBox, CheckBox protocolCheckBox, EditText inputText,
      EditText codeInputText, ImageView userAvatarImage, TextView billNo, TextView companyAlias,
      TextView companyAliasLabeling, TextView contentTitleText, TextView hintText,
      TextView protocolText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNo = billNo;
    this.checkBox = checkBox;
    this.companyAlias = companyAlias;
    this.companyAliasLabeling = companyAliasLabeling;
    this.contentTitleText = contentTitleText;
    this.confirmButton = confirmButton;
    this.inputText = inputText;
    this.userAvatarImage = userAvatarImage;
    this.protocolCheckBox = protocolCheckBox;
    this.codeInputText = codeInputText;
    this.hintText = hintText;
    this.protocolText = protocolText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls inflateWithComponent, not inflate. That method is the two-argument overload here,
    // so renaming it requires updating this call.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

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
    // The layout is detached, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view's root came from activity_verify.
    return (ActivityVerifyBinding) ViewDataBinding.bind(component, view, R.layout.activity_verify);
  }

  /**
   * Returns the last value set, which may be null before any setIsChecked call.
   */
  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  @Nullable
  public RequestModel.CreateCustomerReq.Param getParam() {
    return mParam;
  }

  /**
   * Implementations store the value in mIsChecked and request a rebind. Call this on the main
   * thread or before views are shown.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  public abstract void setParam(@Nullable RequestModel.CreateCustomerReq.Param param);
}
