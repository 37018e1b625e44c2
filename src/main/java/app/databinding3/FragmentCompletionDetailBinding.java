/*
 * Gives typed access to the RecyclerView in the fragment_completion_detail_layout layout. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the RecyclerView and passes it to the
 * constructor, which keeps it in a final field.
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

import app.R;

public abstract class FragmentCompletionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding to size field tracking; the list view is stored as
   * handed in.
   */
  public FragmentCompletionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCompletionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompletionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletionDetailBinding>inflateInternal(inflater, R.layout.fragment_completion_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompletionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back unattached, for the caller to
    // place.
    return ViewDataBinding.<FragmentCompletionDetailBinding>inflateInternal(inflater, R.layout.fragment_completion_detail_layout, null, false, component);
  }

  public static FragmentCompletionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_completion_detail_layout id, so the cast expects a view
    // inflated from that layout.
    return (FragmentCompletionDetailBinding) (bind(component, view, R.layout.fragment_completion_detail_layout));
  }
}
