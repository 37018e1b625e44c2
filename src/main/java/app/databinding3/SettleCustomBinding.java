/*
 * Holds the RecyclerView of the fragment_settle_custom layout and provides static methods that
 * inflate that layout or bind a view already inflated from it. The short forms supply
 * DataBindingUtil's default component and forward to the versions that take a component
 * explicitly. Those versions call ViewDataBinding and cast its result to this type;
 * SettleCustomListBinding is the subclass that finds the RecyclerView and passes it in.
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

public abstract class SettleCustomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, and the RecyclerView is the one the
   * subclass looked up by id.
   */
  public SettleCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SettleCustomBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to place the returned root
    // view in a container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleCustomBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which must come from fragment_settle_custom for the cast below to
   * hold.
   */
  public static SettleCustomBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettleCustomBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SettleCustomBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_settle_custom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettleCustomBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SettleCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_custom, null, false, bindingComponent);
  }

  @Deprecated
  public static SettleCustomBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SettleCustomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_settle_custom);
  }
}
