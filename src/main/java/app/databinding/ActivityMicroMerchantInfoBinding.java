/*
 * Declares the typed handle for the merchant report screen's layout: thirteen non-null view
 * references (one Button and twelve TextViews) plus one bindable report object. It also provides
 * static factories that inflate or attach the layout resource activity_micro_merchant_info. The
 * public inflate and bind overloads fill in the library's default binding component and then call
 * the deprecated overloads that take one explicitly. Those overloads do the inflation or binding
 * and cast the result to this type. A concrete subclass supplies setReport and the actual
 * rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ActivityMicroMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView merchantCodeText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @Bindable
  protected ResponseModel.MicroMerchantReportDetailResp report;

  /**
   * Only stores view references that the caller has already located. _localFieldCount is forwarded
   * so the base class can size its table of observed objects.
   */
  public ActivityMicroMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextView merchantNameText,
      TextView merchantCodeText, TextView contactText, TextView addressText, TextView phoneText,
      TextView bankNameText, TextView bankAccountText, TextView statusText, TextView remarkText,
      TextView dateText, TextView amountText, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.merchantNameText = merchantNameText;
    this.merchantCodeText = merchantCodeText;
    this.contactText = contactText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.bankNameText = bankNameText;
    this.bankAccountText = bankAccountText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.feeText = feeText;
  }

  /**
   * Left to a subclass. The parameter is nullable, so callers may pass null.
   */
  public abstract void setReport(
      @Nullable ResponseModel.MicroMerchantReportDetailResp report);

  @Nullable
  public ResponseModel.MicroMerchantReportDetailResp getReport() {
    return report;
  }

  @NonNull
  public static ActivityMicroMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMicroMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMicroMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to a subclass of this type. A mismatch
    // would fail here with ClassCastException.
    return (ActivityMicroMerchantInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_info, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMicroMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMicroMerchantInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_micro_merchant_info, root, attachToRoot, bindingComponent);
  }

  /**
   * For a hierarchy that already exists. The view must be the root of an
   * activity_micro_merchant_info layout, since the next overload binds against that id.
   */
  public static ActivityMicroMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMicroMerchantInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMicroMerchantInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_micro_merchant_info);
  }
}
