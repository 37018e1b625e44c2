/*
 * Typed holder for the activity_living_verify layout: nine view references fixed at construction
 * plus one bindable Boolean. It has the same inflate and bind factories as the other layout
 * holders, each resolving to R.layout.activity_living_verify and to the default binding component
 * when none is given. getEnabled only reads mEnabled, and the abstract setEnabled is left to a
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class ActivityLivingVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView messageView;

  @Bindable
  public Boolean mEnabled;

  /**
   * The views arrive already resolved, so this constructor only stores them and passes the local
   * field count straight to ViewDataBinding.
   */
  public ActivityLivingVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView titleView, TextView subtitleView, TextView hintView, TextView statusView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.statusView = statusView;
    this.messageView = messageView;
  }

  /**
   * Abstract, so the concrete binding decides what a new value changes.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    // Returns null until something assigns mEnabled, because the field has no initialiser.
    return mEnabled;
  }

  @NonNull
  public static ActivityLivingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with no parent and no attach, so no parent layout params are applied and
    // the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_living_verify, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityLivingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root is used to resolve layout params, and attachToRoot true also adds the
    // inflated view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_living_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLivingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLivingVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (ActivityLivingVerifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_living_verify);
  }
}
