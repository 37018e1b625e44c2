package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_message_center layout: its views, in the order MessageListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class MessageListBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView view2;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout view1;

  protected MessageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView view2,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.view1 = view1;
  }

  @NonNull
  public static MessageListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListBaseBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static MessageListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MessageListBaseBinding bind(@NonNull View view) {
    return (MessageListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_center);
  }
}
