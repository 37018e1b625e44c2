/*
 * Abstract data-binding class for R.layout.layout_big_tag_item that holds one bindable ItemModel
 * and no view references. getItemModel reads the protected field, while setItemModel is abstract,
 * so a concrete subclass decides how a new item reaches the views. The inflate overloads build the
 * layout through inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component forwards to its component-taking twin with the default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class BigTagItemBinding extends ViewDataBinding {
  /**
   * The field is null until something assigns it. It is protected so that a subclass's
   * setItemModel can store the new value.
   */
  @androidx.databinding.Bindable
  protected ItemModel itemModel;

  public BigTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public ItemModel getItemModel() {
    return itemModel;
  }

  /**
   * @param itemModel The new value
   */
  public abstract void setItemModel(@androidx.annotation.Nullable ItemModel itemModel);

  @androidx.annotation.NonNull
  public static BigTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BigTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the inflated root comes back detached and
    // the caller adds it to a container itself.
    return (BigTagItemBinding)inflateInternal(inflater, R.layout.layout_big_tag_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static BigTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BigTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (BigTagItemBinding)inflateInternal(inflater, R.layout.layout_big_tag_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from layout_big_tag_item rather than creating a new hierarchy;
   * the layout id is passed on in the overload below.
   */
  public static BigTagItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigTagItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (BigTagItemBinding)bind(component, view, R.layout.layout_big_tag_item);
  }
}
