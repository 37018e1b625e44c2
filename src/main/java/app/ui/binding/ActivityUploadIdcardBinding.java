/*
 * Gives typed access to a submit button and two image views of the activity_upload_idcard layout,
 * with static factories that inflate the layout or wrap one already inflated. No bindable
 * variables exist, so the binding serves only as a view holder. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_upload_idcard,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class ActivityUploadIdcardBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView backImage;

  /**
   * Both images are ImageView parameters, so swapping frontImage and backImage compiles but
   * exchanges the two fields.
   */
  public ActivityUploadIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ImageView frontImage, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.frontImage = frontImage;
    this.backImage = backImage;
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_idcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_idcard, null, false, component);
  }

  public static ActivityUploadIdcardBinding bind(@NonNull View view) {
    // The view must come from activity_upload_idcard for the returned binding to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadIdcardBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_idcard);
  }
}
