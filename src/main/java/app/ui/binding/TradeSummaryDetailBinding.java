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
 * Base binding of the listitem_trade_summary_detail layout: its views, in the order TradeSummaryDetailBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class TradeSummaryDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp summary;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  protected TradeSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp getSummary() {
    return summary;
  }

  public abstract void setSummary(@Nullable com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp Summary);

  @NonNull
  public static TradeSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeSummaryDetailBinding>inflateInternal(inflater, R.layout.listitem_trade_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeSummaryDetailBinding bind(@NonNull View view) {
    return (TradeSummaryDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_trade_summary_detail);
  }
}
