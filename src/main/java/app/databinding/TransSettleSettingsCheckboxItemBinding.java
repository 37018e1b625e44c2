/*
 * Binds one checkbox row of the settlement settings screen. Final fields expose the CheckBox, its
 * ConstraintLayout container and title and subtitle text, and a bindable property carries one
 * ItemModel. Static factories inflate layout_trans_settle_settings_checkbox_item or bind to a view
 * already inflated from it through ViewDataBinding helpers. The item is pushed with the abstract
 * setItem, supplied by a concrete subclass, and read with getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.bean.ItemModel;

public abstract class TransSettleSettingsCheckboxItemBinding extends ViewDataBinding {
  /**
   * Stored only as a reference; this class reads and writes none of the CheckBox's checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Starts null, and setItem accepts null, so getItem can return null even after a call.
   */
  @Bindable
  protected ItemModel item;

  /**
   * titleText and subtitleText are both TextViews, so passing them in swapped order compiles but
   * puts each text in the other's field.
   */
  public TransSettleSettingsCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout itemLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static TransSettleSettingsCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates, yielding a row inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransSettleSettingsCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransSettleSettingsCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot false lets the row take layout parameters from root without being added to it.
    return ViewDataBinding.<TransSettleSettingsCheckboxItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_checkbox_item, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static TransSettleSettingsCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TransSettleSettingsCheckboxItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_checkbox_item, null, false, bindingComponent);
  }

  public static TransSettleSettingsCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransSettleSettingsCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Three arguments resolve to the protected ViewDataBinding.bind, and the cast narrows its
    // result to this row's binding.
    return (TransSettleSettingsCheckboxItemBinding)bind(bindingComponent, view, R.layout.layout_trans_settle_settings_checkbox_item);
  }
}
