/*
 * Provides a single label text view from its layout, together with one bindable ViewItemModel
 * named mItem. Callers create it with inflate, which builds the layout, or with bind, which wraps
 * an already-inflated view. Both routes use the default binding component unless the caller passes
 * one explicitly. The item is read through getItem and written through the abstract setItem, whose
 * implementation in a concrete subclass decides how the model reaches the label.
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

import com.jalberen.common.bean.ViewItemModel;
import com.jalberen.xbft.R;

public abstract class EnterpriseInfoLabelBinding extends ViewDataBinding {
  /**
   * Holds the last item stored, or null. Assigning it directly bypasses setItem.
   */
  @Bindable
  public ViewItemModel mItem;
  @NonNull
  public final TextView label;

  /**
   * Only one view is stored, and localFieldCount goes unchanged to the base class, which uses it
   * to size its tracking of observable variables.
   */
  public EnterpriseInfoLabelBinding(Object bindingComponent, View root, int localFieldCount,
      TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }

  @NonNull
  public static EnterpriseInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EnterpriseInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EnterpriseInfoLabelBinding>inflateInternal(inflater, R.layout.layout_enterprise_info_label_left, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EnterpriseInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EnterpriseInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<EnterpriseInfoLabelBinding>inflateInternal(inflater, R.layout.layout_enterprise_info_label_left, null, false, bindingComponent);
  }
  public static EnterpriseInfoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EnterpriseInfoLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (EnterpriseInfoLabelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_enterprise_info_label_left);
  }

  @Nullable
  public ViewItemModel getItem() {
    // Returns the field unchanged, so it is null until an item has been stored.
    return mItem;
  }

  /**
   * Left abstract, so the concrete subclass owns both storing the item and updating the label.
   */
  public abstract void setItem(@Nullable ViewItemModel item);
}
