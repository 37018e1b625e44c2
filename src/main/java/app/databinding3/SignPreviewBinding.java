/*
 * Gives typed access to eight views of the activity_sign_preview layout: a Button, a FrameLayout,
 * an ImageView and five TextViews. It also offers static methods that inflate that layout or bind
 * a view already inflated from it. The convenience methods supply DataBindingUtil's default
 * component and delegate to the variants that take one. Those variants call ViewDataBinding with
 * this layout's id and cast the result to this type, so a subclass must find these views and pass
 * them to the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public abstract class SignPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout signContainer;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView explainView;

  @NonNull
  public final TextView hintView;

  /**
   * The eight views must arrive in this parameter order; because several are TextViews, swapping
   * two of them still compiles but wires the wrong views to the fields.
   */
  public SignPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, FrameLayout signContainer, ImageView signImage, TextView titleView,
      TextView subtitleView, TextView amountView, TextView explainView, TextView hintView) {
    // The local field count goes straight to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.signContainer = signContainer;
    this.signImage = signImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.explainView = explainView;
    this.hintView = hintView;
  }

  @NonNull
  public static SignPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view to
    // place itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignPreviewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignPreviewBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, and that view must come from activity_sign_preview
    // for the cast below to succeed.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignPreviewBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast requires the layout to resolve to a subclass of this type, otherwise it throws
    // ClassCastException.
    return (SignPreviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_sign_preview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignPreviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false for attachment, which are the values inflateView relies on.
    return (SignPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_preview, null, false, bindingComponent);
  }

  @Deprecated
  public static SignPreviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SignPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sign_preview);
  }
}
