package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.R;

/**
 * Base binding of the completion_details_binding layout: its views, in the order SwipeListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ActivityOpenMicroMerchantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected ActivityOpenMicroMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMicroMerchantBinding>inflateInternal(inflater, R.layout.completion_details_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenMicroMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenMicroMerchantBinding bind(@NonNull View view) {
    return (ActivityOpenMicroMerchantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.completion_details_binding);
  }
}
