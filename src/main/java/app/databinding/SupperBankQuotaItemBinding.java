/*
 * Holds the views of the layout_supper_bank_quota_item layout, a LinearLayout and four TextViews.
 * It also holds two bindable variables: a nullable Boolean mEnabled and a
 * ResponseModel.QueryQuickPayBankListResp. Instances come from inflate or bind, and each variable
 * is then supplied through its abstract setter and read back through a getter that returns the
 * field directly. Both variables are null until a value is stored, because the constructor only
 * assigns the five views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SupperBankQuotaItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvChargeDay;

  @NonNull
  public final TextView tvChargeNumber;

  /**
   * mEnabled is a boxed Boolean, so it can be null as well as TRUE or FALSE. Unboxing getEnabled's
   * result before a value is set throws NullPointerException.
   */
  @Bindable
  public Boolean mEnabled;

  @Bindable
  public ResponseModel.QueryQuickPayBankListResp mQuickPayBankList;

  public SupperBankQuotaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tv20, TextView tvBankNumber, TextView tvChargeDay,
      TextView tvChargeNumber) {
    // The count is handed to ViewDataBinding first so the superclass can size its listener array
    // for observed fields. The view references are stored afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tv20 = tv20;
    this.tvBankNumber = tvBankNumber;
    this.tvChargeDay = tvChargeDay;
    this.tvChargeNumber = tvChargeNumber;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Both setters are abstract and accept null, so how a value reaches the views is defined by the
   * concrete binding class.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public ResponseModel.QueryQuickPayBankListResp getQuickPayBankList() {
    return mQuickPayBankList;
  }

  public abstract void setQuickPayBankList(
      @Nullable ResponseModel.QueryQuickPayBankListResp quickPayBankList);

  @NonNull
  public static SupperBankQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupperBankQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupperBankQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached root with no
    // parent-derived layout params.
    return ViewDataBinding.<SupperBankQuotaItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_supper_bank_quota_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SupperBankQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupperBankQuotaItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_supper_bank_quota_item, root, attachToRoot, component);
  }

  public static SupperBankQuotaItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupperBankQuotaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_supper_bank_quota_item for the cast to this class to
    // hold.
    return (SupperBankQuotaItemBinding)bind(component, view, app.module.main.R.layout.layout_supper_bank_quota_item);
  }
}
