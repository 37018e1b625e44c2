/*
 * Binds one row of the integral-detail list, made of a label text view and a value text view, to a
 * bindable list item taken from the integral-detail response. Rows are created by inflate or
 * attached by bind to an existing row view. The shorter overloads fill in the default binding
 * component before delegating. The item is read through getListItem and written through the
 * abstract setListItem, which a concrete subclass implements to put the item into the two text
 * views.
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

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class IntegralDetailItemBinding extends ViewDataBinding {
  /**
   * Holds the row's list item. It is null before one is stored, and assigning it directly skips
   * setListItem.
   */
  @Bindable
  public ResponseModel.IntegralDetailResp.ListItem mListItem;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView value;

  /**
   * Stores the label and value views in that order. Swapping the two TextView arguments would
   * compile and leave each field pointing at the wrong view.
   */
  public IntegralDetailItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView label, TextView value) {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false lets the list apply the right
    // layout parameters and attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IntegralDetailItemBinding>inflateInternal(inflater, R.layout.listitem_integral_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IntegralDetailItemBinding>inflateInternal(inflater, R.layout.listitem_integral_detail, null, false, bindingComponent);
  }
  public static IntegralDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IntegralDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view from the integral-detail row layout without inflating it again.
    return (IntegralDetailItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_integral_detail);
  }

  @Nullable
  public ResponseModel.IntegralDetailResp.ListItem getListItem() {
    // Returns the stored item, which may be null.
    return mListItem;
  }

  /**
   * Abstract, so rebinding the row for a new item is handled by the concrete subclass.
   */
  public abstract void setListItem(@Nullable ResponseModel.IntegralDetailResp.ListItem listItem);
}
