/*
 * Wraps the layout_guide_layer_customize layout with typed fields for two badge images, a
 * ConstraintLayout and a label. It declares no bindable data, so it only exposes views. The static
 * bind and inflate overloads forward to ViewDataBinding with the same layout id and cast the
 * result to this type.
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

public abstract class LayoutGuideLayerCustomizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeLeft;

  @NonNull
  public final ImageView badgeRight;

  /**
   * Named root but set from the constructor's root parameter, not from _root. getRoot() returns
   * the view given as _root, and nothing here makes the two the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  public LayoutGuideLayerCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeLeft, ImageView badgeRight, ConstraintLayout root,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLeft = badgeLeft;
    this.badgeRight = badgeRight;
    this.root = root;
    this.label = label;
  }

  public static LayoutGuideLayerCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideLayerCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGuideLayerCustomizeBinding)bind(component, view, R.layout.layout_guide_layer_customize);
  }

  @NonNull
  public static LayoutGuideLayerCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the parent ViewGroup parameter and has nothing to do with the root field, which
   * static code cannot reach anyway.
   */
  @NonNull
  public static LayoutGuideLayerCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGuideLayerCustomizeBinding)inflateInternal(inflater, R.layout.layout_guide_layer_customize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGuideLayerCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root view stays detached
    // until the caller adds it somewhere.
    return (LayoutGuideLayerCustomizeBinding)inflateInternal(inflater, R.layout.layout_guide_layer_customize, null, false, component);
  }
}
