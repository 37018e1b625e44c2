package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.config.R;

/**
 * Base binding of the fragment_magnetic_card_list layout: its views, in the order ListTitleBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class MagneticCardListBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected MagneticCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static MagneticCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagneticCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagneticCardListBinding>inflateInternal(inflater, R.layout.fragment_magnetic_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static MagneticCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MagneticCardListBinding bind(@NonNull View view) {
    return (MagneticCardListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_magnetic_card_list);
  }
}
