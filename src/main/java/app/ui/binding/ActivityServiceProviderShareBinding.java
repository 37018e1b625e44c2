/*
 * Holds typed references to the views of the activity_service_provider_share layout: four
 * TextViews (title, titleText, contentText, tipsText), two ImageViews and a LinearLayout named
 * shareLayout holding shareText. Both title and titleText exist as separate TextView fields, so
 * callers must pick the right one. Construction happens only through the static inflate and bind
 * overloads, which route to ViewDataBinding with R.layout.activity_service_provider_share and fall
 * back to the default component.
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

import com.jalberen.xbft.R;

public abstract class ActivityServiceProviderShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipsText;

  public ActivityServiceProviderShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, ImageView leftIcon, ImageView shareImage,
      LinearLayout shareLayout, TextView shareText, TextView title, TextView titleText,
      TextView tipsText) {
    // The base class is initialised first with the root and the local field count. Then each view
    // parameter is stored in the final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.leftIcon = leftIcon;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.title = title;
    this.titleText = titleText;
    this.tipsText = tipsText;
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place the returned root, for
   * example as content view.
   */
  @NonNull
  public static ActivityServiceProviderShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is added to root as well.
   */
  @NonNull
  public static ActivityServiceProviderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass R.layout.activity_service_provider_share straight to
   * inflateInternal. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceProviderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_provider_share, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProviderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_provider_share, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of an activity_service_provider_share layout
   * for the cast in the overload below to hold.
   */
  public static ActivityServiceProviderShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProviderShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceProviderShareBinding) ViewDataBinding.bind(component, view, R.layout.activity_service_provider_share);
  }
}
