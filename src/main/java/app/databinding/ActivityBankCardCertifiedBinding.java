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

import app.config.AppResources;

import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;

/**
 * Binding for the bank card certification screen; every view field is final and set once in the
 * constructor.
 */
public abstract class ActivityBankCardCertifiedBinding extends ViewDataBinding {
  /**
   * A Boolean rather than boolean, so the value can be null before setAgreement is first called.
   */
  @b.m.c_2
  public Boolean agreement;

  @b.b.m0
   public final Button submitButton;

  @b.b.m0
   public final CheckBox agreeCheckBox;

  @b.b.m0
   public final ConstraintLayout rootLayout;

  @b.b.m0
   public final ImageView frontImage;

  @b.b.m0
   public final ImageView backImage;

  @b.b.m0
   public final TextView titleText;

  @b.b.m0
   public final ImageView scanImage;

  @b.b.m0
   public final ImageView photoImage;

  @b.b.m0
   public final NestedScrollView scrollView;

  @b.b.m0
   public final RadioButton debitRadio;

  @b.b.m0
   public final RadioButton creditRadio;

  @b.b.m0
   public final RadioGroup cardTypeGroup;

  @b.b.m0
   public final BankCardEditText cardNumberEdit;

  @b.b.m0
   public final TextView cardNoLabel;

  @b.b.m0
   public final TextView nameLabel;

  @b.b.m0
   public final TextView idLabel;

  @b.b.m0
   public final TextView phoneLabel;

  @b.b.m0
   public final CancelEditText nameEdit;

  @b.b.m0
   public final TextView nameHint;

  @b.b.m0
   public final CancelEditText phoneEdit;

  @b.b.m0
   public final TextView phoneHint;

  @b.b.m0
   public final CancelEditText idEdit;

  @b.b.m0
   public final TextView idHint;

  @b.b.m0
   public final TextView addressLabel;

  @b.b.m0
   public final TextView bankLabel;

  @b.b.m0
   public final CancelEditText bankNameEdit;

  @b.b.m0
   public final TextView bankNameHint;

  @b.b.m0
   public final View divider1;

  @b.b.m0
   public final View divider2;

  @b.b.m0
   public final View divider3;

  @b.b.m0
   public final View divider4;

  @b.b.m0
   public final View divider5;

  @b.b.m0
   public final View divider6;

  @b.b.m0
   public final View divider7;

  @b.b.m0
   public final View divider8;

  @b.b.m0
   public final View divider9;

  /**
   * The view arguments must keep this exact order; several share a type (nine dividers, four
   * CancelEditTexts, many TextViews), so a shift would still compile but bind labels, hints and
   * inputs to the wrong widgets.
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
   * Subclasses store the value and schedule a rebind; getAgreement returns the stored field, which
   * may be null.
   */
  public abstract void setAgreement(@b.b.o0 Boolean agreement);

  @b.b.o0
  public  Boolean getAgreement() {
    return agreement;
  }

   /**
    * Uses the default binding component; prefer this over the deprecated two-argument form.
    */
   public static ActivityBankCardCertifiedBinding bind(@b.b.m0 View root) {
    return bind(root, b.m.m_2.i());
  }

  @Deprecated
   public static ActivityBankCardCertifiedBinding bind(@b.b.m0 View root, 
      @b.b.o0 Object bindingComponent) {
    // The cast holds only if root was inflated from activity_bank_card_certified.
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.bind(bindingComponent, root, AppResources.LayoutIds.activity_bank_card_certified);
  }

  @b.b.m0
   public static ActivityBankCardCertifiedBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @b.b.m0
   public static ActivityBankCardCertifiedBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
   public static ActivityBankCardCertifiedBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.activity_bank_card_certified, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.m0
   public static ActivityBankCardCertifiedBinding inflate(@b.b.m0 LayoutInflater inflater, 
      @b.b.o0 Object bindingComponent) {
    // Passing a null parent means the root view's layout parameters from the XML are not applied.
    return (ActivityBankCardCertifiedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.activity_bank_card_certified, null, false, bindingComponent);
  }
}
