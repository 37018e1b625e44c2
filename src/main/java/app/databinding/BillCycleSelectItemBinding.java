/*
 * Holds the single label view and the bindable item for the bill cycle select item layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads
 * end in ViewDataBinding.bind, all with the same layout id. setItem is abstract, so a concrete
 * subclass must store the value and refresh labelText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.common.bean.ItemModel;

public abstract class BillCycleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * Null until setItem runs; getItem only reads this field back, so what it returns depends on the
   * subclass setter writing it.
   */
  @Bindable
  protected ItemModel item;

  public BillCycleSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return this.item;
  }

  @NonNull
  public static BillCycleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and, through the two-argument overload, passes a null root with
    // attachToRoot false, so the inflated view is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillCycleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillCycleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bill_cycle_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillCycleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bill_cycle_select_item, null, false, component);
  }

  public static BillCycleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillCycleSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the layout id passed here
    // ties the result to this type.
    return (BillCycleSelectItemBinding)bind(component, view, R.layout.layout_bill_cycle_select_item);
  }
}
