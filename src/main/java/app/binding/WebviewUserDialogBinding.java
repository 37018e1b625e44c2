package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.LollipopFixedWebView;

public abstract class WebviewUserDialogBinding extends ViewDataBinding {
  @b.b.m0
  public final LinearLayout rootLayout;

  @b.b.m0
  public final TextView firstText;

  @b.b.m0
  public final TextView secondText;

  @b.b.m0
  public final TextView thirdText;

  @b.b.m0
  public final TextView fourthText;

  @b.b.m0
  public final LollipopFixedWebView webView;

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

  @b.b.m0
  public static WebviewUserDialogBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static WebviewUserDialogBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_dialog_webview_user, root, attachToRoot, component);
  }

  @b.b.m0
  public static WebviewUserDialogBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static WebviewUserDialogBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_dialog_webview_user, null, false, component);
  }

  public static WebviewUserDialogBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static WebviewUserDialogBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    return (WebviewUserDialogBinding)bind(component, view, app.databinding2.R.layout.layout_dialog_webview_user);
  }
}
