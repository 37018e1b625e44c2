/*
 * Abstract data-binding class for R.layout.activity_settle_sale_web with no bindable variables. It
 * holds four final view references: an ImageView, a RelativeLayout container, a TextView and a
 * ScrollConflictWebView. The constructor passes the component, root and field count to
 * ViewDataBinding and then stores the views. The inflate overloads create the layout through
 * inflateInternal, and the bind overloads wrap a view already inflated from it. The short forms
 * supply the default component.
 */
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

public abstract class SettleSaleWebBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ScrollConflictWebView webView;

  /**
   * Each view argument is kept in its final field, so the references cannot be swapped after
   * construction.
   */
  public SettleSaleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TextView titleText, ScrollConflictWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static SettleSaleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettleSaleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null as the parent and false for attach, so the caller gets a detached root to add
    // where needed.
    return (SettleSaleWebBinding)inflateInternal(inflater, R.layout.activity_settle_sale_web, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SettleSaleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettleSaleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot set to true, the hierarchy is attached to root during
    // inflation; otherwise it is returned unattached.
    return (SettleSaleWebBinding)inflateInternal(inflater, R.layout.activity_settle_sale_web, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from activity_settle_sale_web rather than inflating a new hierarchy.
   */
  public static SettleSaleWebBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleSaleWebBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (SettleSaleWebBinding)bind(component, view, R.layout.activity_settle_sale_web);
  }
}
