package app.databinding;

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
 * Base binding of the layout_settle_query_new_item layout: its views, in the order SettleListItemBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SettleQueryItemBinding2 extends ViewDataBinding {
  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean settleListBean;

  @NonNull
  public final android.widget.ImageView ivTransactionSettle;

  @NonNull
  public final android.widget.TextView tvTransactionProductSn;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView productLineText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView tvTransactionSettleType;

  protected SettleQueryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTransactionSettle,
      android.widget.TextView tvTransactionProductSn,
      android.widget.TextView amountText,
      android.widget.TextView productLineText,
      android.widget.TextView timeText,
      android.widget.TextView tvTransactionSettleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransactionSettle = ivTransactionSettle;
    this.tvTransactionProductSn = tvTransactionProductSn;
    this.amountText = amountText;
    this.productLineText = productLineText;
    this.timeText = timeText;
    this.tvTransactionSettleType = tvTransactionSettleType;
  }

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean getSettleListBean() {
    return settleListBean;
  }

  public abstract void setSettleListBean(@Nullable com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean SettleListBean);

  @NonNull
  public static SettleQueryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleQueryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettleQueryItemBinding2>inflateInternal(inflater, R.layout.layout_settle_query_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettleQueryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettleQueryItemBinding2 bind(@NonNull View view) {
    return (SettleQueryItemBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_settle_query_new_item);
  }
}
