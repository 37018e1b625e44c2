package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the fragment_settle_query layout: its views, in the order SettleListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SettleQueryFragmentBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.SettleListResp mSettleListResp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView tvTotalAmountLabel;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView tvTotalCountLabel;

  @NonNull
  public final android.widget.TextView tvTradeQueryTime;

  @NonNull
  public final android.view.View viewCountMoneyBg;

  @NonNull
  public final android.view.View viewCountMoneyDivider;

  protected SettleQueryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView textView1,
      android.widget.TextView tvTotalAmountLabel,
      android.widget.TextView textView3,
      android.widget.TextView tvTotalCountLabel,
      android.widget.TextView tvTradeQueryTime,
      android.view.View viewCountMoneyBg,
      android.view.View viewCountMoneyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView1 = textView1;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.textView3 = textView3;
    this.tvTotalCountLabel = tvTotalCountLabel;
    this.tvTradeQueryTime = tvTradeQueryTime;
    this.viewCountMoneyBg = viewCountMoneyBg;
    this.viewCountMoneyDivider = viewCountMoneyDivider;
  }

  @Nullable
  public ResponseModel.SettleListResp getSettleListResp() {
    return mSettleListResp;
  }

  public abstract void setSettleListResp(@Nullable ResponseModel.SettleListResp SettleListResp);

  @NonNull
  public static SettleQueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleQueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettleQueryFragmentBinding>inflateInternal(inflater, R.layout.fragment_settle_query, root, attachToRoot, component);
  }

  @NonNull
  public static SettleQueryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettleQueryFragmentBinding bind(@NonNull View view) {
    return (SettleQueryFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settle_query);
  }
}
