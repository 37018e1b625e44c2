/*
 * Exposes the container, progress bar and WebView of the include_webview layout as final fields
 * and provides static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on, so each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with include_webview. A subclass
 * supplies the views through the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

/**
 * 相应xml布局中声明的控件
 */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The three views arrive already looked up, and localFieldCount tells the base class how many
     * observable slots the subclass will use.
     */
    public WebViewBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout container, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type relies on the data-binding mapper producing a matching subclass
        // for include_webview.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_webview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment are used, so the caller must add the returned root to a
        // hierarchy.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_webview, null, false, component);
    }

    public static WebViewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WebViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree whose root should be the root of an include_webview layout.
        return (WebViewBinding) ViewDataBinding.bind(component, view, R.layout.include_webview);
    }
}
