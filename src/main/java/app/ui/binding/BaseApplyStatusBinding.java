package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_transaction_result layout: its views, in the order ApplyStatusBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseApplyStatusBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String payeeName;

  @Bindable
  protected java.lang.String cardNumber;

  @Bindable
  protected java.lang.String hintText;

  @Bindable
  protected java.lang.String dateText;

  @Bindable
  protected java.lang.String amountText;

  @Bindable
  protected java.lang.Boolean success;

  @NonNull
  public final android.widget.Button btnFinish;

  @NonNull
  public final androidx.cardview.widget.CardView cardviewAd;

  @NonNull
  public final android.widget.ImageView ivAd;

  @NonNull
  public final android.widget.ImageView ivResultStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llApplyStatusTitle;

  @NonNull
  public final android.widget.TextView amountView;

  @NonNull
  public final android.widget.TextView cardNumberView;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final android.widget.TextView hintView;

  @NonNull
  public final android.widget.TextView payeeView;

  @NonNull
  public final android.widget.TextView tvTransferFeeLabel;

  @NonNull
  public final android.widget.TextView statusView;

  protected BaseApplyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFinish,
      androidx.cardview.widget.CardView cardviewAd,
      android.widget.ImageView ivAd,
      android.widget.ImageView ivResultStatus,
      androidx.constraintlayout.widget.ConstraintLayout llApplyStatusTitle,
      android.widget.TextView amountView,
      android.widget.TextView cardNumberView,
      android.widget.TextView dateView,
      android.widget.TextView hintView,
      android.widget.TextView payeeView,
      android.widget.TextView tvTransferFeeLabel,
      android.widget.TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.cardviewAd = cardviewAd;
    this.ivAd = ivAd;
    this.ivResultStatus = ivResultStatus;
    this.llApplyStatusTitle = llApplyStatusTitle;
    this.amountView = amountView;
    this.cardNumberView = cardNumberView;
    this.dateView = dateView;
    this.hintView = hintView;
    this.payeeView = payeeView;
    this.tvTransferFeeLabel = tvTransferFeeLabel;
    this.statusView = statusView;
  }

  @Nullable
  public java.lang.String getPayeeName() {
    return payeeName;
  }

  public abstract void setPayeeName(@Nullable java.lang.String PayeeName);

  @Nullable
  public java.lang.String getCardNumber() {
    return cardNumber;
  }

  public abstract void setCardNumber(@Nullable java.lang.String CardNumber);

  @Nullable
  public java.lang.String getHintText() {
    return hintText;
  }

  public abstract void setHintText(@Nullable java.lang.String HintText);

  @Nullable
  public java.lang.String getDateText() {
    return dateText;
  }

  public abstract void setDateText(@Nullable java.lang.String DateText);

  @Nullable
  public java.lang.String getAmountText() {
    return amountText;
  }

  public abstract void setAmountText(@Nullable java.lang.String AmountText);

  @Nullable
  public java.lang.Boolean getSuccess() {
    return success;
  }

  public abstract void setSuccess(@Nullable java.lang.Boolean Success);

  @NonNull
  public static BaseApplyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseApplyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseApplyStatusBinding>inflateInternal(inflater, R.layout.activity_transaction_result, root, attachToRoot, component);
  }

  @NonNull
  public static BaseApplyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseApplyStatusBinding bind(@NonNull View view) {
    return (BaseApplyStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_result);
  }
}
