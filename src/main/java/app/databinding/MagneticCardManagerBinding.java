/*
 * Abstract binding for activity_magnetic_card_manager that exposes a container layout, a submit
 * button, a recycler view and a swipe-refresh layout as final fields. Its static helpers either
 * inflate that layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default is used.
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

public abstract class MagneticCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Assigns the views in parameter order after passing the local field count to ViewDataBinding.
   */
  public MagneticCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button submitButton, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MagneticCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagneticCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagneticCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here or at the parentless overload below, both keyed on the
    // same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_magnetic_card_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagneticCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller places the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_magnetic_card_manager, null, false, component);
  }

  public static MagneticCardManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagneticCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_magnetic_card_manager.
    return (MagneticCardManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_magnetic_card_manager);
  }
}
