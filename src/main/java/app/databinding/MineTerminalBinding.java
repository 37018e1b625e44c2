/*
 * Binds the terminal list screen layout, giving direct references to its RecyclerView and its
 * SwipeRefreshLayout, plus a bindable title string. The caller inflates or binds, sets the title
 * through the abstract setTitle that a concrete subclass implements, and drives the list and the
 * refresh gesture through the two view fields. getTitle returns whatever was last stored, or null
 * before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public abstract class MineTerminalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until setTitle runs; the subclass setter must write this field for getTitle to see the
   * value.
   */
  @Bindable
  protected String title;

  public MineTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The list and refresh views are stored as passed; setting an adapter and a refresh listener
    // on them is left to the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.title;
  }

  @NonNull
  public static MineTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null root and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is at hand, so root can supply layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_terminal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_terminal, null, false, component);
  }

  public static MineTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the layout id here has to match the one used by both
    // inflate paths.
    return (MineTerminalBinding)bind(component, view, R.layout.fragment_mine_terminal);
  }
}
