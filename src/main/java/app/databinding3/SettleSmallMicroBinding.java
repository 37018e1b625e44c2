/*
 * Holds the RecyclerView of the fragment_settle_small_micro layout and provides static methods
 * that inflate that layout or bind an existing view from it. Each shorter method fills in
 * DataBindingUtil's default component and calls the matching method that takes a component. Those
 * methods pass this layout's id to ViewDataBinding and cast the result to this abstract type, so
 * the layout must resolve to a subclass that supplies the RecyclerView.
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

import app.config2.R;

public abstract class SettleSmallMicroBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, and the RecyclerView is the view a
   * subclass located by id.
   */
  public SettleSmallMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SettleSmallMicroBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // without parent layout params.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleSmallMicroBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root before the
    // binding is returned.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated, without inflating again; the layout id below decides
   * which binding class is created.
   */
  public static SettleSmallMicroBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettleSmallMicroBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so a layout that resolves to an unrelated binding class
    // makes this throw ClassCastException.
    return (SettleSmallMicroBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_settle_small_micro, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettleSmallMicroBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SettleSmallMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_small_micro, null, false, bindingComponent);
  }

  @Deprecated
  public static SettleSmallMicroBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SettleSmallMicroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_settle_small_micro);
  }
}
