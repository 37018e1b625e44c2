/*
 * Gives typed access to the five views of the activity_common_face layout: a button, a face image
 * and three text views. It declares no bindable variable, so the binding only looks the views up
 * and nothing here writes to them. The static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import app.R;

public abstract class CommonFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView tvFaceHint;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order puts tvTitle second and faceImage third, which differs from the field
   * declaration order. A subclass must pass its views in this parameter order, or a field will
   * hold the wrong view.
   */
  public CommonFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView tvTitle, ImageView faceImage, TextView tvFaceHint, TextView tvFaceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvTitle = tvTitle;
    this.faceImage = faceImage;
    this.tvFaceHint = tvFaceHint;
    this.tvFaceTip = tvFaceTip;
  }

  @NonNull
  public static CommonFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it. With attachToRoot true, the inflated view is added to root.
    return (CommonFaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonFaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_face, null, false, component);
  }

  public static CommonFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonFaceBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_face);
  }
}
