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
 * Base binding of the layout_service_agent_common_item layout: its views, in the order ItemIconBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ItemIconBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.ItemModel item;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView nameText;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconView,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Nullable
  public com.jalberen.common.bean.ItemModel getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.jalberen.common.bean.ItemModel Item);

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.layout_service_agent_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return (ItemIconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_service_agent_common_item);
  }
}
