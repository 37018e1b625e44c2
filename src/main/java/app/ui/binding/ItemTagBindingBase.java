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
import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_normal_tag_item layout: its views, in the order ItemTagBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ItemTagBindingBase extends ViewDataBinding {
  @Bindable
  protected ItemModel item;

  @NonNull
  public final TextView tvTagKey;

  protected ItemTagBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagKey = tvTagKey;
  }

  @Nullable
  public ItemModel getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ItemModel Item);

  @NonNull
  public static ItemTagBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBindingBase>inflateInternal(inflater, R.layout.layout_normal_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagBindingBase bind(@NonNull View view) {
    return (ItemTagBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_normal_tag_item);
  }
}
