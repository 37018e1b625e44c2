/*
 * Holds typed references to the button, text input and list of the activity_address_search layout,
 * so callers reach those views without looking them up by id. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate the layout through ViewDataBinding.inflateInternal. bind attaches a binding to
 * a view that already holds that layout. A subclass supplies the three views through the
 * constructor, which stores each one once in a final field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

public abstract class AddressSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button searchButton;

  @androidx.annotation.NonNull
  public final EditText addressInput;

  @androidx.annotation.NonNull
  public final RecyclerView addressList;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observed-field
   * slots it keeps for the subclass; the three views are stored exactly as passed.
   */
  public AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, EditText addressInput, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.addressInput = addressInput;
    this.addressList = addressList;
  }

  @androidx.annotation.NonNull
  public static AddressSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AddressSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AddressSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AddressSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned unattached, and its
    // root layout parameters are not resolved against any container.
    return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, null, false, component);
  }

  public static AddressSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from activity_address_search.
    return (AddressSearchBinding)bind(component, view, R.layout.activity_address_search);
  }
}
