/*
 * Holds the seventeen views of R.layout.layout_statistics_transaction_content (three LinearLayout
 * rows, twelve TextViews and two plain divider Views) plus one @Bindable
 * ResponseModel.ProductTransfDataResp. The concrete subclass stores that response through
 * setProductData, and getProductData returns it. The static inflate overloads use
 * ViewDataBinding.inflateInternal and the bind overloads use ViewDataBinding.bind, both with this
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class StatisticsTransactionContentBinding extends ViewDataBinding {
  /**
   * Null until setProductData is called; it is the only bindable value, so it is the only data
   * this binding carries.
   */
  @Bindable
  protected ResponseModel.ProductTransfDataResp productData;
  /**
   * The view fields below are listed in a different order from the constructor parameters; they
   * are matched by name, so reordering either side is harmless.
   */
  @NonNull
  public final TextView rateText;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final LinearLayout headerRow;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final LinearLayout contentRow;
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout footerRow;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView statusText;

  /**
   * The parameters come as the three rows first, then the twelve text views, then the two divider
   * views; each is assigned to the field of the same name after the super call.
   */
  public StatisticsTransactionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerRow, LinearLayout contentRow,
      LinearLayout footerRow, TextView titleText, TextView amountText, TextView countText,
      TextView dateText, TextView statusText, TextView feeText, TextView rateText, TextView totalText,
      TextView balanceText, TextView timeText, TextView typeText, TextView remarkText, View divider,
      View bottomDivider) {
    // Must be the first statement; it hands _localFieldCount to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
    this.contentRow = contentRow;
    this.footerRow = footerRow;
    this.titleText = titleText;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.feeText = feeText;
    this.rateText = rateText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.remarkText = remarkText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setProductData(@Nullable ResponseModel.ProductTransfDataResp productData);

  /**
   * Returns the stored response as is, or null if none has been set.
   */
  @Nullable
  public ResponseModel.ProductTransfDataResp getProductData() {
    return productData;
  }

  @NonNull
  public static StatisticsTransactionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsTransactionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return (StatisticsTransactionContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_statistics_transaction_content, null, false, bindingComponent);
  }

  @NonNull
  public static StatisticsTransactionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsTransactionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated content is added to root; with false, root only provides
    // layout parameters.
    return (StatisticsTransactionContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_statistics_transaction_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout without inflating new views.
   */
  public static StatisticsTransactionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsTransactionContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for this layout id is not a
    // StatisticsTransactionContentBinding.
    return (StatisticsTransactionContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_statistics_transaction_content);
  }
}
