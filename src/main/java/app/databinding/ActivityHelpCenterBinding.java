/*
 * Binding for the activity_help_center layout, with no view fields or variables of its own. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the fuller overload. That overload asks ViewDataBinding to inflate or bind this layout and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  /**
   * Hands the component, root view and local field count straight to ViewDataBinding.
   */
  public ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with a null root it stays
    // unattached.
    return (ActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, bindingComponent);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, which fails if the view's layout maps to a different
    // binding class.
    return (ActivityHelpCenterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_help_center);
  }
}
