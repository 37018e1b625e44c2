/*
 * Binds the exception card fragment layout, exposing its root layout, retry button, list and
 * swipe-refresh container as final fields. It declares no bindable data, so callers work on these
 * views directly. Every static inflate and bind factory ends in a ViewDataBinding helper with
 * R.layout.fragment_exception_card, so the layout id is fixed for this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public abstract class ExceptionCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView exceptionList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Sets up the base binding with component, root and local field count before keeping the four
   * views, which cannot be reassigned afterwards.
   */
  public ExceptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button retryButton, RecyclerView exceptionList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.exceptionList = exceptionList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ExceptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExceptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, which may be null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ExceptionCardBinding>inflateInternal(inflater, R.layout.fragment_exception_card, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExceptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ExceptionCardBinding>inflateInternal(inflater, R.layout.fragment_exception_card, null, false, bindingComponent);
  }

  public static ExceptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExceptionCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_exception_card; the three-argument call reaches the
    // protected base-class bind, whose ViewDataBinding result is narrowed by the cast.
    return (ExceptionCardBinding)bind(bindingComponent, view, R.layout.fragment_exception_card);
  }
}
