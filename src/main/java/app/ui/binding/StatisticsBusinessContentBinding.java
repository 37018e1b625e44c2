/*
 * Exposes the views of layout_statistics_business_content and one bindable variable, a product
 * merchant data response, which a subclass turns into the texts. Callers set the variable through
 * the abstract setProductAddData and read it back through getProductAddData. The getter only
 * returns mProductAddData, which holds whatever the subclass stored there. Instances come from the
 * inflate overloads or from bind, and all of them use the same layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Abstract because the binding hooks and the setter are left to a subclass; every view field is
 * set once and marked non-null.
 */
public abstract class StatisticsBusinessContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View divider;

  @Bindable
  public ResponseModel.ProductMerchantAddDataResp mProductAddData;

  /**
   * The five TextViews are matched by position only, so a subclass must keep this exact order, or
   * values would show in the wrong views without any error.
   */
  public StatisticsBusinessContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView nameText, TextView typeText,
      TextView amountText, TextView countText, TextView rateText, TextView totalText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.typeText = typeText;
    this.amountText = amountText;
    this.countText = countText;
    this.rateText = rateText;
    this.totalText = totalText;
    this.divider = divider;
  }

  /**
   * A subclass implements this; getProductAddData reflects the value only if the implementation
   * writes it into mProductAddData. Null is allowed.
   */
  public abstract void setProductAddData(
      @Nullable ResponseModel.ProductMerchantAddDataResp productAddData);

  @Nullable
  public ResponseModel.ProductMerchantAddDataResp getProductAddData() {
    return mProductAddData;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static StatisticsBusinessContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsBusinessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsBusinessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which passes a null parent and no
    // attaching.
    return ViewDataBinding.<StatisticsBusinessContentBinding>inflateInternal(inflater, R.layout.layout_statistics_business_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatisticsBusinessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsBusinessContentBinding>inflateInternal(inflater, R.layout.layout_statistics_business_content, null, false, component);
  }

  public static StatisticsBusinessContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsBusinessContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_statistics_business_content, whose id is
    // passed along.
    return (StatisticsBusinessContentBinding)bind(component, view, R.layout.layout_statistics_business_content);
  }
}
