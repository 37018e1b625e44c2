/*
 * Wraps the two views of layout_message_all_default_item, an icon and a content text, and one
 * ResponseModel.QueryDefaultMessageResp.MessageBean variable. The inflate overloads create the
 * views and bind wraps an existing tree of that layout. The overloads without a component argument
 * fall back to DataBindingUtil's default component. A concrete subclass implements setMessageBean;
 * getMessageBean returns the current field value.
 */
package app.ui.binding;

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

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MessageDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentText;

  /**
   * Null until something assigns it; kept as a field so getMessageBean can return it without
   * touching the views.
   */
  @Bindable
  public ResponseModel.QueryDefaultMessageResp.MessageBean mMessageBean;

  /**
   * Stores only the icon and text references; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public MessageDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentText = contentText;
  }

  public abstract void setMessageBean(@Nullable ResponseModel.QueryDefaultMessageResp.MessageBean messageBean);

  @Nullable
  public ResponseModel.QueryDefaultMessageResp.MessageBean getMessageBean() {
    return mMessageBean;
  }

  @NonNull
  public static MessageDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, returning a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are created, and the cast depends on that layout mapping to
    // this class.
    return (MessageDefaultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_all_default_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MessageDefaultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_all_default_item, null, false, component);
  }

  /**
   * Wraps a view created from the same layout, such as a row that was inflated elsewhere.
   */
  public static MessageDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDefaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDefaultItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_message_all_default_item);
  }
}
