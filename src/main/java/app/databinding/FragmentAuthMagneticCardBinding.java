/*
 * Binds the magnetic card authorisation fragment layout: typed final references to its buttons,
 * card-number and text inputs, images, labels and hints, plus one bindable request-parameter
 * object. The static inflate methods create views from R.layout.fragment_auth_magnetic_card, and
 * the bind methods wrap existing ones. Both go through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when the caller passes none. A concrete subclass passes
 * every view to the constructor and implements setAuthParam, while getAuthParam reads the shared
 * mAuthParam field.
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

import app.R;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;

public abstract class FragmentAuthMagneticCardBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Typed as BankCardEditText rather than a plain view, so code can call that widget's own methods
   * without a cast.
   */
  @NonNull
  public final BankCardEditText cardNumberInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final CancelEditText firstInput;

  @NonNull
  public final CancelEditText secondInput;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView firstHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final View dividerView;

  /**
   * Holds a request parameter object rather than a response, so code can read it back through
   * getAuthParam when assembling input. It is null until a value is stored, and a direct write
   * bypasses the setter.
   */
  @Bindable
  public RequestModel.AuthMagneticCardReq.Param mAuthParam;

  /**
   * Nineteen views follow the three base arguments; image and label parameters alternate, so a
   * shifted argument compiles only where neighbouring types happen to match.
   */
  public FragmentAuthMagneticCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CheckBox agreeCheckBox,
      BankCardEditText cardNumberInput, TextView firstLabel, CancelEditText firstInput,
      CancelEditText secondInput, ImageView firstImageView, ImageView secondImageView,
      TextView secondLabel, ImageView thirdImageView, TextView thirdLabel,
      ImageView fourthImageView, TextView fourthLabel, ImageView fifthImageView,
      ImageView sixthImageView, ImageView seventhImageView, LinearLayout infoLayout,
      TextView firstHintText, TextView secondHintText, View dividerView) {
    // Java requires the base constructor to run before the fields are assigned; it registers the
    // component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.cardNumberInput = cardNumberInput;
    this.firstLabel = firstLabel;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondLabel = secondLabel;
    this.thirdImageView = thirdImageView;
    this.thirdLabel = thirdLabel;
    this.fourthImageView = fourthImageView;
    this.fourthLabel = fourthLabel;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.infoLayout = infoLayout;
    this.firstHintText = firstHintText;
    this.secondHintText = secondHintText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract: the concrete subclass defines how assignment, including null, updates the stored
   * value and the views.
   */
  public abstract void setAuthParam(@Nullable RequestModel.AuthMagneticCardReq.Param authParam);

  @Nullable
  public RequestModel.AuthMagneticCardReq.Param getAuthParam() {
    return mAuthParam;
  }

  @NonNull
  public static FragmentAuthMagneticCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Path: the default component is added, then inflateInternal runs with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthMagneticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthMagneticCardBinding>inflateInternal(inflater, R.layout.fragment_auth_magnetic_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAuthMagneticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment usually passes its container with attachToRoot false, so the container resolves
    // layout parameters but the fragment system attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthMagneticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthMagneticCardBinding>inflateInternal(inflater, R.layout.fragment_auth_magnetic_card, root, attachToRoot, bindingComponent);
  }

  public static FragmentAuthMagneticCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthMagneticCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps an existing view to this layout's id and casts the result to this type.
    return (FragmentAuthMagneticCardBinding)bind(bindingComponent, view, R.layout.fragment_auth_magnetic_card);
  }
}
