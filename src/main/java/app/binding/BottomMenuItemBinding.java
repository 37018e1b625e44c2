/*
 * Keeps typed references to a LinearLayout container and a title TextView from the bottom menu
 * item layout, along with a bindable TypeModel. Static inflate overloads create the layout and
 * bind overloads wrap an existing view. Each passes R.layout.layout_bottom_menu_item to
 * ViewDataBinding and falls back to DataBindingUtil's default component. Storing a new type is
 * left to the abstract setType, while getType returns whatever was last stored.
 */
package app.binding;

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

import app.R;

import com.jalberen.common.bean.TypeModel;

public abstract class BottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TypeModel type;

  /**
   * The container and title view come from the subclass after it has mapped the layout.
   */
  public BottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setType(@Nullable TypeModel type);

  @Nullable
  public TypeModel getType() {
    return type;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case it gives no layout parameters and attachToRoot has nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_menu_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_menu_item, null, false, _bindingComponent);
  }

  public static BottomMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMenuItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from the bottom menu item layout for the cast to hold.
    return (BottomMenuItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_bottom_menu_item);
  }
}
