/*
 * Exposes the four views of the layout_guide_layer_common_menu_save layout as final fields and
 * carries no data-binding variables, so nothing is pushed into it after creation. Instances come
 * from an inflate overload, which builds the views, or from bind, which wraps an existing view
 * tree of that layout. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class GuideMenuSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Stores the views passed in; with no bindable variables, these references are the whole state
   * of the binding.
   */
  public GuideMenuSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView arrowView, ConstraintLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static GuideMenuSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the layout is inflated without a parent and not attached, leaving
    // placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideMenuSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideMenuSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters; with
    // true the new view is added to root at once.
    return (GuideMenuSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideMenuSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GuideMenuSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_save, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere and only the typed view references are needed.
   */
  public static GuideMenuSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideMenuSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideMenuSaveBinding)ViewDataBinding.bind(component, view, R.layout.layout_guide_layer_common_menu_save);
  }
}
