/*
 * Gives typed handles to the fifteen views of the swiping_card_activity layout: the root layout,
 * three ShadowLayout cards, a page indicator row, eight text views, a divider and a ViewPager. The
 * class declares no bindable variables. The constructor stores each view passed in. The static
 * inflate and bind overloads reach the base class either directly with a component or through
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.config.R;
import com.lihang.ShadowLayout;

public abstract class SwipingCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ShadowLayout cardOneLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowLayout cardTwoLayout;

  @NonNull
  public final ShadowLayout cardThreeLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager cardPager;

  /**
   * The parameter order differs from the field declaration order, and callers must pass the views
   * in this order. Eight of the parameters share the TextView type, so swapping two of them still
   * compiles but wires the wrong view to the field.
   */
  public SwipingCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShadowLayout cardOneLayout, ShadowLayout cardTwoLayout,
      ShadowLayout cardThreeLayout, LinearLayout indicatorLayout, TextView titleText,
      TextView subtitleText, TextView amountText, TextView balanceText, TextView nameText,
      TextView numberText, TextView dateText, TextView hintText, View divider,
      ViewPager cardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardOneLayout = cardOneLayout;
    this.cardTwoLayout = cardTwoLayout;
    this.cardThreeLayout = cardThreeLayout;
    this.indicatorLayout = indicatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.divider = divider;
    this.cardPager = cardPager;
  }

  @NonNull
  public static SwipingCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root attributes of the layout are not turned into layout parameters, as
    // with LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the root view layout parameters from it, even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name swiping_card_activity
    // as the layout.
    return ViewDataBinding.<SwipingCardActivityBinding>inflateInternal(inflater, R.layout.swiping_card_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwipingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwipingCardActivityBinding>inflateInternal(inflater, R.layout.swiping_card_activity, null, false, component);
  }

  public static SwipingCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipingCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on a view inflated elsewhere. The cast to this type requires the view to be the
    // root of swiping_card_activity.
    return (SwipingCardActivityBinding)bind(component, view, R.layout.swiping_card_activity);
  }
}
