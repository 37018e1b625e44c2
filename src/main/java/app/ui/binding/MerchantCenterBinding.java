/*
 * Holds the views of the fragment_merchant_center layout, among them two SwipeRefreshLayout
 * containers, a NoScrollViewPager and a ShadowLayout, together with one
 * ResponseModel.MerchantStatisticsTopResp variable. Instances come from an inflate overload, which
 * creates the view tree, or from bind, which wraps one that already exists. The overloads without
 * a component pass DataBindingUtil's default component on. Statistics reach the views through the
 * abstract setMerchantStatistics, and getMerchantStatistics reads back the mMerchantStatistics
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MerchantCenterBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The first of two refresh containers; refreshLayoutSecondary is a separate instance, so a
   * listener or refreshing state set on one does not apply to the other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutSecondary;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  /**
   * Starts null; getMerchantStatistics reads it, and this class never writes it.
   */
  @Bindable
  public ResponseModel.MerchantStatisticsTopResp mMerchantStatistics;

  /**
   * All views arrive already resolved; the constructor keeps them in final fields so later code
   * reaches them without findViewById lookups.
   */
  public MerchantCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayout refreshLayoutSecondary, NoScrollViewPager viewPager, ImageView imageView,
      ConstraintLayout contentLayout, TextView textA, TextView textB, TextView textC, TextView textD,
      TextView textE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutSecondary = refreshLayoutSecondary;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
  }

  public abstract void setMerchantStatistics(@Nullable ResponseModel.MerchantStatisticsTopResp merchantStatistics);

  @Nullable
  public ResponseModel.MerchantStatisticsTopResp getMerchantStatistics() {
    return mMerchantStatistics;
  }

  @NonNull
  public static MerchantCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and any layout parameters a parent
    // would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MerchantCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (MerchantCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MerchantCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MerchantCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_center, null, false, component);
  }

  public static MerchantCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_merchant_center; the cast relies on that layout
    // producing this binding type.
    return (MerchantCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_merchant_center);
  }
}
