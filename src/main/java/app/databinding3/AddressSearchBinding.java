package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppResources;

/**
 * View handles for the address search layout. It has no bound variables, so binding only resolves
 * the views.
 */
public abstract class AddressSearchBinding extends ViewDataBinding {
  @b.b.m0
  public final Button searchButton;

  @b.b.m0
  public final EditText addressInput;

  @b.b.m0
  public final RecyclerView addressList;

  /**
   * The three views arrive in the order button, input, list, and are stored under those fields.
   */
  public AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, EditText addressInput, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.addressInput = addressInput;
    this.addressList = addressList;
  }

  @b.b.m0
  public static AddressSearchBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static AddressSearchBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // Every factory method resolves to this single layout id.
    return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, AppResources.LayoutIds.activity_address_search, root, attachToRoot, component);
  }

  @b.b.m0
  public static AddressSearchBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @b.b.m0
  @Deprecated
  public static AddressSearchBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates the view unattached. Adding it to a parent is the caller's job.
    return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, AppResources.LayoutIds.activity_address_search, null, false, component);
  }

  public static AddressSearchBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static AddressSearchBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // Wraps an existing view. The view must come from the address search layout.
    return (AddressSearchBinding)bind(component, view, AppResources.LayoutIds.activity_address_search);
  }
}
