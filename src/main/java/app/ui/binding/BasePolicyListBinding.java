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
 * Base binding of the fragment_trade_summary layout: its views, in the order PolicyListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BasePolicyListBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer status;

  @NonNull
  public final android.widget.RelativeLayout statusOneView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout statusTwoLayout;

  @NonNull
  public final android.widget.TextView tvPolicy;

  @NonNull
  public final android.widget.TextView tvSn;

  @NonNull
  public final android.widget.TextView swipeRefreshLayout;

  protected BasePolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout statusOneView,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout statusTwoLayout,
      android.widget.TextView tvPolicy,
      android.widget.TextView tvSn,
      android.widget.TextView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusOneView = statusOneView;
    this.rvList = rvList;
    this.statusTwoLayout = statusTwoLayout;
    this.tvPolicy = tvPolicy;
    this.tvSn = tvSn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Nullable
  public java.lang.Integer getStatus() {
    return status;
  }

  public abstract void setStatus(@Nullable java.lang.Integer Status);

  @NonNull
  public static BasePolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePolicyListBinding>inflateInternal(inflater, R.layout.fragment_trade_summary, root, attachToRoot, component);
  }

  @NonNull
  public static BasePolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BasePolicyListBinding bind(@NonNull View view) {
    return (BasePolicyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_trade_summary);
  }
}
