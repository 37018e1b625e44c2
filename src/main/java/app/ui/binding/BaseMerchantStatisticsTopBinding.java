package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the layout_merc_product layout: its views, in the order MerchantStatisticsTopBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseMerchantStatisticsTopBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.MerchantStatisticsTopResp mMerchantStatisticsTopResp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llFreeze;

  @NonNull
  public final RelativeLayout llIncomeBanner;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView tvFreezeLabel;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView tvSettleLabel;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView tvTvIncomeValueLabel;

  @NonNull
  public final TextView tvWaitLabel;

  @NonNull
  public final View viewDivider;

  protected BaseMerchantStatisticsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh,
      LinearLayout llFreeze,
      RelativeLayout llIncomeBanner,
      LinearLayout llSettle,
      LinearLayout llWait,
      TextView view2,
      TextView tvFreezeLabel,
      TextView view1,
      TextView tvSettleLabel,
      TextView view3,
      TextView tvTvIncomeValueLabel,
      TextView tvWaitLabel,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.llFreeze = llFreeze;
    this.llIncomeBanner = llIncomeBanner;
    this.llSettle = llSettle;
    this.llWait = llWait;
    this.view2 = view2;
    this.tvFreezeLabel = tvFreezeLabel;
    this.view1 = view1;
    this.tvSettleLabel = tvSettleLabel;
    this.view3 = view3;
    this.tvTvIncomeValueLabel = tvTvIncomeValueLabel;
    this.tvWaitLabel = tvWaitLabel;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public ResponseModel.MerchantStatisticsTopResp getMerchantStatisticsTopResp() {
    return mMerchantStatisticsTopResp;
  }

  public abstract void setMerchantStatisticsTopResp(@Nullable ResponseModel.MerchantStatisticsTopResp MerchantStatisticsTopResp);

  @NonNull
  public static BaseMerchantStatisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMerchantStatisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseMerchantStatisticsTopBinding>inflateInternal(inflater, R.layout.layout_merc_product, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMerchantStatisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseMerchantStatisticsTopBinding bind(@NonNull View view) {
    return (BaseMerchantStatisticsTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_merc_product);
  }
}
