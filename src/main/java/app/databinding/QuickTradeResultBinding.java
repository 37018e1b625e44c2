/*
 * Binds the quick-trade result screen layout. Final fields expose the ShadowLayout card, status
 * icon and four text views, and two bindable properties hold a success flag and a result message.
 * Static factories inflate activity_quick_trade_result or bind to a view already inflated from it,
 * each through a ViewDataBinding helper. Both setters are abstract here, so a concrete subclass
 * decides how the values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.lihang.ShadowLayout;

public abstract class QuickTradeResultBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout resultCard;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView timeText;

  /**
   * Boxed Boolean, so besides true and false it can be null, as it is on a fresh binding or after
   * setSuccess(null); unboxing a null getSuccess result into a boolean throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean success;

  /**
   * Starts null, and setResultMessage accepts null, so readers of getResultMessage must allow for
   * it.
   */
  @Bindable
  protected String resultMessage;

  /**
   * titleText, amountText, feeText and timeText are all TextViews, so their argument order is the
   * only thing tying each to its field.
   */
  public QuickTradeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout resultCard, ImageView statusIcon, TextView titleText, TextView amountText,
      TextView feeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultCard = resultCard;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.timeText = timeText;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return success;
  }

  public abstract void setResultMessage(@Nullable String resultMessage);

  @Nullable
  public String getResultMessage() {
    return resultMessage;
  }

  @NonNull
  public static QuickTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the view joins root at once; with false root only lends layout
    // parameters.
    return ViewDataBinding.<QuickTradeResultBinding>inflateInternal(inflater, R.layout.activity_quick_trade_result, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuickTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is not attached anywhere and has no parent layout
    // parameters.
    return ViewDataBinding.<QuickTradeResultBinding>inflateInternal(inflater, R.layout.activity_quick_trade_result, null, false, bindingComponent);
  }

  public static QuickTradeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTradeResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be inflated from activity_quick_trade_result; the cast narrows the
    // ViewDataBinding returned by the protected helper.
    return (QuickTradeResultBinding)bind(bindingComponent, view, R.layout.activity_quick_trade_result);
  }
}
