/*
 * Offers static factories for the empty activity layout, which declares no bindable variables and
 * exposes no views here. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_empty, and bind wraps an already inflated view. Both use DataBindingUtil's
 * default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class EmptyActivityBinding extends ViewDataBinding {
  /**
   * Subclasses pass their own local field count; this class adds no fields.
   */
  public EmptyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the new view is added to root; otherwise the caller
    // places it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_empty, null, false, _bindingComponent);
  }

  public static EmptyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Assumes the view was inflated from the empty activity layout.
    return (EmptyActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_empty);
  }
}
