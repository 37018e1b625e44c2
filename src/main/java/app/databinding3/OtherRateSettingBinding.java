/*
 * Exposes the views of the activity_other_rate_setting layout as final fields: a button, a switch,
 * six CancelEditText inputs and three text views. It also holds three bindable values: a Boolean
 * mEnabled and two WorkOrderMerRatePos objects, mMerchantRate and mCardRate.
 * OtherRateSettingBindingImpl implements the three setters: each stores its value, marks it dirty
 * and requests a rebind. That class's executeBindings turns mEnabled into the button's visibility
 * and the inputs' enabled state, and turns the rate objects into input text. The getters only
 * return the stored fields, so they reflect the last value set even before the views have been
 * updated.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config2.R;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.RequestModel;

public abstract class OtherRateSettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final Switch btnSwitch;

  @androidx.annotation.NonNull
  public final CancelEditText cardQrRate;

  @androidx.annotation.NonNull
  public final CancelEditText merchantCostFreeRate;

  @androidx.annotation.NonNull
  public final CancelEditText merchantQrRate;

  @androidx.annotation.NonNull
  public final CancelEditText merchantQuickRate;

  @androidx.annotation.NonNull
  public final CancelEditText cardQrRatePercent;

  @androidx.annotation.NonNull
  public final CancelEditText cardQuickRate;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvContentXe;

  @androidx.annotation.NonNull
  public final TextView tvContentYsf;

  /**
   * A nullable Boolean; OtherRateSettingBindingImpl unboxes null as false, so an unset value
   * behaves like false.
   */
  @androidx.databinding.Bindable
  public Boolean mEnabled;

  /**
   * Source of the three merchant inputs' text. No change listener is attached to it, so edits to
   * its fields show only after setMerchantRate is called again.
   */
  @androidx.databinding.Bindable
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos mMerchantRate;

  /**
   * Source of the three card inputs' text. Like mMerchantRate it is not observed, so edits to its
   * fields appear only after setCardRate runs again.
   */
  @androidx.databinding.Bindable
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos mCardRate;

  /**
   * The eleven views must follow the order in which the subclass reads them from its bindings
   * array. Six arguments share the CancelEditText type, so a swap still compiles but wires the
   * wrong input.
   */
  public OtherRateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Switch btnSwitch, CancelEditText cardQrRate,
      CancelEditText merchantCostFreeRate, CancelEditText merchantQrRate,
      CancelEditText merchantQuickRate, CancelEditText cardQrRatePercent,
      CancelEditText cardQuickRate, TextView tvContent, TextView tvContentXe, TextView tvContentYsf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.btnSwitch = btnSwitch;
    this.cardQrRate = cardQrRate;
    this.merchantCostFreeRate = merchantCostFreeRate;
    this.merchantQrRate = merchantQrRate;
    this.merchantQuickRate = merchantQuickRate;
    this.cardQrRatePercent = cardQrRatePercent;
    this.cardQuickRate = cardQuickRate;
    this.tvContent = tvContent;
    this.tvContentXe = tvContentXe;
    this.tvContentYsf = tvContentYsf;
  }

  /**
   * In OtherRateSettingBindingImpl, true hides the button and disables the six inputs; false or
   * null shows the button and enables the inputs.
   */
  public abstract void setEnabled(@androidx.annotation.Nullable Boolean enabled);

  @androidx.annotation.Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setMerchantRate(
      @androidx.annotation.Nullable RequestModel.WorkOrderAddBean.WorkOrderMerRatePos merchantRate);

  @androidx.annotation.Nullable
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos getMerchantRate() {
    return mMerchantRate;
  }

  public abstract void setCardRate(
      @androidx.annotation.Nullable RequestModel.WorkOrderAddBean.WorkOrderMerRatePos cardRate);

  @androidx.annotation.Nullable
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos getCardRate() {
    return mCardRate;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent(). The overload below it takes an explicit
   * component.
   */
  @androidx.annotation.NonNull
  public static OtherRateSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static OtherRateSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates activity_other_rate_setting; with attachToRoot true, the result is also added to
    // root.
    return ViewDataBinding.<OtherRateSettingBinding>inflateInternal(inflater, R.layout.activity_other_rate_setting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static OtherRateSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static OtherRateSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<OtherRateSettingBinding>inflateInternal(inflater, R.layout.activity_other_rate_setting, null, false, component);
  }

  public static OtherRateSettingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherRateSettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from activity_other_rate_setting.
    return (OtherRateSettingBinding)bind(component, view, R.layout.activity_other_rate_setting);
  }
}
