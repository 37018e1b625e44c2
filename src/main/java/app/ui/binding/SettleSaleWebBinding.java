package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

/**
 * Binding for R.layout.activity_settle_sale_web: icon, container, title and a scroll-aware web
 * view.
 */
public abstract class SettleSaleWebBinding extends ViewDataBinding {
  @b.b.m0
  public final ImageView iconView;

  @b.b.m0
  public final RelativeLayout container;

  @b.b.m0
  public final TextView titleText;

  @b.b.m0
  public final ScrollConflictWebView webView;

  /**
   * Constructor parameter order must follow the order the subclass passes the views in.
   */
  public SettleSaleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TextView titleText, ScrollConflictWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.webView = webView;
  }

  @b.b.m0
  public static SettleSaleWebBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static SettleSaleWebBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (SettleSaleWebBinding)Z(inflater, R.layout.activity_settle_sale_web, null, false, component);
  }

  @b.b.m0
  public static SettleSaleWebBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static SettleSaleWebBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    // root may be null only when attachToRoot is false.
    return (SettleSaleWebBinding)Z(inflater, R.layout.activity_settle_sale_web, root, attachToRoot, component);
  }

  public static SettleSaleWebBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static SettleSaleWebBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must have been inflated from activity_settle_sale_web.
    return (SettleSaleWebBinding)l(component, view, R.layout.activity_settle_sale_web);
  }
}
