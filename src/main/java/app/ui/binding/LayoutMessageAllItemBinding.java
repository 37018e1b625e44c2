/*
 * Binds one item of the layout_message_all_item layout, an icon, a badge image and a content text
 * view, along with one bindable Message.ListBean entry. A caller inflates or binds the layout,
 * then passes the entry through setMessageItem, which a concrete subclass implements.
 * getMessageItem returns the protected field as last assigned. Every factory overload resolves to
 * bind or inflateInternal with the same layout id.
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

public abstract class LayoutMessageAllItemBinding extends ViewDataBinding {
  /**
   * Starts null; getMessageItem returns null until the concrete subclass assigns it.
   */
  @Bindable
  protected ResponseModel.Message.ListBean messageItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView content;

  /**
   * icon and badge share the ImageView type, so their argument order must match the fields, or the
   * two images would be swapped without a compile error.
   */
  public LayoutMessageAllItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView badge, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.content = content;
  }

  public abstract void setMessageItem(
      @Nullable ResponseModel.Message.ListBean messageItem);

  @Nullable
  public ResponseModel.Message.ListBean getMessageItem() {
    return messageItem;
  }

  public static LayoutMessageAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageAllItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMessageAllItemBinding)bind(component, view, R.layout.layout_message_all_item);
  }

  @NonNull
  public static LayoutMessageAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // view is returned unattached.
    return (LayoutMessageAllItemBinding)inflateInternal(inflater, R.layout.layout_message_all_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMessageAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMessageAllItemBinding)inflateInternal(inflater, R.layout.layout_message_all_item, null, false, component);
  }
}
