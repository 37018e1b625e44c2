/*
 * Holds typed references to the views of the address manager item layout and one bindable address
 * value, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_address_manager_item, and uses the default binding
 * component unless one is passed. The address setter is abstract, so a concrete subclass decides
 * how a new address reaches the views. getAddress only returns the last stored value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class AddressManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fullAddressText;

  @NonNull
  public final TextView postTypeText;

  @NonNull
  public final TextView postUserText;

  @NonNull
  public final View divider;

  /**
   * Last address given to setAddress and read back by getAddress; null until one is set.
   */
  @Bindable
  protected ResponseModel.Address.AddressRespsBean address;

  /**
   * The subclass locates the views in the layout and must pass them in this order;
   * _localFieldCount is the number of observable values that subclass watches.
   */
  public AddressManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIcon, ConstraintLayout rootLayout, TextView fullAddressText,
      TextView postTypeText, TextView postUserText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.rootLayout = rootLayout;
    this.fullAddressText = fullAddressText;
    this.postTypeText = postTypeText;
    this.postUserText = postUserText;
    this.divider = divider;
  }

  public abstract void setAddress(@Nullable ResponseModel.Address.AddressRespsBean address);

  @Nullable
  public ResponseModel.Address.AddressRespsBean getAddress() {
    return address;
  }

  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_manager_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_manager_item, null, false, _bindingComponent);
  }

  public static AddressManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressManagerItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from the address manager item layout.
    return (AddressManagerItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_address_manager_item);
  }
}
