/*
 * Exposes the eight views of the activity_device_result layout as final public fields: a divider,
 * two buttons, an image and four text views. Static factories inflate that layout or bind an
 * existing view to it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_device_result. No bindable
 * variables are declared, so a caller reads or changes these views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.R;

public abstract class ActivityDeviceResultBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView titleText;

  /**
   * The view arguments arrive in a fixed order that a subclass must follow when it casts its
   * mapped views, because all eight fields are assigned by position.
   */
  public ActivityDeviceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Button confirmButton, Button retryButton, ImageView resultImage,
      TextView actionText, TextView messageText, TextView resultText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.resultImage = resultImage;
    this.actionText = actionText;
    this.messageText = messageText;
    this.resultText = resultText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceResultBinding>inflateInternal(inflater, R.layout.activity_device_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a parent, and the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDeviceResultBinding>inflateInternal(inflater, R.layout.activity_device_result, null, false, component);
  }

  public static ActivityDeviceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceResultBinding)bind(component, view, R.layout.activity_device_result);
  }
}
