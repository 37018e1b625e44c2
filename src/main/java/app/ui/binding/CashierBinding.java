/*
 * Gives the cashier screen typed handles to its confirm button, two check boxes, images, shadow
 * and scroll containers, header, eight text views and three dividers, plus one bindable
 * cashier-init response. A screen gets an instance from inflate, which builds the cashier layout,
 * or from bind, which wraps a view tree already built from it. Both paths use the default binding
 * component unless the caller passes one to the deprecated overloads. The response is read through
 * getCashierInit and written through the abstract setCashierInit, which a concrete subclass
 * implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class CashierBinding extends ViewDataBinding {
  /**
   * Holds the response most recently stored. It is null until something assigns it, and writing
   * the field directly skips whatever setCashierInit does.
   */
  @Bindable
  public ResponseModel.CashierAppInitResp mCashierInit;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final CheckBox remindCheckBox;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ShadowLayout topShadowLayout;
  @NonNull
  public final ShadowLayout bottomShadowLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final TextView textFive;
  @NonNull
  public final TextView textSix;
  @NonNull
  public final TextView textSeven;
  @NonNull
  public final TextView textEight;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;

  /**
   * All twenty-one views arrive by position. Two arguments of the same type, such as textOne and
   * textTwo or divider1 and divider2, could be swapped without any compile error, and a field
   * would then point at the wrong view.
   */
  public CashierBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, CheckBox agreeCheckBox, CheckBox remindCheckBox, ImageView logoImage,
      ImageView arrowImage, ConstraintLayout contentLayout,
      ShadowLayout topShadowLayout, ShadowLayout bottomShadowLayout,
      NestedScrollView scrollView, RelativeLayout headerLayout,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      View divider1, View divider2, View divider3) {
    // The base constructor runs first, because Java requires it before the final view fields can
    // be assigned.
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.agreeCheckBox = agreeCheckBox;
    this.remindCheckBox = remindCheckBox;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.topShadowLayout = topShadowLayout;
    this.bottomShadowLayout = bottomShadowLayout;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  public static CashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any custom binding adapters come from the
    // application-wide setting rather than from a per-call object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CashierBinding>inflateInternal(inflater, R.layout.activity_cashier, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root view without parent layout parameters,
    // so whoever receives it, for example through setContentView, decides where it goes.
    return ViewDataBinding.<CashierBinding>inflateInternal(inflater, R.layout.activity_cashier, null, false, bindingComponent);
  }
  public static CashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CashierBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from the cashier layout, which is the
    // layout id checked here.
    return (CashierBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cashier);
  }

  @Nullable
  public ResponseModel.CashierAppInitResp getCashierInit() {
    // Returns the stored field as it stands, so it can be null before any response has been set.
    return mCashierInit;
  }

  /**
   * Abstract here, so storing the new response and refreshing the views is left to the concrete
   * subclass.
   */
  public abstract void setCashierInit(@Nullable ResponseModel.CashierAppInitResp cashierInit);
}
