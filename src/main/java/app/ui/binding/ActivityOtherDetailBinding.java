/*
 * Holds typed references to the views of the activity_other_detial layout, plus two bindable
 * variables: an AccountOrderDetailsResp and a nullable Boolean. Callers get an instance from one
 * of the static inflate or bind methods. Each of those ends in a ViewDataBinding call that carries
 * that one layout id. The variable setters are abstract, so what a new value does to the views is
 * defined by the concrete subclass. The getters only return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ActivityOtherDetailBinding extends ViewDataBinding {
  /**
   * Starts null and can be set back to null, so any layout expression that reads it must tolerate
   * a missing model.
   */
  @Bindable
  protected ResponseModel.AccountOrderDetailsResp accountOrderDetails;

  /**
   * A boxed Boolean rather than boolean, so it has a third value, null, until setChecked is first
   * called.
   */
  @Bindable
  protected Boolean checked;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerMiddle;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * The views arrive in a fixed parameter order, and each is stored in a final field. An instance
   * therefore stays tied to one inflated view tree. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding.
   */
  public ActivityOtherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, Space spacerTop, Space spacerMiddle,
      Space spacerBottom, TextView titleText, TextView subtitleText, TextView contentText,
      TextView labelText, TextView valueText, TextView amountText, View dividerTop,
      View dividerMiddle, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.spacerTop = spacerTop;
    this.spacerMiddle = spacerMiddle;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, so the body lives in the concrete subclass. getAccountOrderDetails reflects a call
   * here only if that body writes the protected field.
   */
  public abstract void setAccountOrderDetails( @Nullable ResponseModel.AccountOrderDetailsResp accountOrderDetails);

  @Nullable
  public ResponseModel.AccountOrderDetailsResp getAccountOrderDetails() {
    return accountOrderDetails;
  }

  public abstract void setChecked( @Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  /**
   * Equivalent to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOtherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id matches this class. Any other layout id here would
    // yield a different binding type and a ClassCastException.
    return (ActivityOtherDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_other_detial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the new view has no parent. LayoutInflater also
    // does not resolve the root element's layout params against a container. The caller must
    // attach the returned root itself.
    return (ActivityOtherDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.activity_other_detial, null, false, component);
  }

  @Deprecated
  public static ActivityOtherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherDetailBinding)bind(component, view, com.jalberen.xbft.R.layout.activity_other_detial);
  }
}
