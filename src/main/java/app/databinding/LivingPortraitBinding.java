/*
 * Abstract binding for fragment_living_portrait. It holds final references to the layout's
 * buttons, inputs, images, rows, labels and dividers, plus one bindable request parameter. An
 * implementation supplies setLivingPortraitParam and decides how a new parameter reaches the
 * views. getLivingPortraitParam returns whatever was last stored in the protected field. The
 * static inflate and bind helpers all pass this layout id to ViewDataBinding and fall back to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.widget.BankCardEditText;

public abstract class LivingPortraitBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final BankCardEditText bankCardNoEdit;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView faceImageView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected RequestModel.LivingPortraitReq.Param livingPortraitParam;

  /**
   * Only assigns fields: the views arrive already resolved by the caller, in parameter order, and
   * the local field count goes to ViewDataBinding.
   */
  public LivingPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, BankCardEditText bankCardNoEdit,
      ImageView frontImageView, ImageView backImageView, ImageView faceImageView,
      LinearLayout nameLayout, LinearLayout idLayout, LinearLayout addressLayout,
      LinearLayout phoneLayout, TextView nameText, TextView idText, TextView addressText,
      TextView phoneText, TextView hintText, TextView tipText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.bankCardNoEdit = bankCardNoEdit;
    this.frontImageView = frontImageView;
    this.backImageView = backImageView;
    this.faceImageView = faceImageView;
    this.nameLayout = nameLayout;
    this.idLayout = idLayout;
    this.addressLayout = addressLayout;
    this.phoneLayout = phoneLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LivingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root and root's layout parameters
    // apply to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as a plain Object; the non-deprecated inflate
    // overloads end up here or in the next method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_living_portrait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_living_portrait, null, false, component);
  }

  public static LivingPortraitBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_living_portrait.
    return (LivingPortraitBinding)ViewDataBinding.bind(component, view, R.layout.fragment_living_portrait);
  }

  /**
   * Only declared here, so each implementation decides whether storing the parameter also marks
   * views dirty and requests a rebind.
   */
  public abstract void setLivingPortraitParam(@Nullable RequestModel.LivingPortraitReq.Param livingPortraitParam);

  @Nullable
  public RequestModel.LivingPortraitReq.Param getLivingPortraitParam() {
    return livingPortraitParam;
  }
}
