package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import b.b.m0;
import b.b.o0;
import b.m.m_2;

/**
 * Binding for the switch-merchant dialog; it declares no layout variables, so it only holds view
 * references.
 */
public abstract class SwitchMerchantInfoDialogBinding extends ViewDataBinding {
  @m0
  public final ImageView logoImage;

  @m0
  public final RecyclerView merchantList;

  @m0
  public final TextView infoText;

  public SwitchMerchantInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, RecyclerView merchantList, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.merchantList = merchantList;
    this.infoText = infoText;
  }

  /**
   * Delegates with the default binding component; the inflated root has no parent.
   */
  @m0
  public static SwitchMerchantInfoDialogBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @m0
  public static SwitchMerchantInfoDialogBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @m0
  public static SwitchMerchantInfoDialogBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object bindingComponent) {
    // All inflate overloads reach this call, so a layout rename only needs changing here and in
    // bind.
    return (SwitchMerchantInfoDialogBinding) ViewDataBinding.Z(inflater, R.layout.layout_switch_merchant_info_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0
  public static SwitchMerchantInfoDialogBinding inflate(@m0 LayoutInflater inflater,
      @o0 Object bindingComponent) {
    return (SwitchMerchantInfoDialogBinding) ViewDataBinding.Z(inflater, R.layout.layout_switch_merchant_info_dialog, null, false, bindingComponent);
  }

  public static SwitchMerchantInfoDialogBinding bind(@m0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static SwitchMerchantInfoDialogBinding bind(@m0 View view,
      @o0 Object bindingComponent) {
    // The view passed in must come from layout_switch_merchant_info_dialog for the cast to hold.
    return (SwitchMerchantInfoDialogBinding)l(bindingComponent, view, R.layout.layout_switch_merchant_info_dialog);
  }
}
