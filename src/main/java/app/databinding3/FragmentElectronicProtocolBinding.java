/*
 * Gives typed access to a Button and a RecyclerView in the fragment_electronic_protocol layout.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads wrap an already inflated view. DataBindingUtil.getDefaultComponent() fills in the
 * component when none is given. A concrete subclass finds both views and passes them to the
 * constructor, which keeps them in final fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentElectronicProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnElectronicAction;

  @NonNull
  public final RecyclerView rvPhotosList;

  /**
   * Arguments come in declaration order, button first and list second, whatever their positions in
   * the layout; _localFieldCount goes on to ViewDataBinding.
   */
  public FragmentElectronicProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnElectronicAction, RecyclerView rvPhotosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnElectronicAction = btnElectronicAction;
    this.rvPhotosList = rvPhotosList;
  }

  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectronicProtocolBinding>inflateInternal(inflater, R.layout.fragment_electronic_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so parent layout
    // parameters are not applied.
    return ViewDataBinding.<FragmentElectronicProtocolBinding>inflateInternal(inflater, R.layout.fragment_electronic_protocol, null, false, component);
  }

  public static FragmentElectronicProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectronicProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_electronic_protocol layout id, so the cast expects a
    // view inflated from that layout.
    return (FragmentElectronicProtocolBinding) (bind(component, view, R.layout.fragment_electronic_protocol));
  }
}
