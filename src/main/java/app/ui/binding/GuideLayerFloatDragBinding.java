package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding for R.layout.layout_guide_layer_floaddrag: two icons, a tip text and the constraint
 * root.
 */
public abstract class GuideLayerFloatDragBinding extends ViewDataBinding {
  @b.b.m0
  public final ImageView closeIcon;

  @b.b.m0
  public final ImageView dragIcon;

  @b.b.m0
  public final ConstraintLayout rootLayout;

  @b.b.m0
  public final TextView tipText;

  /**
   * The two ImageViews share a type, so their order must match the order the subclass passes them
   * in.
   */
  public GuideLayerFloatDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView dragIcon, ConstraintLayout rootLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.dragIcon = dragIcon;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }

  @b.b.m0
  public static GuideLayerFloatDragBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static GuideLayerFloatDragBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates with no parent and unattached; the caller adds the view where it is needed.
    return (GuideLayerFloatDragBinding)Z(inflater, R.layout.layout_guide_layer_floaddrag, null, false, component);
  }

  @b.b.m0
  public static GuideLayerFloatDragBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static GuideLayerFloatDragBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    return (GuideLayerFloatDragBinding)Z(inflater, R.layout.layout_guide_layer_floaddrag, root, attachToRoot, component);
  }

  public static GuideLayerFloatDragBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static GuideLayerFloatDragBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must have been inflated from layout_guide_layer_floaddrag.
    return (GuideLayerFloatDragBinding)l(component, view, R.layout.layout_guide_layer_floaddrag);
  }
}
