/*
 * Gives typed access to the single title TextView of the activity_bluetooth_item layout, built on
 * the data binding base class. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass the layout id to the base class, which inflates or binds the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class BluetoothItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The local field count goes straight to the base class, and titleText is stored as given.
   */
  public BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.activity_bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.activity_bluetooth_item, null, false, component);
  }

  public static BluetoothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of activity_bluetooth_item.
    return (BluetoothItemBinding)bind(component, view, R.layout.activity_bluetooth_item);
  }
}
