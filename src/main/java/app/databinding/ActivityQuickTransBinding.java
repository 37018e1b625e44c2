/*
 * Binding for the activity_quick_trans layout: it exposes that layout's button, panels, amount
 * field, keyboard view, texts and dividers as final fields, and carries one bindable
 * CustomerQuickPayRateResp variable. The implementing subclass supplies setCustomerQuickPayRate,
 * while getCustomerQuickPayRate only returns the stored field, so it reads null until a value is
 * set. All the static inflate and bind overloads end in ViewDataBinding calls with this layout id,
 * filling in DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.common.widget.keyboard.DIYKeyboardView;

import app.config.R;

public abstract class ActivityQuickTransBinding extends ViewDataBinding {
  @Bindable
  public ResponseModel.CustomerQuickPayRateResp mCustomerQuickPayRate;

  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same
   * inflated view for the life of the binding.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout keypadPanel;

  @NonNull
  public final ConstraintLayout amountPanel;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final CancelEditText amountEdit;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final DIYKeyboardView keyboardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Takes every view in field declaration order and stores each unchanged, after the superclass
   * has recorded the component, root and local field count.
   */
  public ActivityQuickTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout keypadPanel, ConstraintLayout amountPanel,
      ConstraintLayout infoPanel, CancelEditText amountEdit, ImageView cardIcon, ImageView backIcon,
      DIYKeyboardView keyboardView, TextView titleText, TextView rateText, TextView feeText,
      TextView amountText, TextView totalText, TextView tipText, TextView limitText,
      TextView noticeText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.keypadPanel = keypadPanel;
    this.amountPanel = amountPanel;
    this.infoPanel = infoPanel;
    this.amountEdit = amountEdit;
    this.cardIcon = cardIcon;
    this.backIcon = backIcon;
    this.keyboardView = keyboardView;
    this.titleText = titleText;
    this.rateText = rateText;
    this.feeText = feeText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.tipText = tipText;
    this.limitText = limitText;
    this.noticeText = noticeText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Left abstract here; the implementing subclass decides how the new value, including null, is
   * stored and passed to the views.
   */
  public abstract void setCustomerQuickPayRate( @Nullable ResponseModel.CustomerQuickPayRateResp customerQuickPayRate);

  @Nullable
  public ResponseModel.CustomerQuickPayRateResp getCustomerQuickPayRate() {
    return mCustomerQuickPayRate;
  }

  @NonNull
  public static ActivityQuickTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned binding's root is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot true only attaches anything when a non-null root is given.
    return (ActivityQuickTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_trans, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityQuickTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_trans, null, false, bindingComponent);
  }

  public static ActivityQuickTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickTransBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityQuickTransBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_quick_trans);
  }
}
