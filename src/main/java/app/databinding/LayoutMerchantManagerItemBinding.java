/*
 * Binding for the layout_merchant_manager_item layout, exposing a product icon and name, code and
 * status texts, and carrying one bindable BusProductListBean variable. setProductInfo is abstract
 * and supplied by the implementing subclass, while getProductInfo returns the stored field, which
 * stays null until a value is set. The static factories either inflate this layout or bind an
 * already-inflated view, falling back to DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.R;

public abstract class LayoutMerchantManagerItemBinding extends ViewDataBinding {
  @Bindable
  public ResponseModel.MerchantOpenProductInfoResp.BusProductListBean mProductInfo;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productCodeText;

  @NonNull
  public final TextView productStatusText;

  /**
   * Assigns the four views once, after the superclass has recorded the component, root and local
   * field count.
   */
  public LayoutMerchantManagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productIcon, TextView productNameText,
      TextView productCodeText, TextView productStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productIcon = productIcon;
    this.productNameText = productNameText;
    this.productCodeText = productCodeText;
    this.productStatusText = productStatusText;
  }

  /**
   * No body here; the implementing subclass decides how a product value, including null, is stored
   * and shown.
   */
  public abstract void setProductInfo( @Nullable ResponseModel.MerchantOpenProductInfoResp.BusProductListBean productInfo);

  @Nullable
  public ResponseModel.MerchantOpenProductInfoResp.BusProductListBean getProductInfo() {
    return mProductInfo;
  }

  @NonNull
  public static LayoutMerchantManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMerchantManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent as root with attachToRoot false applies its layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMerchantManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMerchantManagerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_manager_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutMerchantManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutMerchantManagerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_manager_item, null, false, bindingComponent);
  }

  public static LayoutMerchantManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantManagerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view under this layout id and casts the result to this binding type.
    return (LayoutMerchantManagerItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_merchant_manager_item);
  }
}
