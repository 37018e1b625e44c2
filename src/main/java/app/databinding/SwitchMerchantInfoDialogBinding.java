/*
 * Declares the binding for a dialog layout holding a logo image, a merchant list and an info text,
 * with no bindable values of its own. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with layout_switch_merchant_info_dialog. The shorter
 * ones supply DataBindingUtil's default component, and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SwitchMerchantInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * The rows of this list come from whatever adapter the caller attaches; this binding only
   * exposes the view.
   */
  @NonNull
  public final RecyclerView merchantList;

  @NonNull
  public final TextView infoText;

  /**
   * Passes the local field count upward and stores the three views exactly as given.
   */
  public SwitchMerchantInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, RecyclerView merchantList, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.merchantList = merchantList;
    this.infoText = infoText;
  }

  @NonNull
  public static SwitchMerchantInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchMerchantInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchMerchantInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes this layout yields a binding of this type; any other binding throws
    // ClassCastException.
    return (SwitchMerchantInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_info_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SwitchMerchantInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SwitchMerchantInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_info_dialog, null, false, bindingComponent);
  }

  /**
   * view must be the root of a layout_switch_merchant_info_dialog layout for the cast below to
   * succeed.
   */
  public static SwitchMerchantInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchMerchantInfoDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SwitchMerchantInfoDialogBinding)bind(bindingComponent, view, R.layout.layout_switch_merchant_info_dialog);
  }
}
