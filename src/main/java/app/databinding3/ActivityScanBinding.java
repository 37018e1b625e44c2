/*
 * Gives typed access to seven views of the activity_scan layout: two ImageViews, a
 * LottieAnimationView, a FrameLayout, a RelativeLayout and two TextViews. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an
 * already inflated view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * constructor, which keeps each one in a final field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in a fixed order (ivLeft, ivRight, lottieScan, flContainer, rlOverlay, tvHint,
   * tvTitle); swapping two arguments of the same type, such as the two ImageViews or the two
   * TextViews, still compiles but stores the wrong view in each field.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft,
      ImageView ivRight, LottieAnimationView lottieScan, FrameLayout flContainer, RelativeLayout rlOverlay,
      TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lottieScan = lottieScan;
    this.flContainer = flContainer;
    this.rlOverlay = rlOverlay;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root detached from any container.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the activity_scan layout id, so the cast expects a view inflated
    // from that layout.
    return (ActivityScanBinding) (bind(component, view, R.layout.activity_scan));
  }
}
