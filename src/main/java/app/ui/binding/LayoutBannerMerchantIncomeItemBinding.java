/*
 * Gives typed access to the layout_banner_merchant_income_item layout: two images, a
 * RelativeLayout container, seven text views and a divider View, plus one bindable
 * MerchantStatisticsTopResp. Callers obtain an instance through bind or inflate and then supply
 * the data through setMerchantsIncome, whose body lives in a concrete subclass. getMerchantsIncome
 * reads back the protected field. Every factory overload ends in ViewDataBinding's bind or
 * inflateInternal for the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutBannerMerchantIncomeItemBinding extends ViewDataBinding {
  /**
   * Protected field shared with the concrete subclass; it is null until assigned, so
   * getMerchantsIncome may return null.
   */
  @Bindable
  protected ResponseModel.MerchantStatisticsTopResp merchantsIncome;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Eleven views follow the three ViewDataBinding arguments in a fixed order. Seven of them are
   * TextView, so swapping arguments in a subclass would compile and put text in the wrong places.
   */
  public LayoutBannerMerchantIncomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView level, RelativeLayout container,
      TextView titleText, TextView valueText, TextView rankText, TextView amountText,
      TextView countText, TextView changeText, TextView dateText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.level = level;
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rankText = rankText;
    this.amountText = amountText;
    this.countText = countText;
    this.changeText = changeText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public abstract void setMerchantsIncome(@Nullable ResponseModel.MerchantStatisticsTopResp merchantsIncome);

  @Nullable
  public ResponseModel.MerchantStatisticsTopResp getMerchantsIncome() {
    return merchantsIncome;
  }

  public static LayoutBannerMerchantIncomeItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one, then
    // forwards to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerMerchantIncomeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBannerMerchantIncomeItemBinding)bind(component, view, R.layout.layout_banner_merchant_income_item);
  }

  @NonNull
  public static LayoutBannerMerchantIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerMerchantIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerMerchantIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBannerMerchantIncomeItemBinding)inflateInternal(inflater, R.layout.layout_banner_merchant_income_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerMerchantIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBannerMerchantIncomeItemBinding)inflateInternal(inflater, R.layout.layout_banner_merchant_income_item, null, false, component);
  }
}
