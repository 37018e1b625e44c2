/*
 * Gives typed access to the views of the activity_settle_signature layout: two buttons, an image,
 * a container and a PaintView. It declares no bindable variables, so it is used only to reach
 * views. Instances come from the static inflate and bind methods, and every one of them resolves
 * to a ViewDataBinding call with that layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.PaintView;

public abstract class ActivitySettleSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final RelativeLayout signatureContainer;

  @NonNull
  public final PaintView paintView;

  /**
   * Each view reference is assigned once to a final field. PaintView comes from the common widget
   * package, so its drawing API is defined there.
   */
  public ActivitySettleSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, ImageView signatureImage,
      RelativeLayout signatureContainer, PaintView paintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.signatureImage = signatureImage;
    this.signatureContainer = signatureContainer;
    this.paintView = paintView;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). With attachToRoot true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivitySettleSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettleSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettleSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on activity_settle_signature mapping to this binding type.
    return (ActivitySettleSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_settle_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettleSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The caller must add the returned root view to a
    // window or parent itself.
    return (ActivitySettleSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_settle_signature, null, false, component);
  }

  @Deprecated
  public static ActivitySettleSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettleSignatureBinding)bind(component, view, com.jalberen.xbft.R.layout.activity_settle_signature);
  }
}
