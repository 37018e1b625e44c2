/*
 * Gives screen code typed access to the views of the micro-merchant opening layout and carries one
 * bindable trade-detail response object. Views are created by the static inflate methods from
 * R.layout.activity_open_micro_merchant, or an existing tree is wrapped by the bind methods. Every
 * path goes through ViewDataBinding helpers, and the overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass constructs the instance with every
 * view and implements setMerMicroScanTradeDetailResp. getMerMicroScanTradeDetailResp reads the
 * same public field that subclass works with.
 */
package app.databinding;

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

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;

public abstract class ActivityOpenMicroMerchantBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so references taken from this
   * binding stay valid for as long as the binding does.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView agreeImageView;

  /**
   * The eight LinearLayout containers are held as whole views, so code can act on a group of
   * children at once, for example changing visibility, without a reference to each child.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * The two CancelEditText inputs sit at different points in the field list, and the constructor
   * parameter list keeps the same order, so their positions must not be swapped when changing the
   * constructor.
   */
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
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final TextView sixteenthLabel;

  @NonNull
  public final TextView seventeenthLabel;

  @NonNull
  public final TextView eighteenthLabel;

  @NonNull
  public final TextView nineteenthLabel;

  @NonNull
  public final TextView twentiethLabel;

  @NonNull
  public final TextView twentyFirstLabel;

  @NonNull
  public final TextView twentySecondLabel;

  @NonNull
  public final TextView twentyThirdLabel;

  @NonNull
  public final TextView twentyFourthLabel;

  @NonNull
  public final TextView twentyFifthLabel;

  @NonNull
  public final TextView twentySixthLabel;

  @NonNull
  public final TextView twentySeventhLabel;

  @NonNull
  public final TextView twentyEighthLabel;

  @NonNull
  public final CancelEditText secondInput;

  @NonNull
  public final TextView twentyNinthLabel;

  @NonNull
  public final TextView thirtiethLabel;

  @NonNull
  public final TextView thirtyFirstLabel;

  @NonNull
  public final TextView thirtySecondLabel;

  /**
   * Public and non-final, so both the subclass and outside code can write it; a direct write skips
   * the setter. It is null until a value is stored.
   */
  @Bindable
  public ResponseModel.MerMicroScanTradeDetailResp mMerMicroScanTradeDetailResp;

  /**
   * Forty-four views follow the three base arguments. Because many neighbouring parameters share
   * the TextView type, the compiler cannot catch a misordered argument list; a mistake only shows
   * at runtime as text landing in the wrong widget.
   */
  public ActivityOpenMicroMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ImageView agreeImageView, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout,
      LinearLayout eighthLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, CancelEditText firstInput, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel,
      TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel,
      TextView fourteenthLabel, TextView fifteenthLabel, TextView sixteenthLabel,
      TextView seventeenthLabel, TextView eighteenthLabel, TextView nineteenthLabel,
      TextView twentiethLabel, TextView twentyFirstLabel, TextView twentySecondLabel,
      TextView twentyThirdLabel, TextView twentyFourthLabel, TextView twentyFifthLabel,
      TextView twentySixthLabel, TextView twentySeventhLabel, TextView twentyEighthLabel,
      CancelEditText secondInput, TextView twentyNinthLabel, TextView thirtiethLabel,
      TextView thirtyFirstLabel, TextView thirtySecondLabel) {
    // The base constructor must run before any field assignment, as Java requires; it records the
    // component, the root and the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeImageView = agreeImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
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
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.seventeenthLabel = seventeenthLabel;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.twentiethLabel = twentiethLabel;
    this.twentyFirstLabel = twentyFirstLabel;
    this.twentySecondLabel = twentySecondLabel;
    this.twentyThirdLabel = twentyThirdLabel;
    this.twentyFourthLabel = twentyFourthLabel;
    this.twentyFifthLabel = twentyFifthLabel;
    this.twentySixthLabel = twentySixthLabel;
    this.twentySeventhLabel = twentySeventhLabel;
    this.twentyEighthLabel = twentyEighthLabel;
    this.secondInput = secondInput;
    this.twentyNinthLabel = twentyNinthLabel;
    this.thirtiethLabel = thirtiethLabel;
    this.thirtyFirstLabel = thirtyFirstLabel;
    this.thirtySecondLabel = thirtySecondLabel;
  }

  /**
   * Abstract: the concrete subclass defines what happens on assignment, including for null, which
   * the annotation permits.
   */
  public abstract void setMerMicroScanTradeDetailResp(
      @Nullable ResponseModel.MerMicroScanTradeDetailResp merMicroScanTradeDetailResp);

  @Nullable
  public ResponseModel.MerMicroScanTradeDetailResp getMerMicroScanTradeDetailResp() {
    // Returns the field as stored, with no copy or default, so a caller sees null before any
    // assignment.
    return mMerMicroScanTradeDetailResp;
  }

  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Path: inflate(inflater) becomes inflate(inflater, DataBindingUtil.getDefaultComponent()),
    // which becomes inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the inflated root's layout parameters from XML are not resolved against
    // any container; use the ViewGroup overload when those matter.
    return ViewDataBinding.<ActivityOpenMicroMerchantBinding>inflateInternal(inflater, R.layout.activity_open_micro_merchant, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form, so both
    // ViewGroup overloads produce the same result for the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the new hierarchy to
    // root; the binding still points at this layout's own views.
    return ViewDataBinding.<ActivityOpenMicroMerchantBinding>inflateInternal(inflater, R.layout.activity_open_micro_merchant, root, attachToRoot, bindingComponent);
  }

  public static ActivityOpenMicroMerchantBinding bind(@NonNull View view) {
    // For a view tree already on screen, such as one set through setContentView, this wraps it
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenMicroMerchantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because ViewDataBinding's static bind returns a general binding type; the
    // layout id ties the lookup to this layout.
    return (ActivityOpenMicroMerchantBinding)bind(bindingComponent, view, R.layout.activity_open_micro_merchant);
  }
}
