/*
 * Abstract data-binding class for R.layout.layout_message_manager_item whose only bindable value
 * is a ResponseModel.Message.ListBean item; it holds no view references. getListItem reads the
 * protected field, and setListItem is abstract, so a concrete subclass decides how an item reaches
 * the views. The inflate and bind overloads create or attach the binding for that layout, and the
 * short forms pass the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MessageManagerItemBinding extends ViewDataBinding {
  /**
   * The bound item uses the nested ResponseModel.Message.ListBean type and is null until something
   * assigns it.
   */
  @androidx.databinding.Bindable
  protected ResponseModel.Message.ListBean listItem;

  public MessageManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public ResponseModel.Message.ListBean getListItem() {
    return listItem;
  }

  /**
   * @param listItem The new value
   */
  public abstract void setListItem(@androidx.annotation.Nullable ResponseModel.Message.ListBean listItem);

  @androidx.annotation.NonNull
  public static MessageManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the caller receives a detached root to
    // place itself.
    return (MessageManagerItemBinding)inflateInternal(inflater, R.layout.layout_message_manager_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MessageManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The hierarchy joins root during inflation only when root is non-null and attachToRoot is
    // true.
    return (MessageManagerItemBinding)inflateInternal(inflater, R.layout.layout_message_manager_item, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from layout_message_manager_item, such as one reused by a
   * list.
   */
  public static MessageManagerItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageManagerItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (MessageManagerItemBinding)bind(component, view, R.layout.layout_message_manager_item);
  }
}
