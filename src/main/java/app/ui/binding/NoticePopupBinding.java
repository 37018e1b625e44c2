/*
 * Exposes the three views of layout_notice_popup, a title, a confirm text and a ProgressWebView,
 * with no bindable variables. Callers fill and handle these views directly through the fields.
 * They get an instance from one of the inflate overloads or from bind on a view already inflated
 * from that layout. Every path ends in a ViewDataBinding helper given the same layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ProgressWebView;
import com.jalberen.xbft.R;

public abstract class NoticePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  /**
   * Typed as ProgressWebView, so callers can use that widget's own methods on the popup content
   * without casting.
   */
  @NonNull
  public final ProgressWebView webView;

  /**
   * Views are matched by position; the two TextViews must come in title-then-confirm order,
   * because their types alone would not catch a swap.
   */
  public NoticePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView confirmText, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.webView = webView;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which passes a null parent and no
    // attaching.
    return ViewDataBinding.<NoticePopupBinding>inflateInternal(inflater, R.layout.layout_notice_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticePopupBinding>inflateInternal(inflater, R.layout.layout_notice_popup, null, false, component);
  }

  public static NoticePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_notice_popup, whose id is passed along.
    return (NoticePopupBinding)bind(component, view, R.layout.layout_notice_popup);
  }
}
