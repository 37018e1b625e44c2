/*
 * Binds one terminal entry, of type MerchantInfoQueryResp.TernimalBaseInfoDataListBean, to a
 * list-item layout with a name TextView and a status TextView. The inflate overloads route through
 * inflateWithComponent to ViewDataBinding with R.layout.layout_merchant_service_terminal_listitem.
 * The single-inflater entry point here is named inflateWithComponent, not inflate. Data goes in
 * through the abstract setTerminalInfo, and getTerminalInfo reads back the mTerminalInfo field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutMerchantServiceTerminalListitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView terminalName;

  @NonNull
  public final TextView terminalStatus;

  /**
   * The field is public, so getTerminalInfo returns whatever was stored last, whether by
   * setTerminalInfo's implementation or by a direct write.
   */
  @Bindable
  public ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean mTerminalInfo;

  public LayoutMerchantServiceTerminalListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView terminalName, TextView terminalStatus) {
    // Registers the root and the field count with the base class, then stores the two view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.terminalName = terminalName;
    this.terminalStatus = terminalStatus;
  }

  /**
   * Takes only an inflater and delegates to the two-argument inflateWithComponent with the default
   * component. It inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutMerchantServiceTerminalListitemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the inflate overload that adapters usually call with the parent and false. root then
   * only supplies layout params.
   */
  @NonNull
  public static LayoutMerchantServiceTerminalListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMerchantServiceTerminalListitemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_service_terminal_listitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMerchantServiceTerminalListitemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_service_terminal_listitem, null, false, component);
  }

  /**
   * The view must be the root of a layout_merchant_service_terminal_listitem layout, because the
   * overload below casts the result to this type.
   */
  public static LayoutMerchantServiceTerminalListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantServiceTerminalListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMerchantServiceTerminalListitemBinding) ViewDataBinding.bind(component, view, R.layout.layout_merchant_service_terminal_listitem);
  }

  public abstract void setTerminalInfo(
      @Nullable ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean terminalInfo);

  /**
   * It is null until a terminal entry has been stored.
   */
  @Nullable
  public ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean getTerminalInfo() {
    return mTerminalInfo;
  }
}
