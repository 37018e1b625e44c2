/*
 * Abstract data-binding class for R.layout.activity_vip_result that holds four final view
 * references: a Button, an ImageView and two TextViews. It declares no bindable variables, so
 * callers set up these views through the fields directly. The inflate overloads build the layout
 * through inflateInternal, and the bind overloads wrap an existing view. Each overload without a
 * component delegates with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class VipResultBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final ImageView statusIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  /**
   * ViewDataBinding receives the component, root and field count, and the four views are then
   * stored as given in final fields.
   */
  public VipResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView statusIcon, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @androidx.annotation.NonNull
  public static VipResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached and the
    // caller must add it to a container.
    return (VipResultBinding)inflateInternal(inflater, R.layout.activity_vip_result, null, false, component);
  }

  @androidx.annotation.NonNull
  public static VipResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The hierarchy is added to root during inflation only when root is non-null and attachToRoot
    // is true.
    return (VipResultBinding)inflateInternal(inflater, R.layout.activity_vip_result, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from activity_vip_result. The overload below casts the binding
   * returned for that layout id to this type.
   */
  public static VipResultBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (VipResultBinding)bind(component, view, R.layout.activity_vip_result);
  }
}
