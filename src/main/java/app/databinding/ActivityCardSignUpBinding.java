/*
 * Holds typed references to the views of the card sign-up layout plus one bindable response
 * object, for screen code to read and fill. The static inflate methods build the views from
 * R.layout.activity_card_sign_up, and the bind methods wrap a view tree that already exists. Every
 * overload ends in a ViewDataBinding helper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one. The class is
 * abstract: a concrete subclass calls the constructor with each view and implements
 * setCustomerCardListResp, while the getter reads the shared mCustomerCardListResp field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

public abstract class ActivityCardSignUpBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * keeps the same widgets for its whole life; showing a fresh view tree means creating a new
   * binding.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RadioGroup optionRadioGroup;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final CancelEditText firstInput;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final CancelEditText secondInput;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final CancelEditText thirdInput;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View eighthDivider;

  /**
   * Public and non-final, this field is what the getter returns: null until something stores a
   * value. Writing it directly bypasses the abstract setter and whatever the concrete subclass
   * does there.
   */
  @Bindable
  public ResponseModel.CustomerCardListResp mCustomerCardListResp;

  /**
   * The concrete subclass must pass views in exactly this parameter order; swapping two arguments
   * of the same type, such as two TextViews, still compiles but points fields at the wrong
   * widgets.
   */
  public ActivityCardSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, ImageView frontImageView,
      ImageView backImageView, ImageView helpImageView, NestedScrollView contentScrollView,
      RadioGroup optionRadioGroup, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, CancelEditText firstInput, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel,
      TextView eleventhLabel, CancelEditText secondInput, TextView twelfthLabel,
      TextView thirteenthLabel, TextView fourteenthLabel, CancelEditText thirdInput,
      TextView fifteenthLabel, View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider, View fifthDivider, View sixthDivider, View seventhDivider,
      View eighthDivider) {
    // Java requires the super call first; it gives ViewDataBinding the component, the root view
    // and the number of locally observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.frontImageView = frontImageView;
    this.backImageView = backImageView;
    this.helpImageView = helpImageView;
    this.contentScrollView = contentScrollView;
    this.optionRadioGroup = optionRadioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstInput = firstInput;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.secondInput = secondInput;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.thirdInput = thirdInput;
    this.fifteenthLabel = fifteenthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and reflected in the views;
   * the annotation allows null.
   */
  public abstract void setCustomerCardListResp(@Nullable ResponseModel.CustomerCardListResp customerCardListResp);

  @Nullable
  public ResponseModel.CustomerCardListResp getCustomerCardListResp() {
    return mCustomerCardListResp;
  }

  @NonNull
  public static ActivityCardSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, default component), which becomes
    // inflateInternal(inflater, activity_card_sign_up, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater returns the new root unattached,
    // and the root's XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityCardSignUpBinding>inflateInternal(inflater, R.layout.activity_card_sign_up, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCardSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only takes effect when root is non-null; in either case the returned binding
    // refers to the views of this layout.
    return ViewDataBinding.<ActivityCardSignUpBinding>inflateInternal(inflater, R.layout.activity_card_sign_up, root, attachToRoot, bindingComponent);
  }

  public static ActivityCardSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSignUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout's resource id and casts the
    // result to this type.
    return (ActivityCardSignUpBinding)bind(bindingComponent, view, R.layout.activity_card_sign_up);
  }
}
