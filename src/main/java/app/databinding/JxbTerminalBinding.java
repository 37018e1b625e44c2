/*
 * Holds the views of the binging_terminal_activity layout and six bindable values: the strings
 * customerType, idCardNo, productType and terminalSn, an open-request Param object and a
 * UserInfoBean. Each value has an abstract setter, implemented in the ViewDataBinding subclass,
 * and a getter that returns the protected field as stored. Instances come from inflate or bind.
 * The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which name the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;

public abstract class JxbTerminalBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View divider;

  @Bindable
  protected String customerType;

  @Bindable
  protected String idCardNo;

  @Bindable
  protected String productType;

  @Bindable
  protected String terminalSn;

  /**
   * Typed as the nested Param class of RequestModel.JXBProductOPenReq, so setOpenParam accepts
   * only that parameter object and not the enclosing request.
   */
  @Bindable
  protected RequestModel.JXBProductOPenReq.Param openParam;

  @Bindable
  protected UserInfoBean userInfo;

  public JxbTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, ConstraintLayout rootLayout, ImageView logoImage,
      LinearLayout firstRow, LinearLayout secondRow, TextView nameText, TextView numberText,
      TextView typeText, View divider) {
    // Passes _localFieldCount through to ViewDataBinding, which sizes its table of watched
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.nameText = nameText;
    this.numberText = numberText;
    this.typeText = typeText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass; the value given here is what getCustomerType returns
   * afterwards.
   */
  public abstract void setCustomerType(@Nullable String customerType);

  @Nullable
  public String getCustomerType() {
    return customerType;
  }

  public abstract void setIdCardNo(@Nullable String idCardNo);

  @Nullable
  public String getIdCardNo() {
    return idCardNo;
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
   * Like the other setters, this only hands the value to the subclass; nothing here checks or
   * copies it.
   */
  public abstract void setOpenParam(@Nullable RequestModel.JXBProductOPenReq.Param openParam);

  @Nullable
  public RequestModel.JXBProductOPenReq.Param getOpenParam() {
    return openParam;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static JxbTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true makes LayoutInflater add the new view tree to that
    // parent. With false, the parent is used only to resolve the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JxbTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached and must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JxbTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates binging_terminal_activity and returns the binding object built for
    // that view tree.
    return ViewDataBinding.<JxbTerminalBinding>inflateInternal(inflater, R.layout.binging_terminal_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JxbTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JxbTerminalBinding>inflateInternal(inflater, R.layout.binging_terminal_activity, null, false, component);
  }

  public static JxbTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JxbTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns the binding for binging_terminal_activity,
    // so the view must have been inflated from that layout.
    return (JxbTerminalBinding)bind(component, view, R.layout.binging_terminal_activity);
  }
}
