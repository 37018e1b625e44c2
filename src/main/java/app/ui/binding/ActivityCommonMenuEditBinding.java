/*
 * Holds typed references to the views of the activity_common_menu_edit layout: two RecyclerViews,
 * two TextViews and a plain View named line. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_common_menu_edit. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from
 * these factory methods, which return the concrete binding that the data binding library resolves
 * for that layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;

public abstract class ActivityCommonMenuEditBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvMyApplication;

  @NonNull
  public final RecyclerView rvOtherApplication;

  @NonNull
  public final TextView textFunctionSubTitle;

  @NonNull
  public final TextView textFunctionTitle;

  public ActivityCommonMenuEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMyApplication, RecyclerView rvOtherApplication,
      TextView textFunctionSubTitle, TextView textFunctionTitle, View line) {
    // The base constructor gets the root view and the local field count, which it uses to size its
    // listener slots. The view fields are final, so the constructor is the only place they can be
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvMyApplication = rvMyApplication;
    this.rvOtherApplication = rvOtherApplication;
    this.textFunctionSubTitle = textFunctionSubTitle;
    this.textFunctionTitle = textFunctionTitle;
  }

  /**
   * Inflates with no parent, so the returned root carries no layout params from a container. The
   * caller must attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityCommonMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With
   * attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityCommonMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the layout id together with the one-argument-component overload below. The component may
   * be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_menu_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_menu_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It should be the root of an activity_common_menu_edit
   * layout, because the overload below casts the result to this type.
   */
  public static ActivityCommonMenuEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMenuEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonMenuEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_common_menu_edit);
  }
}
