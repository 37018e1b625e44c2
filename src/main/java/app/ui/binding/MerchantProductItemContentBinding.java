/*
 * Holds the two views of R.layout.layout_merchant_product_item_content, a LinearLayout container
 * and a title TextView, plus one @Bindable ItemModel. The concrete subclass fills the model
 * through setItem, and getItem returns it. The static inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, always with
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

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

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class MerchantProductItemContentBinding extends ViewDataBinding {
  @Bindable
  protected ItemModel item;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView title;

  /**
   * The super call passes _localFieldCount through unchanged; the two views are then stored once
   * and never reassigned.
   */
  public MerchantProductItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  public abstract void setItem(@Nullable ItemModel item);

  /**
   * Stays null until setItem has been called with a value.
   */
  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static MerchantProductItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view, which the caller attaches
    // itself.
    return (MerchantProductItemContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_product_item_content, null, false, bindingComponent);
  }

  @NonNull
  public static MerchantProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated content is added to root; otherwise root only
    // supplies layout parameters.
    return (MerchantProductItemContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_product_item_content, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout: wraps it instead of creating new views.
   */
  public static MerchantProductItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantProductItemContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding ViewDataBinding finds for this layout id is some
    // other type.
    return (MerchantProductItemContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_merchant_product_item_content);
  }
}
