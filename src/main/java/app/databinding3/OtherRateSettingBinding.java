package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config2.AppResources;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.RequestModel;

/**
 * Typed view handles and bound variables for the rate-setting layout. All three variables may be
 * null, and the subclass turns them into view state.
 */
public abstract class OtherRateSettingBinding extends ViewDataBinding {
  @b.b.m0
  public final Button button;

  @b.b.m0
  public final Switch btnSwitch;

  @b.b.m0
  public final CancelEditText cardQrRate;

  @b.b.m0
  public final CancelEditText merchantCostFreeRate;

  @b.b.m0
  public final CancelEditText merchantQrRate;

  @b.b.m0
  public final CancelEditText merchantQuickRate;

  @b.b.m0
  public final CancelEditText cardQrRatePercent;

  @b.b.m0
  public final CancelEditText cardQuickRate;

  @b.b.m0
  public final TextView tvContent;

  @b.b.m0
  public final TextView tvContentXe;

  @b.b.m0
  public final TextView tvContentYsf;

  /**
   * The subclass reads this in its binding pass. A null value unboxes to false, which leaves the
   * rate fields editable.
   */
  @b.m.c_2
  public Boolean mEnabled;

  /**
   * The source for the three merchant rate fields. When it is null, those fields get null text.
   */
  @b.m.c_2
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos mMerchantRate;

  /**
   * The source for the three card rate fields. When it is null, two of them show the text "null%".
   */
  @b.m.c_2
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos mCardRate;

  /**
   * The view arguments come in the same order as the fields above, and the subclass passes them in
   * that order.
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
   * Implementations store the value, mark it dirty and request a rebind. They do not refresh the
   * views straight away.
   */
  public abstract void setEnabled(@b.b.o0 Boolean enabled);

  @b.b.o0
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setMerchantRate(
      @b.b.o0 RequestModel.WorkOrderAddBean.WorkOrderMerRatePos merchantRate);

  @b.b.o0
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos getMerchantRate() {
    return mMerchantRate;
  }

  public abstract void setCardRate(
      @b.b.o0 RequestModel.WorkOrderAddBean.WorkOrderMerRatePos cardRate);

  @b.b.o0
  public RequestModel.WorkOrderAddBean.WorkOrderMerRatePos getCardRate() {
    return mCardRate;
  }

  /**
   * Uses the default component from b.m.m_2.i(). The overload below it takes an explicit
   * component.
   */
  @b.b.m0
  public static OtherRateSettingBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static OtherRateSettingBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // The layout id fixes which XML this binding wraps. If it is changed without the generated
    // subclass, the casts will no longer match.
    return ViewDataBinding.<OtherRateSettingBinding>inflateInternal(inflater, AppResources.LayoutIds.activity_other_rate_setting, root, attachToRoot, component);
  }

  @b.b.m0
  public static OtherRateSettingBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static OtherRateSettingBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates detached from any parent. The caller must add the root view itself.
    return ViewDataBinding.<OtherRateSettingBinding>inflateInternal(inflater, AppResources.LayoutIds.activity_other_rate_setting, null, false, component);
  }

  public static OtherRateSettingBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static OtherRateSettingBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // Binds to a view that is already inflated. The view must come from the same layout id, or the
    // cast fails.
    return (OtherRateSettingBinding)bind(component, view, AppResources.LayoutIds.activity_other_rate_setting);
  }
}
