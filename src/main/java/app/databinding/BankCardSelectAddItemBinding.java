/*
 * Abstract binding for layout_bankcard_select_additem that exposes two image views and a title
 * text view as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Both bind overloads end in ViewDataBinding.bind, with DataBindingUtil's default
 * component used when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class BankCardSelectAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frontIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views handed over by an implementation; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  public BankCardSelectAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frontIcon, ImageView backIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontIcon = frontIcon;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static BankCardSelectAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardSelectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardSelectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_select_additem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankCardSelectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes get no parent to apply to until the
    // view is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_select_additem, null, false, component);
  }

  public static BankCardSelectAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardSelectAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_bankcard_select_additem.
    return (BankCardSelectAddItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_bankcard_select_additem);
  }
}
