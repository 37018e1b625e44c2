/*
 * Holds typed references to the address-editing screen's views and the bound address bean. It also
 * provides static factories that inflate or attach the activity_address_edit layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind, so the caller gets an object whose concrete subclass carries the
 * update logic. getAddress returns the stored bean. setAddress is abstract, so the subclass must
 * record the change and schedule a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

public abstract class AddressEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final Switch switchView;

  @androidx.annotation.NonNull
  public final CancelEditText postUserEdit;

  @androidx.annotation.NonNull
  public final CancelEditText poscasAddrEdit;

  @androidx.annotation.NonNull
  public final TextView areaText;

  @androidx.annotation.NonNull
  public final CancelEditText poscasPhoneEdit;

  @androidx.annotation.NonNull
  public final CancelEditText postCodeEdit;

  /**
   * Written by the subclass's setAddress and read back through getAddress. It may be null, and
   * then the subclass leaves every bound text empty and the switch off.
   */
  @androidx.databinding.Bindable
  public ResponseModel.Address.AddressRespsBean mAddress;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already resolved from the inflated hierarchy and are kept as final
   * fields.
   */
  public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Switch switchView, CancelEditText postUserEdit,
      CancelEditText poscasAddrEdit, TextView areaText, CancelEditText poscasPhoneEdit,
      CancelEditText postCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.switchView = switchView;
    this.postUserEdit = postUserEdit;
    this.poscasAddrEdit = poscasAddrEdit;
    this.areaText = areaText;
    this.poscasPhoneEdit = poscasPhoneEdit;
    this.postCodeEdit = postCodeEdit;
  }

  public abstract void setAddress(@androidx.annotation.Nullable ResponseModel.Address.AddressRespsBean address);

  @androidx.annotation.Nullable
  public ResponseModel.Address.AddressRespsBean getAddress() {
    return mAddress;
  }

  @androidx.annotation.NonNull
  public static AddressEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent, so the returned root
    // stays detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddressEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AddressEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default binding component, then delegates to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddressEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_address_edit, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_address_edit instead of inflating a new one.
   */
  public static AddressEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from activity_address_edit.
    return (AddressEditBinding)bind(component, view, app.databinding2.R.layout.activity_address_edit);
  }
}
