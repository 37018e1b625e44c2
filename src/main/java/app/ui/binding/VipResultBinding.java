package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding for R.layout.activity_vip_result with a button, status icon and two text views.
 */
public abstract class VipResultBinding extends ViewDataBinding {
  @b.b.m0
  public final Button actionButton;

  @b.b.m0
  public final ImageView statusIcon;

  @b.b.m0
  public final TextView titleText;

  @b.b.m0
  public final TextView descriptionText;

  /**
   * The two TextViews share a type, so passing them in the wrong order still compiles.
   */
  public VipResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView statusIcon, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @b.b.m0
  public static VipResultBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static VipResultBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (VipResultBinding)Z(inflater, R.layout.activity_vip_result, null, false, component);
  }

  @b.b.m0
  public static VipResultBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static VipResultBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    // Same as the three-argument form, except that the component is chosen explicitly.
    return (VipResultBinding)Z(inflater, R.layout.activity_vip_result, root, attachToRoot, component);
  }

  public static VipResultBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static VipResultBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must come from activity_vip_result.
    return (VipResultBinding)l(component, view, R.layout.activity_vip_result);
  }
}
