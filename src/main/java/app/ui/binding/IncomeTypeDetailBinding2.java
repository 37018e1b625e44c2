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
 * Base binding of the layout_terminal_product_income_listitem_rebate layout: its views, in the order IncomeTypeDetailBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class IncomeTypeDetailBinding2 extends ViewDataBinding {
  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeTypeDetail;

  @Bindable
  protected java.lang.Boolean visible;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView bkpDateText;

  @NonNull
  public final android.widget.TextView ruleNameText;

  @NonNull
  public final android.widget.TextView snText;

  protected IncomeTypeDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView bkpDateText,
      android.widget.TextView ruleNameText,
      android.widget.TextView snText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.bkpDateText = bkpDateText;
    this.ruleNameText = ruleNameText;
    this.snText = snText;
  }

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean getIncomeTypeDetail() {
    return incomeTypeDetail;
  }

  public abstract void setIncomeTypeDetail(@Nullable com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeTypeDetail);

  @Nullable
  public java.lang.Boolean getVisible() {
    return visible;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean Visible);

  @NonNull
  public static IncomeTypeDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeTypeDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeTypeDetailBinding2>inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeTypeDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncomeTypeDetailBinding2 bind(@NonNull View view) {
    return (IncomeTypeDetailBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_terminal_product_income_listitem_rebate);
  }
}
