/*
 * Holds typed references to the views of the layout_guide_layer_common_menu_exist layout: two
 * ImageViews, a ConstraintLayout named layoutMenu and a menu-name TextView. The class declares no
 * bindable variables, so it only gives access to views. All inflate and bind overloads route to
 * ViewDataBinding with R.layout.layout_guide_layer_common_menu_exist and fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutGuideLayerCommonMenuExistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconHand;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final TextView textMenuName;

  public LayoutGuideLayerCommonMenuExistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconHand, ImageView iconLogo, ConstraintLayout layoutMenu,
      TextView textMenuName) {
    // The base constructor takes the root and the local field count. Then each view parameter is
    // stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconHand = iconHand;
    this.iconLogo = iconLogo;
    this.layoutMenu = layoutMenu;
    this.textMenuName = textMenuName;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static LayoutGuideLayerCommonMenuExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static LayoutGuideLayerCommonMenuExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerCommonMenuExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads pass this layout id straight to inflateInternal. The
    // component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_exist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerCommonMenuExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_exist, null, false, component);
  }

  /**
   * The view must be the root of a layout_guide_layer_common_menu_exist layout, because the
   * overload below casts the result to this type.
   */
  public static LayoutGuideLayerCommonMenuExistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideLayerCommonMenuExistBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuideLayerCommonMenuExistBinding) ViewDataBinding.bind(component, view, R.layout.layout_guide_layer_common_menu_exist);
  }
}
