package app.databinding;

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
 * Base binding of the layout_trans_settle_settings_small_micro_status_item layout: its views, in the order ItemBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class TransSettleStatusItemBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.ItemModel itemModel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView valueText;

  protected TransSettleStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView labelText,
      android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Nullable
  public com.jalberen.common.bean.ItemModel getItemModel() {
    return itemModel;
  }

  public abstract void setItemModel(@Nullable com.jalberen.common.bean.ItemModel ItemModel);

  @NonNull
  public static TransSettleStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransSettleStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransSettleStatusItemBinding>inflateInternal(inflater, R.layout.layout_trans_settle_settings_small_micro_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransSettleStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TransSettleStatusItemBinding bind(@NonNull View view) {
    return (TransSettleStatusItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_trans_settle_settings_small_micro_status_item);
  }
}
