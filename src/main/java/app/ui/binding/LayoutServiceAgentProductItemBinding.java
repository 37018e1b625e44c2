/*
 * Binds the layout_service_agent_product_item layout, which has a name and a price TextView, to
 * one bindable ProductModel. Its shape fits a repeated list cell. The caller creates or binds one
 * instance per cell and hands it a product through the abstract setter. Every static factory lands
 * in ViewDataBinding with that layout id.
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

import com.jalberen.xbft.model.ProductModel;

public abstract class LayoutServiceAgentProductItemBinding extends ViewDataBinding {
  /**
   * ProductModel comes from the app's own model package, unlike the response types in the
   * neighbouring bindings. The field is null until setProduct runs.
   */
  @Bindable
  protected ProductModel product;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Only the two TextViews are kept, each in a final field. ViewDataBinding receives the
   * component, the root and the local field count.
   */
  public LayoutServiceAgentProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * Abstract: the subclass defines how the product reaches nameText and priceText. Recycled cells
   * need a fresh call each time they are rebound.
   */
  public abstract void setProduct( @Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return product;
  }

  @NonNull
  public static LayoutServiceAgentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutServiceAgentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutServiceAgentProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAgentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutServiceAgentProductItemBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_service_agent_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAgentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Yields a detached view. A list adapter would normally use the overload with the parent and
    // attachToRoot false.
    return (LayoutServiceAgentProductItemBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_service_agent_product_item, null, false, component);
  }

  @Deprecated
  public static LayoutServiceAgentProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutServiceAgentProductItemBinding)bind(component, view, com.jalberen.xbft.R.layout.layout_service_agent_product_item);
  }
}
