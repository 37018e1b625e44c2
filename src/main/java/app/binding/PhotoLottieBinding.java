package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_common_scan layout: its views, in the order PhotoLottieBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class PhotoLottieBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consPhoto;

  @NonNull
  public final android.widget.ImageView flushBtn;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimation;

  @NonNull
  public final android.widget.FrameLayout rim;

  protected PhotoLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consPhoto,
      android.widget.ImageView flushBtn,
      android.widget.ImageView imgBack,
      com.airbnb.lottie.LottieAnimationView lottieAnimation,
      android.widget.FrameLayout rim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consPhoto = consPhoto;
    this.flushBtn = flushBtn;
    this.imgBack = imgBack;
    this.lottieAnimation = lottieAnimation;
    this.rim = rim;
  }

  @NonNull
  public static PhotoLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLottieBinding>inflateInternal(inflater, R.layout.activity_common_scan, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhotoLottieBinding bind(@NonNull View view) {
    return (PhotoLottieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_scan);
  }
}
