/*
 * Gives typed access to the views of the bank card certification layout and carries one bindable
 * Boolean, agreement. The static bind and inflate methods pass a view or an inflater to
 * ViewDataBinding together with this layout's resource id and cast the result to this type. The
 * overloads that take no component argument fill in DataBindingUtil's default component and then
 * forward to the overloads that do. The constructor only stores the views it is handed, so each
 * view field is fixed once the binding exists. Changing agreement goes through the abstract
 * setAgreement, which a concrete subclass has to supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;

public abstract class ActivityBankCardCertifiedBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected Boolean agreement;

  @androidx.annotation.NonNull
   public final Button submitButton;

  @androidx.annotation.NonNull
   public final CheckBox agreeCheckBox;

  @androidx.annotation.NonNull
   public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
   public final ImageView frontImage;

  @androidx.annotation.NonNull
   public final ImageView backImage;

  @androidx.annotation.NonNull
   public final TextView titleText;

  @androidx.annotation.NonNull
   public final ImageView scanImage;

  @androidx.annotation.NonNull
   public final ImageView photoImage;

  @androidx.annotation.NonNull
   public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
   public final RadioButton debitRadio;

  @androidx.annotation.NonNull
   public final RadioButton creditRadio;

  @androidx.annotation.NonNull
   public final RadioGroup cardTypeGroup;

  @androidx.annotation.NonNull
   public final BankCardEditText cardNumberEdit;

  @androidx.annotation.NonNull
   public final TextView cardNoLabel;

  @androidx.annotation.NonNull
   public final TextView nameLabel;

  @androidx.annotation.NonNull
   public final TextView idLabel;

  @androidx.annotation.NonNull
   public final TextView phoneLabel;

  @androidx.annotation.NonNull
   public final CancelEditText nameEdit;

  @androidx.annotation.NonNull
   public final TextView nameHint;

  @androidx.annotation.NonNull
   public final CancelEditText phoneEdit;

  @androidx.annotation.NonNull
   public final TextView phoneHint;

  @androidx.annotation.NonNull
   public final CancelEditText idEdit;

  @androidx.annotation.NonNull
   public final TextView idHint;

  @androidx.annotation.NonNull
   public final TextView addressLabel;

  @androidx.annotation.NonNull
   public final TextView bankLabel;

  @androidx.annotation.NonNull
   public final CancelEditText bankNameEdit;

  @androidx.annotation.NonNull
   public final TextView bankNameHint;

  @androidx.annotation.NonNull
   public final View divider1;

  @androidx.annotation.NonNull
   public final View divider2;

  @androidx.annotation.NonNull
   public final View divider3;

  @androidx.annotation.NonNull
   public final View divider4;

  @androidx.annotation.NonNull
   public final View divider5;

  @androidx.annotation.NonNull
   public final View divider6;

  @androidx.annotation.NonNull
   public final View divider7;

  @androidx.annotation.NonNull
   public final View divider8;

  @androidx.annotation.NonNull
   public final View divider9;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
   * fields from it. Each remaining argument is stored into the field of the same name. Callers
   * must keep this exact order, because swapping two arguments of the same type, such as two of
   * the nine dividers or two CancelEditText views, would still compile.
   */
  public ActivityBankCardCertifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CheckBox agreeCheckBox,
      ConstraintLayout rootLayout, ImageView frontImage, ImageView backImage, TextView titleText,
      ImageView scanImage, ImageView photoImage, NestedScrollView scrollView,
      RadioButton debitRadio, RadioButton creditRadio, RadioGroup cardTypeGroup,
      BankCardEditText cardNumberEdit, TextView cardNoLabel, TextView nameLabel, TextView idLabel,
      TextView phoneLabel, CancelEditText nameEdit, TextView nameHint, CancelEditText phoneEdit,
      TextView phoneHint, CancelEditText idEdit, TextView idHint, TextView addressLabel,
      TextView bankLabel, CancelEditText bankNameEdit, TextView bankNameHint, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      View divider8, View divider9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.titleText = titleText;
    this.scanImage = scanImage;
    this.photoImage = photoImage;
    this.scrollView = scrollView;
    this.debitRadio = debitRadio;
    this.creditRadio = creditRadio;
    this.cardTypeGroup = cardTypeGroup;
    this.cardNumberEdit = cardNumberEdit;
    this.cardNoLabel = cardNoLabel;
    this.nameLabel = nameLabel;
    this.idLabel = idLabel;
    this.phoneLabel = phoneLabel;
    this.nameEdit = nameEdit;
    this.nameHint = nameHint;
    this.phoneEdit = phoneEdit;
    this.phoneHint = phoneHint;
    this.idEdit = idEdit;
    this.idHint = idHint;
    this.addressLabel = addressLabel;
    this.bankLabel = bankLabel;
    this.bankNameEdit = bankNameEdit;
    this.bankNameHint = bankNameHint;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and which bindings it marks for a
   * refresh; a null argument is allowed by the annotation.
   */
  public abstract void setAgreement(@androidx.annotation.Nullable Boolean agreement);

  @androidx.annotation.Nullable
  public  Boolean getAgreement() {
    return agreement;
  }

   /**
    * Wraps a view that was already inflated from activity_bank_card_certified, using the default
    * component, which stays null unless one has been set through DataBindingUtil.
    */
   public static ActivityBankCardCertifiedBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static ActivityBankCardCertifiedBinding bind(@androidx.annotation.NonNull View root, 
      @androidx.annotation.Nullable Object bindingComponent) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast succeeds only
    // when root really came from this layout.
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_bank_card_certified);
  }

  @androidx.annotation.NonNull
   public static ActivityBankCardCertifiedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
   public static ActivityBankCardCertifiedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
   public static ActivityBankCardCertifiedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_certified, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
   public static ActivityBankCardCertifiedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passing a null parent and false leaves the inflated view detached and without parent layout
    // params.
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_certified, null, false, bindingComponent);
  }
}
