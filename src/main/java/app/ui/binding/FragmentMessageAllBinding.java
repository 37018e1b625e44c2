/*
 * Binds the fragment_message_all layout, giving typed access to a RecyclerView and the
 * SwipeRefreshLayout around it, and carries one bindable String, title. The title is written
 * through the abstract setTitle that a concrete subclass supplies and read back through getTitle.
 * The views are fixed at construction. The static factories either wrap an existing view or
 * inflate the layout, optionally into a parent.
 */
package app.ui.binding;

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

import com.jalberen.xbft.R;

public abstract class FragmentMessageAllBinding extends ViewDataBinding {
  /**
   * Null until the subclass assigns it, so getTitle can return null and callers must handle that.
   */
  @Bindable
  protected String title;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentMessageAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract here; the concrete subclass decides how a new value, including null, reaches the
   * views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public static FragmentMessageAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageAllBinding)bind(component, view, R.layout.fragment_message_all);
  }

  @NonNull
  public static FragmentMessageAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of FragmentMessageAllBinding.
    return (FragmentMessageAllBinding)inflateInternal(inflater, R.layout.fragment_message_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageAllBinding)inflateInternal(inflater, R.layout.fragment_message_all, null, false, component);
  }
}
