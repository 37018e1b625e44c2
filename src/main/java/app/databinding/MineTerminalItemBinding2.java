/*
 * Holds the views of the layout_mine_terminal_manager_item layout and one bindable MerchantDevice
 * value. The device is set through setDevice, which the ViewDataBinding subclass implements, and
 * read back through getDevice. Instances come from inflate, which builds a fresh view tree, or
 * bind, which wraps an existing one. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MineTerminalItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  /**
   * The view references are final and set only in the constructor, so one binding instance stays
   * tied to a single inflated item view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView addressText;

  /**
   * Null until setDevice is called; the getter returns exactly what was last stored, so an item
   * binding reused for another device shows the newer value.
   */
  @Bindable
  protected ResponseModel.MerchantDevice device;

  public MineTerminalItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, RelativeLayout itemLayout, LinearLayout detailLayout, TextView snText,
      TextView modelText, TextView nameText, TextView dateText, TextView stateText,
      TextView addressText) {
    // The base constructor records the root and component first; _localFieldCount is passed
    // through for ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.itemLayout = itemLayout;
    this.detailLayout = detailLayout;
    this.snText = snText;
    this.modelText = modelText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.stateText = stateText;
    this.addressText = addressText;
  }

  /**
   * Abstract here; the concrete subclass stores the device and is responsible for updating the
   * views from it.
   */
  public abstract void setDevice(@Nullable ResponseModel.MerchantDevice device);

  @Nullable
  public ResponseModel.MerchantDevice getDevice() {
    return device;
  }

  @NonNull
  public static MineTerminalItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null when the app never
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTerminalItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTerminalItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_mine_terminal_manager_item and returns its binding;
    // attachToRoot true adds the new view to root.
    return ViewDataBinding.<MineTerminalItemBinding2>inflateInternal(inflater, R.layout.layout_mine_terminal_manager_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineTerminalItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineTerminalItemBinding2>inflateInternal(inflater, R.layout.layout_mine_terminal_manager_item, null, false, component);
  }

  public static MineTerminalItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTerminalItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_mine_terminal_manager_item, the layout
    // id passed to the base bind.
    return (MineTerminalItemBinding2)bind(component, view, R.layout.layout_mine_terminal_manager_item);
  }
}
