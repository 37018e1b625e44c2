package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

/**
 * Holds the views of the address edit screen and the address being edited; the concrete subclass
 * fills the fields from the address and writes edits back to it.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
  @b.b.m0
  public final Button actionButton;

  @b.b.m0
  public final Switch switchView;

  @b.b.m0
  public final CancelEditText postUserEdit;

  @b.b.m0
  public final CancelEditText poscasAddrEdit;

  @b.b.m0
  public final TextView areaText;

  @b.b.m0
  public final CancelEditText poscasPhoneEdit;

  @b.b.m0
  public final CancelEditText postCodeEdit;

  @b.m.c_2
  public ResponseModel.Address.AddressRespsBean mAddress;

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

  /**
   * Implementations store the address and schedule a rebind; a null address clears every field and
   * the switch.
   */
  public abstract void setAddress(@b.b.o0 ResponseModel.Address.AddressRespsBean address);

  @b.b.o0
  public ResponseModel.Address.AddressRespsBean getAddress() {
    return mAddress;
  }

  @b.b.m0
  public static AddressEditBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static AddressEditBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // The layout id must match this binding type, since the inflated binding is returned as an
    // address edit binding.
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @b.b.m0
  public static AddressEditBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static AddressEditBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_address_edit, null, false, component);
  }

  public static AddressEditBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static AddressEditBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must come from the address edit layout, otherwise the cast to this type fails.
    return (AddressEditBinding)bind(component, view, app.databinding2.R.layout.activity_address_edit);
  }
}
