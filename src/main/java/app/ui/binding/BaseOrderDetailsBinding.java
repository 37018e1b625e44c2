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
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the activity_payment_detial layout: its views, in the order OrderDetailsBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseOrderDetailsBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.AccountOrderDetailsResp orderDetails;

  @Bindable
  protected Boolean visible;

  @NonNull
  public final android.widget.ImageView ivDetailsIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTitle;

  @NonNull
  public final android.widget.Space spaceBottom;

  @NonNull
  public final android.widget.Space spaceDetailsMoney;

  @NonNull
  public final android.widget.Space spaceTitle;

  @NonNull
  public final android.widget.TextView accountNoLabel;

  @NonNull
  public final android.widget.TextView accountNoText;

  @NonNull
  public final android.widget.TextView busiTypeText;

  @NonNull
  public final android.widget.TextView customerNameLabel;

  @NonNull
  public final android.widget.TextView customerNameText;

  @NonNull
  public final android.widget.TextView orderDescLabel;

  @NonNull
  public final android.widget.TextView orderDescText;

  @NonNull
  public final android.widget.TextView tvTransferNoLabel;

  @NonNull
  public final android.widget.TextView orderNoText;

  @NonNull
  public final android.widget.TextView tvTransferTimeLabel;

  @NonNull
  public final android.widget.TextView paymentAmountText;

  @NonNull
  public final android.widget.TextView transStartTimeText;

  @NonNull
  public final android.view.View viewDetailsBg;

  @NonNull
  public final android.view.View viewDetailsMoneyDivider;

  @NonNull
  public final android.view.View viewDetailsTitleBg;

  protected BaseOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDetailsIcon,
      androidx.constraintlayout.widget.ConstraintLayout llTitle,
      android.widget.Space spaceBottom,
      android.widget.Space spaceDetailsMoney,
      android.widget.Space spaceTitle,
      android.widget.TextView accountNoLabel,
      android.widget.TextView accountNoText,
      android.widget.TextView busiTypeText,
      android.widget.TextView customerNameLabel,
      android.widget.TextView customerNameText,
      android.widget.TextView orderDescLabel,
      android.widget.TextView orderDescText,
      android.widget.TextView tvTransferNoLabel,
      android.widget.TextView orderNoText,
      android.widget.TextView tvTransferTimeLabel,
      android.widget.TextView paymentAmountText,
      android.widget.TextView transStartTimeText,
      android.view.View viewDetailsBg,
      android.view.View viewDetailsMoneyDivider,
      android.view.View viewDetailsTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailsIcon = ivDetailsIcon;
    this.llTitle = llTitle;
    this.spaceBottom = spaceBottom;
    this.spaceDetailsMoney = spaceDetailsMoney;
    this.spaceTitle = spaceTitle;
    this.accountNoLabel = accountNoLabel;
    this.accountNoText = accountNoText;
    this.busiTypeText = busiTypeText;
    this.customerNameLabel = customerNameLabel;
    this.customerNameText = customerNameText;
    this.orderDescLabel = orderDescLabel;
    this.orderDescText = orderDescText;
    this.tvTransferNoLabel = tvTransferNoLabel;
    this.orderNoText = orderNoText;
    this.tvTransferTimeLabel = tvTransferTimeLabel;
    this.paymentAmountText = paymentAmountText;
    this.transStartTimeText = transStartTimeText;
    this.viewDetailsBg = viewDetailsBg;
    this.viewDetailsMoneyDivider = viewDetailsMoneyDivider;
    this.viewDetailsTitleBg = viewDetailsTitleBg;
  }

  @Nullable
  public ResponseModel.AccountOrderDetailsResp getOrderDetails() {
    return orderDetails;
  }

  public abstract void setOrderDetails(@Nullable ResponseModel.AccountOrderDetailsResp OrderDetails);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setVisible(@Nullable Boolean Visible);

  @NonNull
  public static BaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_detial, root, attachToRoot, component);
  }

  @NonNull
  public static BaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseOrderDetailsBinding bind(@NonNull View view) {
    return (BaseOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_detial);
  }
}
