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
 * Base binding of the fragment_announcement layout: its views, in the order MessageListBinding2 passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseMessageListBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageListView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected BaseMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageListView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageListView = messageListView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Nullable
  public java.lang.String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable java.lang.String Title);

  @NonNull
  public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseMessageListBinding>inflateInternal(inflater, R.layout.fragment_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseMessageListBinding bind(@NonNull View view) {
    return (BaseMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_announcement);
  }
}
