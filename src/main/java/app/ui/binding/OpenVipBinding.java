/*
 * Abstract data-binding class for R.layout.activity_open_vip. Its one view reference is a
 * ScrollConflictWebView held in a final field, and it declares no bindable variables. The static
 * inflate overloads build the layout and the bind overloads wrap an existing view. Each short form
 * forwards to its component-taking twin with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

public abstract class OpenVipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ScrollConflictWebView webView;

  /**
   * The web view is stored as given and, being final, stays the same instance for the life of this
   * binding.
   */
  public OpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollConflictWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static OpenVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OpenVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached.
    return (OpenVipBinding)inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  @androidx.annotation.NonNull
  public static OpenVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OpenVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The new hierarchy is added to root only when root is non-null and attachToRoot is true.
    return (OpenVipBinding)inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_open_vip.
   */
  public static OpenVipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenVipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (OpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
