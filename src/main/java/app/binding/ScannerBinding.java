/*
 * Holds the scanner screen's views: the ConstraintLayout root, an ImageView, a LottieAnimationView
 * and a SurfaceView. It also provides static factories that inflate or attach activity_scanner.
 * With no bound variable, the object only hands out view references. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * that layout id. The non-deprecated overloads differ only by supplying the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  @androidx.annotation.NonNull
  public final SurfaceView surfaceView;

  /**
   * The concrete subclass resolves these views from the inflated hierarchy and passes them in, and
   * they are kept as final fields.
   */
  public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView animationView,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.surfaceView = surfaceView;
  }

  @androidx.annotation.NonNull
  public static ScannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_scanner, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ScannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_scanner, null, false, component);
  }

  public static ScannerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from activity_scanner.
    return (ScannerBinding)bind(component, view, app.databinding2.R.layout.activity_scanner);
  }
}
