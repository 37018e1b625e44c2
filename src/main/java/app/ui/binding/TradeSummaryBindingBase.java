package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the activity_trade_summary_detail layout: its views, in the order TradeSummaryBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class TradeSummaryBindingBase extends ViewDataBinding {
  @Bindable
  protected ResponseModel.TradeSummaryResp summary;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  protected TradeSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ResponseModel.TradeSummaryResp getSummary() {
    return summary;
  }

  public abstract void setSummary(@Nullable ResponseModel.TradeSummaryResp Summary);

  @NonNull
  public static TradeSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeSummaryBindingBase>inflateInternal(inflater, R.layout.activity_trade_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeSummaryBindingBase bind(@NonNull View view) {
    return (TradeSummaryBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trade_summary_detail);
  }
}
