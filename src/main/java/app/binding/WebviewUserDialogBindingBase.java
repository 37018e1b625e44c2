package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.R;

/**
 * Base binding of the layout_dialog_webview layout: its views, in the order WebviewUserDialogBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class WebviewUserDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final com.jalberen.common.widget.LollipopFixedWebView webBase;

  protected WebviewUserDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView title,
      android.widget.TextView tvBtn,
      com.jalberen.common.widget.LollipopFixedWebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvBtn = tvBtn;
    this.webBase = webBase;
  }

  @NonNull
  public static WebviewUserDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewUserDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewUserDialogBindingBase>inflateInternal(inflater, R.layout.layout_dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewUserDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WebviewUserDialogBindingBase bind(@NonNull View view) {
    return (WebviewUserDialogBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_webview);
  }
}
