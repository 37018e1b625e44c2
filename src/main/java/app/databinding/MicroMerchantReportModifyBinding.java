/*
 * Exposes the views of the activity_micro_merchant_report_modify layout: a submit Button, two
 * CancelEditText inputs, an ImageView and seven TextViews. It also carries five bindable
 * variables: mProductType, mTerminalSn, mMicroMerchantReportDetail, mModifyParam and mUserInfo. An
 * instance comes from inflate or bind, after which the caller supplies each variable through its
 * abstract setter. Each getter returns its field unchanged, and every variable reads as null until
 * something stores a value, because the constructor assigns none of them.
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

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MicroMerchantReportModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button microMerchantReportModifyActivitySubmit;

  @NonNull
  public final CancelEditText microMerchantReportModifyActivityTerminalSn;

  @NonNull
  public final ImageView shlzIcon;

  @NonNull
  public final CancelEditText shlzId;

  @NonNull
  public final TextView shlzName;

  @NonNull
  public final TextView shlzTagMchid;

  @NonNull
  public final TextView shlzTagMchname;

  @NonNull
  public final TextView shlzTagName;

  @NonNull
  public final TextView shlzTagValue;

  @NonNull
  public final TextView shlzValue;

  @Bindable
  public String mProductType;

  @Bindable
  public String mTerminalSn;

  @Bindable
  public ResponseModel.MicroMerchantReportDetailResp mMicroMerchantReportDetail;

  /**
   * The type is the nested Param class of RequestModel.ModMicroMerchantReq rather than a response
   * type, unlike mMicroMerchantReportDetail.
   */
  @Bindable
  public RequestModel.ModMicroMerchantReq.Param mModifyParam;

  @Bindable
  public UserInfoBean mUserInfo;

  public MicroMerchantReportModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button microMerchantReportModifyActivitySubmit,
      CancelEditText microMerchantReportModifyActivityTerminalSn, ImageView shlzIcon,
      CancelEditText shlzId, TextView shlzName, TextView shlzTagMchid, TextView shlzTagMchname,
      TextView shlzTagName, TextView shlzTagValue, TextView shlzValue) {
    // View references arrive in the parameter order shown here. The two CancelEditText parameters
    // share a type, as do the seven TextViews, so swapping two of them in a direct call would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.microMerchantReportModifyActivitySubmit = microMerchantReportModifyActivitySubmit;
    this.microMerchantReportModifyActivityTerminalSn = microMerchantReportModifyActivityTerminalSn;
    this.shlzIcon = shlzIcon;
    this.shlzId = shlzId;
    this.shlzName = shlzName;
    this.shlzTagMchid = shlzTagMchid;
    this.shlzTagMchname = shlzTagMchname;
    this.shlzTagName = shlzTagName;
    this.shlzTagValue = shlzTagValue;
    this.shlzValue = shlzValue;
  }

  @Nullable
  public String getProductType() {
    return mProductType;
  }

  /**
   * Like the other four setters, this one is abstract and accepts null. The concrete binding class
   * defines what storing a value does.
   */
  public abstract void setProductType(@Nullable String productType);

  @Nullable
  public String getTerminalSn() {
    return mTerminalSn;
  }

  public abstract void setTerminalSn(@Nullable String terminalSn);

  @Nullable
  public ResponseModel.MicroMerchantReportDetailResp getMicroMerchantReportDetail() {
    return mMicroMerchantReportDetail;
  }

  public abstract void setMicroMerchantReportDetail(
      @Nullable ResponseModel.MicroMerchantReportDetailResp microMerchantReportDetail);

  @Nullable
  public RequestModel.ModMicroMerchantReq.Param getModifyParam() {
    return mModifyParam;
  }

  /**
   * The type is the nested RequestModel.ModMicroMerchantReq.Param, so callers must build that
   * nested object before passing it in.
   */
  public abstract void setModifyParam(@Nullable RequestModel.ModMicroMerchantReq.Param modifyParam);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @NonNull
  public static MicroMerchantReportModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroMerchantReportModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroMerchantReportModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent and does not attach. Pass a ViewGroup through the
    // four-argument form when parent layout params are needed.
    return ViewDataBinding.<MicroMerchantReportModifyBinding>inflateInternal(inflater, app.module.main.R.layout.activity_micro_merchant_report_modify, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MicroMerchantReportModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicroMerchantReportModifyBinding>inflateInternal(inflater, app.module.main.R.layout.activity_micro_merchant_report_modify, root, attachToRoot, component);
  }

  public static MicroMerchantReportModifyBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroMerchantReportModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_micro_merchant_report_modify for the cast to this
    // class to hold.
    return (MicroMerchantReportModifyBinding)bind(component, view, app.module.main.R.layout.activity_micro_merchant_report_modify);
  }
}
