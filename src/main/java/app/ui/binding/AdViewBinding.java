/*
 * Holds typed references to the image, logo and text views of the ad layout, and builds them
 * either by inflating that layout or by wrapping a view tree already inflated from it. Every
 * public factory ends in one of two base-class calls, inflateInternal or bind, and the default
 * binding component is filled in when the caller gives none. No bound variables exist here, so
 * callers set the images and text on the views themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class AdViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;
  @NonNull
  public final ImageView adLogo;
  @NonNull
  public final TextView adText;

  /**
   * The three views are stored as given and stay fixed for the life of the binding, while root and
   * localFieldCount go unchanged to the base class.
   */
  public AdViewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView adImage, ImageView adLogo, TextView adText) {
    super(bindingComponent, root, localFieldCount);
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adText = adText;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.layout_ad_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.layout_ad_view, null, false, bindingComponent);
  }
  /**
   * Inflates nothing: the view passed in must already be the root of a tree built from the ad
   * layout.
   */
  public static AdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AdViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ad_view);
  }
}
