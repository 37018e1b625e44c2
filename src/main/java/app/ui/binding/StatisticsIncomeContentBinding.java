/*
 * Binds the statistics income content layout: four row containers, fourteen value text views and
 * three dividers, with one bindable product-profit response. A screen gets it through inflate,
 * which builds the layout, or through bind, which wraps an existing tree. The shorter overloads
 * supply the default binding component and delegate to the deprecated ones. The profit data is
 * read through getProductProfitData and written through the abstract setProductProfitData, whose
 * concrete subclass implementation is what moves the response into the value views.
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

public abstract class StatisticsIncomeContentBinding extends ViewDataBinding {
  /**
   * Holds the last profit response stored, or null. Writing it directly instead of calling the
   * setter skips the subclass's update step.
   */
  @Bindable
  public ResponseModel.ProductProfitDataResp mProductProfitData;
  @NonNull
  public final LinearLayout rowOne;
  @NonNull
  public final LinearLayout rowTwo;
  @NonNull
  public final LinearLayout rowThree;
  @NonNull
  public final LinearLayout rowFour;
  @NonNull
  public final TextView valueOne;
  @NonNull
  public final TextView valueTwo;
  @NonNull
  public final TextView valueThree;
  @NonNull
  public final TextView valueFour;
  @NonNull
  public final TextView valueFive;
  @NonNull
  public final TextView valueSix;
  @NonNull
  public final TextView valueSeven;
  @NonNull
  public final TextView valueEight;
  @NonNull
  public final TextView valueNine;
  @NonNull
  public final TextView valueTen;
  @NonNull
  public final TextView valueEleven;
  @NonNull
  public final TextView valueTwelve;
  @NonNull
  public final TextView valueThirteen;
  @NonNull
  public final TextView valueFourteen;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;

  /**
   * Takes twenty-one views by position: four LinearLayouts, fourteen TextViews and three Views.
   * Within each group every argument has the same type, so passing valueTwo where valueThree
   * belongs would compile and show a figure in the wrong place.
   */
  public StatisticsIncomeContentBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight,
      TextView valueNine, TextView valueTen, TextView valueEleven, TextView valueTwelve,
      TextView valueThirteen, TextView valueFourteen,
      View divider1, View divider2, View divider3) {
    // Must come before any field assignment, because Java requires the superclass constructor to
    // run first.
    super(bindingComponent, root, localFieldCount);
    // Assigned in the same order as the parameters, which keeps each field matched to the view
    // passed in that position.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
    this.valueThirteen = valueThirteen;
    this.valueFourteen = valueFourteen;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  public static StatisticsIncomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any custom binding adapters the layout's expressions rely on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StatisticsIncomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StatisticsIncomeContentBinding>inflateInternal(inflater, R.layout.layout_statistics_income_content, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StatisticsIncomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StatisticsIncomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root gets no container layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<StatisticsIncomeContentBinding>inflateInternal(inflater, R.layout.layout_statistics_income_content, null, false, bindingComponent);
  }
  public static StatisticsIncomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StatisticsIncomeContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of a tree inflated from the statistics income layout.
    return (StatisticsIncomeContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_statistics_income_content);
  }

  @Nullable
  public ResponseModel.ProductProfitDataResp getProductProfitData() {
    // Returns the stored response as it is, which may be null.
    return mProductProfitData;
  }

  /**
   * Left abstract, so the concrete subclass controls how each response field reaches the fourteen
   * value views.
   */
  public abstract void setProductProfitData(@Nullable ResponseModel.ProductProfitDataResp productProfitData);
}
