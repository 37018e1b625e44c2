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
 * Base binding of the layout_statistics_terminal_content layout: its views, in the order ProductTerminalActiveBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseProductTerminalActiveBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.ProductTerminalActiveResp mProductTerminalActive;

  @NonNull
  public final LinearLayout llTerminalYesterday;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView tvTerminalIncomeAmountLabel;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view2;

  @NonNull
  public final View viewTerminalIncomeAmount;

  @NonNull
  public final View viewTerminalLastMonth;

  protected BaseProductTerminalActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTerminalYesterday,
      TextView view7,
      TextView view5,
      TextView view9,
      TextView view1,
      TextView tvTerminalIncomeAmountLabel,
      TextView view3,
      TextView view4,
      TextView view2,
      View viewTerminalIncomeAmount,
      View viewTerminalLastMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTerminalYesterday = llTerminalYesterday;
    this.view7 = view7;
    this.view5 = view5;
    this.view9 = view9;
    this.view1 = view1;
    this.tvTerminalIncomeAmountLabel = tvTerminalIncomeAmountLabel;
    this.view3 = view3;
    this.view4 = view4;
    this.view2 = view2;
    this.viewTerminalIncomeAmount = viewTerminalIncomeAmount;
    this.viewTerminalLastMonth = viewTerminalLastMonth;
  }

  @Nullable
  public ResponseModel.ProductTerminalActiveResp getProductTerminalActive() {
    return mProductTerminalActive;
  }

  public abstract void setProductTerminalActive(@Nullable ResponseModel.ProductTerminalActiveResp ProductTerminalActive);

  @NonNull
  public static BaseProductTerminalActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseProductTerminalActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseProductTerminalActiveBinding>inflateInternal(inflater, R.layout.layout_statistics_terminal_content, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProductTerminalActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseProductTerminalActiveBinding bind(@NonNull View view) {
    return (BaseProductTerminalActiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_statistics_terminal_content);
  }
}
