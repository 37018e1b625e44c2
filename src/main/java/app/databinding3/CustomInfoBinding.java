/*
 * Exposes the RecyclerView of the activity_custom_info layout and a nullable Boolean variable
 * named checked, and provides static methods that inflate that layout or bind an existing view to
 * it. Calls without a component use DataBindingUtil's default and delegate to the variants that
 * take one, which cast the library's result to this type. Subclasses implement setChecked;
 * CustomInfoListBinding stores the value in mChecked, which getChecked then returns.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

public abstract class CustomInfoBinding extends ViewDataBinding {
  /**
   * Backing value for getChecked; it stays null until a subclass's setChecked stores something,
   * because a Boolean field starts as null.
   */
  @Bindable
  public Boolean mChecked;

  @NonNull
  public final RecyclerView listView;

  /**
   * The RecyclerView comes from the subclass's id lookup, and the local field count goes straight
   * to ViewDataBinding.
   */
  public CustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static CustomInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomInfoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view instead of inflating; the view must come from
   * activity_custom_info for the cast below to succeed.
   */
  public static CustomInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomInfoBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CustomInfoBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_custom_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CustomInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CustomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_info, null, false, bindingComponent);
  }

  @Deprecated
  public static CustomInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CustomInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_custom_info);
  }

  /**
   * Entry point for the checked variable; CustomInfoListBinding.setVariable also routes into it,
   * and null is allowed.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }
}
