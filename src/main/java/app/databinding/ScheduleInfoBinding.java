package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.config.R;

/**
 * Base binding of the activity_schedule_info layout: its views, in the order ScheduleListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ScheduleInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected ScheduleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScheduleList,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScheduleList = rvScheduleList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ScheduleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleInfoBinding>inflateInternal(inflater, R.layout.activity_schedule_info, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleInfoBinding bind(@NonNull View view) {
    return (ScheduleInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_schedule_info);
  }
}
