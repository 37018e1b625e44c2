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
 * Base binding of the layout_service_tag_item layout: its views, in the order ItemBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.ItemModel mItem;

  @NonNull
  public final android.widget.TextView codeView;

  protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
  }

  @Nullable
  public com.jalberen.common.bean.ItemModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.jalberen.common.bean.ItemModel Item);

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.layout_service_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBindingBase bind(@NonNull View view) {
    return (ItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_service_tag_item);
  }
}
