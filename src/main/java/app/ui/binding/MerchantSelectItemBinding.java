/*
 * Holds the two views of R.layout.listitem_merchant_select, a RelativeLayout container and a name
 * TextView, plus one @Bindable ItemModel. The concrete subclass stores that model through setItem,
 * and getItem hands it back. Inflating and binding both go through ViewDataBinding with this
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class MerchantSelectItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemModel item;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView name;

  /**
   * The super call must run first; container and name are then assigned once and stay final.
   */
  public MerchantSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
  }

  public abstract void setItem(@Nullable ItemModel item);

  /**
   * Returns null until setItem has stored a model.
   */
  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
    // returned root view to a parent.
    return (MerchantSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_merchant_select, null, false, bindingComponent);
  }

  @NonNull
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new row to root; false only borrows root's layout parameters.
    return (MerchantSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_merchant_select, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view from listitem_merchant_select instead of inflating a fresh one.
   */
  public static MerchantSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A binding of any other type for this layout id makes the cast throw ClassCastException.
    return (MerchantSelectItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_merchant_select);
  }
}
