/*
 * Exposes typed references to six views of the activity_integral_activities layout, including a
 * ProgressWebView, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.activity_integral_activities. Each overload without a
 * component argument fills it with DataBindingUtil.getDefaultComponent() before delegating. No
 * bindable variables are declared, so callers read and drive the views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ProgressWebView;
import com.jalberen.xbft.R;

public abstract class ActivityIntegralActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressWebView webView;

  public ActivityIntegralActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView logoImage, TextView titleText, TextView descText,
      LinearLayout contentLayout, ProgressWebView webView) {
    // Java requires the superclass to be constructed before the final view fields are assigned;
    // each field is set once here and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.descText = descText;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityIntegralActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // from a container until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_activities, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_activities, null, false, component);
  }

  public static ActivityIntegralActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view whose tree was inflated from activity_integral_activities; the cast
    // assumes the binding the library finds for that layout id is of this type.
    return (ActivityIntegralActivitiesBinding)ViewDataBinding.bind(component, view, R.layout.activity_integral_activities);
  }
}
