/*
 * Binds a one-TextView layout, layout_common_function_item, to a bindable ItemModel. The shape
 * suits a list or grid cell. An adapter inflates or binds one instance per cell and sets the item
 * through the abstract setter. The static factories all end in ViewDataBinding with that layout
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;

public abstract class LayoutCommonFunctionItemBinding extends ViewDataBinding {
  /**
   * The ItemModel type comes from the common bean package. The field is null until setItem runs.
   */
  @Bindable
  protected ItemModel item;

  @NonNull
  public final TextView titleText;

  /**
   * Only titleText is exposed as a field. _localFieldCount goes to ViewDataBinding with the root.
   */
  public LayoutCommonFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract: the subclass decides how the item reaches titleText. An adapter recycling cells
   * should call it on each rebind so that stale data is replaced.
   */
  public abstract void setItem( @Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static LayoutCommonFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used when the view already exists, for example in a recycled cell. The view must be a
   * layout_common_function_item tree.
   */
  public static LayoutCommonFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommonFunctionItemBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_common_function_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view. An adapter usually prefers the overload that takes the parent
    // ViewGroup.
    return (LayoutCommonFunctionItemBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_common_function_item, null, false, component);
  }

  @Deprecated
  public static LayoutCommonFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonFunctionItemBinding)bind(component, view, com.jalberen.xbft.R.layout.layout_common_function_item);
  }
}
