/*
 * Binding for the fragment_exception_merchant layout, exposing a RecyclerView and a
 * SwipeRefreshLayout as final fields. Static inflate overloads create the layout, with or without
 * a parent, and bind wraps a view already inflated from it. Overloads lacking a component argument
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public abstract class FragmentExceptionMerchantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView merchantList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores both views after ViewDataBinding records the component, root and local field count;
   * neither field is reassigned later.
   */
  public FragmentExceptionMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView merchantList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantList = merchantList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentExceptionMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExceptionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the parent's layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, which throws ClassCastException if the layout id maps to
    // another binding class.
    return (FragmentExceptionMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exception_merchant, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentExceptionMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exception_merchant, null, false, bindingComponent);
  }

  public static FragmentExceptionMerchantBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExceptionMerchantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentExceptionMerchantBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_exception_merchant);
  }
}
