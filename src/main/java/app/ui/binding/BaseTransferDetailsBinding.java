package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the activity_transfer_detial layout: its views, in the order TransferDetailsBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseTransferDetailsBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.AccountOrderDetailsResp mDetails;

  @Bindable
  protected Boolean mSuccess;

  @NonNull
  public final ImageView ivDetailsIcon;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDetailsMoney;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView accNoLabel;

  @NonNull
  public final TextView accNoView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView busiTypeView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderDescLabel;

  @NonNull
  public final TextView tvTransferNoLabel;

  @NonNull
  public final TextView orderDescView;

  @NonNull
  public final TextView tvTransferTimeLabel;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View viewDetailsBg;

  @NonNull
  public final View viewDetailsMoneyDivider;

  @NonNull
  public final View viewDetailsTitleBg;

  protected BaseTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailsIcon,
      ConstraintLayout llTitle,
      Space spaceBottom,
      Space spaceDetailsMoney,
      Space spaceTitle,
      TextView accNoLabel,
      TextView accNoView,
      TextView amountView,
      TextView busiTypeView,
      TextView nameLabel,
      TextView nameView,
      TextView orderDescLabel,
      TextView tvTransferNoLabel,
      TextView orderDescView,
      TextView tvTransferTimeLabel,
      TextView orderNoView,
      TextView timeView,
      View viewDetailsBg,
      View viewDetailsMoneyDivider,
      View viewDetailsTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailsIcon = ivDetailsIcon;
    this.llTitle = llTitle;
    this.spaceBottom = spaceBottom;
    this.spaceDetailsMoney = spaceDetailsMoney;
    this.spaceTitle = spaceTitle;
    this.accNoLabel = accNoLabel;
    this.accNoView = accNoView;
    this.amountView = amountView;
    this.busiTypeView = busiTypeView;
    this.nameLabel = nameLabel;
    this.nameView = nameView;
    this.orderDescLabel = orderDescLabel;
    this.tvTransferNoLabel = tvTransferNoLabel;
    this.orderDescView = orderDescView;
    this.tvTransferTimeLabel = tvTransferTimeLabel;
    this.orderNoView = orderNoView;
    this.timeView = timeView;
    this.viewDetailsBg = viewDetailsBg;
    this.viewDetailsMoneyDivider = viewDetailsMoneyDivider;
    this.viewDetailsTitleBg = viewDetailsTitleBg;
  }

  @Nullable
  public ResponseModel.AccountOrderDetailsResp getDetails() {
    return mDetails;
  }

  public abstract void setDetails(@Nullable ResponseModel.AccountOrderDetailsResp details);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @NonNull
  public static BaseTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTransferDetailsBinding>inflateInternal(inflater, R.layout.activity_transfer_detial, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTransferDetailsBinding bind(@NonNull View view) {
    return (BaseTransferDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_detial);
  }
}
