/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the completion_details_binding layout. The
 * static bind and inflate overloads differ only in whether the caller supplies a parent, an attach
 * flag or a component. A missing component defaults to DataBindingUtil.getDefaultComponent(), and
 * every path ends in ViewDataBinding.bind or inflateInternal with this layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config2.R;

public abstract class CompletionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass passes both views in this order; since the two parameters have unrelated types,
   * swapping them would not compile.
   */
  public CompletionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static CompletionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompletionDetailsBinding) bind(component, view, R.layout.completion_details_binding);
  }

  @NonNull
  public static CompletionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.completion_details_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompletionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new hierarchy stays detached and the root's layout params are not
    // generated from a container.
    return (CompletionDetailsBinding) inflateInternal(inflater, R.layout.completion_details_binding, null, false, component);
  }
}
