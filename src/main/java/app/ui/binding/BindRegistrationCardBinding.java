/*
 * Holds a reference to each view in the activity_bind_registration_card layout, so callers reach
 * them as fields instead of by lookup. A subclass passes the views to the constructor, which
 * stores each one in a public final field. The class declares no bindable variables, so code
 * outside it fills and reads these views directly. An instance comes either from one of the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Both paths end in a ViewDataBinding helper that is given the same layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.xbft.R;

/**
 * Abstract because the binding hooks such as executeBindings are left to a subclass; every field
 * is set once at construction and marked non-null, so callers use them without null checks.
 */
public abstract class BindRegistrationCardBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as BankCardEditText, so callers can use that widget's own methods on the card number
   * input without casting.
   */
  @NonNull
  public final BankCardEditText cardNumberEdit;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankBranchText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView phoneTipText;

  @NonNull
  public final TextView areaText;

  /**
   * The name, id number, phone and sms code inputs share the CancelEditText type, and each has its
   * own label TextView field.
   */
  @NonNull
  public final CancelEditText nameEdit;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final CancelEditText idNumberEdit;

  @NonNull
  public final TextView idLabelText;

  @NonNull
  public final CancelEditText phoneEdit;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView submitTipText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CancelEditText smsCodeEdit;

  @NonNull
  public final TextView smsButtonText;

  /**
   * Dividers are held as plain View, because only View-level properties such as visibility apply
   * to them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each view. Views are matched by position only, so a subclass must pass them in exactly
   * this parameter order; two swapped TextViews would compile but land in the wrong fields.
   */
  public BindRegistrationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CheckBox agreeCheckBox, ImageView backImage,
      ImageView helpImage, NestedScrollView scrollView, BankCardEditText cardNumberEdit,
      TextView bankNameText, TextView bankBranchText, TextView cardTypeText, TextView phoneTipText,
      TextView areaText, CancelEditText nameEdit, TextView nameLabelText,
      CancelEditText idNumberEdit, TextView idLabelText, CancelEditText phoneEdit,
      TextView phoneLabelText, TextView submitTipText, TextView agreementText,
      CancelEditText smsCodeEdit, TextView smsButtonText, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.scrollView = scrollView;
    this.cardNumberEdit = cardNumberEdit;
    this.bankNameText = bankNameText;
    this.bankBranchText = bankBranchText;
    this.cardTypeText = cardTypeText;
    this.phoneTipText = phoneTipText;
    this.areaText = areaText;
    this.nameEdit = nameEdit;
    this.nameLabelText = nameLabelText;
    this.idNumberEdit = idNumberEdit;
    this.idLabelText = idLabelText;
    this.phoneEdit = phoneEdit;
    this.phoneLabelText = phoneLabelText;
    this.submitTipText = submitTipText;
    this.agreementText = agreementText;
    this.smsCodeEdit = smsCodeEdit;
    this.smsButtonText = smsButtonText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
  }

  /**
   * Shortest form: uses DataBindingUtil's default component and, through the two-argument
   * overload, inflates with no parent and without attaching.
   */
  @NonNull
  public static BindRegistrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the root needs a parent's layout params; attachToRoot decides whether the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static BindRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the overload below; inflateInternal inflates the
   * layout resource and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static BindRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindRegistrationCardBinding>inflateInternal(inflater, R.layout.activity_bind_registration_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root comes
    // back detached.
    return ViewDataBinding.<BindRegistrationCardBinding>inflateInternal(inflater, R.layout.activity_bind_registration_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BindRegistrationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindRegistrationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is handed this layout's id, and the cast assumes the view really came
    // from that layout.
    return (BindRegistrationCardBinding)bind(component, view, R.layout.activity_bind_registration_card);
  }
}
