/*
 * Gives typed access to the layout_guide_layer_integral views: two images, a ConstraintLayout
 * container and a points TextView. It has no bindable variables or setters, so callers fill the
 * views directly after obtaining a binding from one of the static inflate or bind methods. Each of
 * those methods resolves to ViewDataBinding with the layout_guide_layer_integral id.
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

public abstract class LayoutGuideLayerIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView pointsText;

  /**
   * The four views are stored in final fields in parameter order. The remaining arguments go to
   * ViewDataBinding unchanged.
   */
  public LayoutGuideLayerIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLeft, ImageView iconRight, ConstraintLayout container,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.pointsText = pointsText;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and calls the four-argument overload. When
   * attachToRoot is true, root receives the inflated tree.
   */
  @NonNull
  public static LayoutGuideLayerIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideLayerIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGuideLayerIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because the layout id matches this binding class.
    return (LayoutGuideLayerIntegralBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_guide_layer_integral, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, not attached. The caller places the returned root view itself, for example as an
    // overlay.
    return (LayoutGuideLayerIntegralBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_guide_layer_integral, null, false, component);
  }

  @Deprecated
  public static LayoutGuideLayerIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuideLayerIntegralBinding)bind(component, view, com.jalberen.xbft.R.layout.layout_guide_layer_integral);
  }
}
