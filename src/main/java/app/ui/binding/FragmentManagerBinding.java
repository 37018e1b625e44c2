/*
 * Holds typed references to the three views of the fragment_manager layout: a reload Button, a
 * SwipeRefreshLayout and a ScrollConflictWebView. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.fragment_manager and use DataBindingUtil.getDefaultComponent()
 * when no component is passed. The class declares no bindable variables, so it only gives access
 * to views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

public abstract class FragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReload;

  @NonNull
  public final SwipeRefreshLayout swiperefreshLayout;

  @NonNull
  public final ScrollConflictWebView webLoading;

  public FragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReload, SwipeRefreshLayout swiperefreshLayout,
      ScrollConflictWebView webLoading) {
    // The base class is set up first with the root and the field count. Then the three view
    // references are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReload = buttonReload;
    this.swiperefreshLayout = swiperefreshLayout;
    this.webLoading = webLoading;
  }

  /**
   * Inflates with no parent and no attachment. For fragment use, the three-argument overload with
   * the container and false keeps the container's layout params.
   */
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads pass R.layout.fragment_manager. The component may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager, null, false, component);
  }

  /**
   * The view must be the root of a fragment_manager layout, because the overload below casts the
   * result to this type.
   */
  public static FragmentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manager);
  }
}
