package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Base binding of the layout_payment_amount_detail_item layout: its views, in the order ModuleSwitchBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class PaymentAmountDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mSelected;

  @NonNull
  public final android.widget.LinearLayout llModuleSwitch;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.TextView tvAlipayMax;

  @NonNull
  public final android.widget.TextView tvAlipaySingle;

  @NonNull
  public final android.widget.TextView tvAlipayTitle;

  @NonNull
  public final android.widget.TextView tvCardS0MaxTitle;

  @NonNull
  public final android.widget.TextView tvCardS0SingleTitle;

  @NonNull
  public final android.widget.TextView tvCardS0Title;

  @NonNull
  public final android.widget.TextView tvCardTip;

  @NonNull
  public final android.widget.TextView tvCardTitle;

  @NonNull
  public final android.widget.TextView tvIcCardMax;

  @NonNull
  public final android.widget.TextView tvIcCardSingle;

  @NonNull
  public final android.widget.TextView tvIcCardTitle;

  @NonNull
  public final android.widget.TextView tvMagneticCardMax;

  @NonNull
  public final android.widget.TextView tvMagneticCardSingle;

  @NonNull
  public final android.widget.TextView tvMagneticCardTitle;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView tvQrcodeS0MaxTitle;

  @NonNull
  public final android.widget.TextView tvQrcodeS0SingleTitle;

  @NonNull
  public final android.widget.TextView tvQrcodeS0Title;

  @NonNull
  public final android.widget.TextView tvQrcodeTitle;

  @NonNull
  public final android.widget.TextView tvUnionMax;

  @NonNull
  public final android.widget.TextView tvUnionSingle;

  @NonNull
  public final android.widget.TextView tvUnionTitle;

  @NonNull
  public final android.widget.TextView tvWechatMax;

  @NonNull
  public final android.widget.TextView tvWechatSingle;

  @NonNull
  public final android.widget.TextView tvWechatTitle;

  protected PaymentAmountDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llModuleSwitch,
      android.widget.LinearLayout linearLayout2,
      android.widget.TextView tvAlipayMax,
      android.widget.TextView tvAlipaySingle,
      android.widget.TextView tvAlipayTitle,
      android.widget.TextView tvCardS0MaxTitle,
      android.widget.TextView tvCardS0SingleTitle,
      android.widget.TextView tvCardS0Title,
      android.widget.TextView tvCardTip,
      android.widget.TextView tvCardTitle,
      android.widget.TextView tvIcCardMax,
      android.widget.TextView tvIcCardSingle,
      android.widget.TextView tvIcCardTitle,
      android.widget.TextView tvMagneticCardMax,
      android.widget.TextView tvMagneticCardSingle,
      android.widget.TextView tvMagneticCardTitle,
      android.widget.TextView textView15,
      android.widget.TextView tvQrcodeS0MaxTitle,
      android.widget.TextView tvQrcodeS0SingleTitle,
      android.widget.TextView tvQrcodeS0Title,
      android.widget.TextView tvQrcodeTitle,
      android.widget.TextView tvUnionMax,
      android.widget.TextView tvUnionSingle,
      android.widget.TextView tvUnionTitle,
      android.widget.TextView tvWechatMax,
      android.widget.TextView tvWechatSingle,
      android.widget.TextView tvWechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModuleSwitch = llModuleSwitch;
    this.linearLayout2 = linearLayout2;
    this.tvAlipayMax = tvAlipayMax;
    this.tvAlipaySingle = tvAlipaySingle;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvCardS0MaxTitle = tvCardS0MaxTitle;
    this.tvCardS0SingleTitle = tvCardS0SingleTitle;
    this.tvCardS0Title = tvCardS0Title;
    this.tvCardTip = tvCardTip;
    this.tvCardTitle = tvCardTitle;
    this.tvIcCardMax = tvIcCardMax;
    this.tvIcCardSingle = tvIcCardSingle;
    this.tvIcCardTitle = tvIcCardTitle;
    this.tvMagneticCardMax = tvMagneticCardMax;
    this.tvMagneticCardSingle = tvMagneticCardSingle;
    this.tvMagneticCardTitle = tvMagneticCardTitle;
    this.textView15 = textView15;
    this.tvQrcodeS0MaxTitle = tvQrcodeS0MaxTitle;
    this.tvQrcodeS0SingleTitle = tvQrcodeS0SingleTitle;
    this.tvQrcodeS0Title = tvQrcodeS0Title;
    this.tvQrcodeTitle = tvQrcodeTitle;
    this.tvUnionMax = tvUnionMax;
    this.tvUnionSingle = tvUnionSingle;
    this.tvUnionTitle = tvUnionTitle;
    this.tvWechatMax = tvWechatMax;
    this.tvWechatSingle = tvWechatSingle;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @NonNull
  public static PaymentAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentAmountDetailItemBinding>inflateInternal(inflater, R.layout.layout_payment_amount_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentAmountDetailItemBinding bind(@NonNull View view) {
    return (PaymentAmountDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_payment_amount_detail_item);
  }
}
