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
 * Base binding of the layout_terminal_product_income_listitem_profit layout: its views, in the order IncomeTypeDetailBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class IncomeTypeDetailBaseBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.FqsIncomeTypeDetailResp.ListBean mIncomeDetail;

  @Bindable
  protected Integer mPosition;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView divider;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView orgText;

  @NonNull
  public final android.widget.TextView profitText;

  @NonNull
  public final android.view.View rateText;

  @NonNull
  public final android.widget.TextView statusText;

  protected IncomeTypeDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView dateText,
      android.widget.TextView divider,
      android.widget.TextView nameText,
      android.widget.TextView orgText,
      android.widget.TextView profitText,
      android.view.View rateText,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.divider = divider;
    this.nameText = nameText;
    this.orgText = orgText;
    this.profitText = profitText;
    this.rateText = rateText;
    this.statusText = statusText;
  }

  @Nullable
  public ResponseModel.FqsIncomeTypeDetailResp.ListBean getIncomeDetail() {
    return mIncomeDetail;
  }

  public abstract void setIncomeDetail(@Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeDetail);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @NonNull
  public static IncomeTypeDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeTypeDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeTypeDetailBaseBinding>inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_profit, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeTypeDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncomeTypeDetailBaseBinding bind(@NonNull View view) {
    return (IncomeTypeDetailBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_terminal_product_income_listitem_profit);
  }
}
