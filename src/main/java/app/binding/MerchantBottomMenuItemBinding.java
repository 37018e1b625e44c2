/*
 * Binds the common_micro_merchant_bottom_menu_item layout, giving direct access to its container
 * LinearLayout and label TextView, and holds one bindable TypeModel variable. Callers hand the
 * model to setTypeModel, which each concrete subclass implements, and read it back through
 * getTypeModel, which returns the stored field as is. The static inflate and bind overloads all
 * resolve to ViewDataBinding calls with the same layout id. They insert
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import app.databinding2.R;

import com.jalberen.common.bean.TypeModel;

public abstract class MerchantBottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * Assigning this public field directly calls no setter, so nothing in that assignment schedules
   * a rebind.
   */
  @Bindable
  public TypeModel mTypeModel;

  public MerchantBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  /**
   * The annotation admits null, so an implementation must handle a cleared model.
   */
  public abstract void setTypeModel(@Nullable TypeModel typeModel);

  @Nullable
  public TypeModel getTypeModel() {
    return mTypeModel;
  }

  @NonNull
  public static MerchantBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MerchantBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchantBottomMenuItemBinding>inflateInternal(inflater, R.layout.common_micro_merchant_bottom_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MerchantBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<MerchantBottomMenuItemBinding>inflateInternal(inflater, R.layout.common_micro_merchant_bottom_menu_item, null, false, component);
  }

  public static MerchantBottomMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantBottomMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MerchantBottomMenuItemBinding)bind(component, view, R.layout.common_micro_merchant_bottom_menu_item);
  }
}
