package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.config.R;
import com.jalberen.common.widget.CancelEditText;

/**
 * Base binding of the activity_mcc_search layout: its views, in the order SearchListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class MccSearchBinding extends ViewDataBinding {
  @NonNull
  public final CancelEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  protected MccSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CancelEditText etSearch,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  @NonNull
  public static MccSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MccSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MccSearchBinding>inflateInternal(inflater, R.layout.activity_mcc_search, root, attachToRoot, component);
  }

  @NonNull
  public static MccSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MccSearchBinding bind(@NonNull View view) {
    return (MccSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mcc_search);
  }
}
