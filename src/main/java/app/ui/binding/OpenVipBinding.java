package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

/**
 * Binding for R.layout.activity_open_vip, holding only the scroll-aware web view.
 */
public abstract class OpenVipBinding extends ViewDataBinding {
  @b.b.m0
  public final ScrollConflictWebView webView;

  public OpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollConflictWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @b.b.m0
  public static OpenVipBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Uses the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static OpenVipBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
    // Inflates with no parent, so layout params from a container are not applied.
    return (OpenVipBinding)Z(inflater, R.layout.activity_open_vip, null, false, component);
  }

  @b.b.m0
  public static OpenVipBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static OpenVipBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    // When attachToRoot is true, root must not be null for the inflated view to be added to it.
    return (OpenVipBinding)Z(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  public static OpenVipBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static OpenVipBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // Works only for a view inflated from activity_open_vip.
    return (OpenVipBinding)l(component, view, R.layout.activity_open_vip);
  }
}
