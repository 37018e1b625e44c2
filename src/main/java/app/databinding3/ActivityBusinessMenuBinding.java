/*
 * Gives typed access to the views of the activity_business_menu layout: a CancelEditText search
 * field and a RecyclerView list. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads wrap a view that
 * was already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the two views and hands them
 * to the constructor, which keeps them in final fields for callers.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.widget.CancelEditText;

import app.R;

public abstract class ActivityBusinessMenuBinding extends ViewDataBinding {
  @NonNull
  public final CancelEditText etFind;

  @NonNull
  public final RecyclerView rvBusinessMenu;

  /**
   * Stores the views exactly as a subclass passes them; _localFieldCount goes straight to
   * ViewDataBinding, where it sizes the tracking of observable fields.
   */
  public ActivityBusinessMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CancelEditText etFind, RecyclerView rvBusinessMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFind = etFind;
    this.rvBusinessMenu = rvBusinessMenu;
  }

  @NonNull
  public static ActivityBusinessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessMenuBinding>inflateInternal(inflater, R.layout.activity_business_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, so layout
    // parameters it declares for a parent are not resolved against one.
    return ViewDataBinding.<ActivityBusinessMenuBinding>inflateInternal(inflater, R.layout.activity_business_menu, null, false, component);
  }

  public static ActivityBusinessMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through DataBindingUtil by the
    // activity_business_menu layout id, so the cast expects a view inflated from that layout.
    return (ActivityBusinessMenuBinding) (bind(component, view, R.layout.activity_business_menu));
  }
}
