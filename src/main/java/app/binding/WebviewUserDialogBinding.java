/*
 * Bundles the web-view dialog's views: a LinearLayout root, four text views and a
 * LollipopFixedWebView. It also provides static factories that create them from
 * layout_dialog_webview_user. No variable is bound, so callers use the binding only to reach these
 * views. The four-argument inflate and the component-only inflate call
 * ViewDataBinding.inflateInternal directly. The shorter overloads fill in the default binding
 * component and forward to them, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.LollipopFixedWebView;

public abstract class WebviewUserDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final LollipopFixedWebView webView;

  /**
   * The views arrive already resolved from the inflated dialog hierarchy and are kept as final
   * fields for direct access.
   */
  public WebviewUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static WebviewUserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent, so the caller must place
    // the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WebviewUserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_dialog_webview_user, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static WebviewUserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WebviewUserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_dialog_webview_user, null, false, component);
  }

  public static WebviewUserDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view instead of inflating, using the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewUserDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from layout_dialog_webview_user.
    return (WebviewUserDialogBinding)bind(component, view, app.databinding2.R.layout.layout_dialog_webview_user);
  }
}
