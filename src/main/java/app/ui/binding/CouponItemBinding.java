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
 * Base binding of the listitem_coupon layout: its views, in the order CouponItemBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class CouponItemBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.Coupon mCoupon;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.LinearLayout llDivider;

  @NonNull
  public final android.widget.RelativeLayout rlCoupon;

  @NonNull
  public final android.widget.TextView denominationView;

  @NonNull
  public final android.widget.TextView expiryDateView;

  @NonNull
  public final android.widget.TextView feeTypeView;

  @NonNull
  public final android.widget.TextView productTypeView;

  @NonNull
  public final android.widget.TextView statusTextView;

  @NonNull
  public final android.widget.TextView tradeTypeView;

  @NonNull
  public final android.widget.TextView usedLimitView;

  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.LinearLayout llDivider,
      android.widget.RelativeLayout rlCoupon,
      android.widget.TextView denominationView,
      android.widget.TextView expiryDateView,
      android.widget.TextView feeTypeView,
      android.widget.TextView productTypeView,
      android.widget.TextView statusTextView,
      android.widget.TextView tradeTypeView,
      android.widget.TextView usedLimitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llDivider = llDivider;
    this.rlCoupon = rlCoupon;
    this.denominationView = denominationView;
    this.expiryDateView = expiryDateView;
    this.feeTypeView = feeTypeView;
    this.productTypeView = productTypeView;
    this.statusTextView = statusTextView;
    this.tradeTypeView = tradeTypeView;
    this.usedLimitView = usedLimitView;
  }

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.Coupon getCoupon() {
    return mCoupon;
  }

  public abstract void setCoupon(@Nullable com.jalberen.jkgj.bean.ResponseModel.Coupon Coupon);

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.listitem_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return (CouponItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_coupon);
  }
}
