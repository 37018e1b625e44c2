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
  @b.b.m0
  public final ConstraintLayout rootLayout;

  @b.b.m0
  public final ImageView imageView;

  @b.b.m0
  public final LottieAnimationView animationView;

  @b.b.m0
  public final SurfaceView surfaceView;

  public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView animationView,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.surfaceView = surfaceView;
  }

  @b.b.m0
  public static ScannerBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static ScannerBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_scanner, root, attachToRoot, component);
  }

  @b.b.m0
  public static ScannerBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static ScannerBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.activity_scanner, null, false, component);
  }

  public static ScannerBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static ScannerBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    return (ScannerBinding)bind(component, view, app.databinding2.R.layout.activity_scanner);
  }
}
