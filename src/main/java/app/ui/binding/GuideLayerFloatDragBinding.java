/*
 * Abstract data-binding class for R.layout.layout_guide_layer_floaddrag that holds four view
 * references fixed at construction: two ImageViews, the ConstraintLayout root layout and a
 * TextView. It declares no bindable variables, so callers work with the view fields directly. The
 * inflate overloads create the layout through inflateInternal, and the bind overloads wrap an
 * existing view. The overloads without a component delegate with the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class GuideLayerFloatDragBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final ImageView dragIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Each view argument is stored as given. Because the fields are final, each keeps referring to
   * the same view for the life of this binding.
   */
  public GuideLayerFloatDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView dragIcon, ConstraintLayout rootLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.dragIcon = dragIcon;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }

  @androidx.annotation.NonNull
  public static GuideLayerFloatDragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuideLayerFloatDragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The cast depends on the binding created for this layout id being a
    // GuideLayerFloatDragBinding. A different binding type would throw ClassCastException here.
    return (GuideLayerFloatDragBinding)inflateInternal(inflater, R.layout.layout_guide_layer_floaddrag, null, false, component);
  }

  @androidx.annotation.NonNull
  public static GuideLayerFloatDragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuideLayerFloatDragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot set to true, the new hierarchy is added under root
    // during inflation; otherwise it is returned detached.
    return (GuideLayerFloatDragBinding)inflateInternal(inflater, R.layout.layout_guide_layer_floaddrag, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static GuideLayerFloatDragBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideLayerFloatDragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (GuideLayerFloatDragBinding)bind(component, view, R.layout.layout_guide_layer_floaddrag);
  }
}
