/*
 * Binds the activity_vip_signature layout to typed view fields, namely two buttons, an image, a
 * container and a PaintView, with no bindable variables. Its members match
 * ActivitySettleSignatureBinding, but its layout id differs. The two classes share no type, so one
 * cannot stand in for the other. Every static factory funnels into ViewDataBinding with the
 * activity_vip_signature id.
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

public abstract class ActivityVipSignatureBinding extends ViewDataBinding {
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
   * _root goes to super, which keeps it as the binding root. The five final view fields are filled
   * in parameter order and never reassigned.
   */
  public ActivityVipSignatureBinding(Object _bindingComponent, View _root,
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
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityVipSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this class, which holds only because the layout id is
    // activity_vip_signature.
    return (ActivityVipSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_vip_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached. The caller attaches it,
    // for example with setContentView.
    return (ActivityVipSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_vip_signature, null, false, component);
  }

  @Deprecated
  public static ActivityVipSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipSignatureBinding)bind(component, view, com.jalberen.xbft.R.layout.activity_vip_signature);
  }
}
