/*
 * Wraps the partners item layout and carries one bindable ItemModel. It exposes no view fields, so
 * anything shown in that layout has to come from the bound item and not from direct view access.
 * Instances are made by inflate or attached by bind, using the default binding component unless
 * one is passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class PartnersItemBinding extends ViewDataBinding {
  @Bindable
  public ItemModel mItem;

  /**
   * Takes only the base-class arguments, because no views from this layout are kept as fields.
   */
  public PartnersItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PartnersItemBinding>inflateInternal(inflater, R.layout.layout_partners_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PartnersItemBinding>inflateInternal(inflater, R.layout.layout_partners_item, null, false, bindingComponent);
  }
  public static PartnersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PartnersItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the partners item layout, since that is the layout id given to the
    // base bind.
    return (PartnersItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_partners_item);
  }

  @Nullable
  public ItemModel getItem() {
    // Returns the field directly, which is null before an item is stored.
    return mItem;
  }

  /**
   * Left abstract, so the concrete subclass decides how the item reaches the layout.
   */
  public abstract void setItem(@Nullable ItemModel item);
}
