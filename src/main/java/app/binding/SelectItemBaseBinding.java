package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the listitem_select layout: its views, in the order SelectItemBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SelectItemBaseBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.ItemSelectModel model;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView valueText;

  protected SelectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }

  @Nullable
  public com.jalberen.common.bean.ItemSelectModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable com.jalberen.common.bean.ItemSelectModel Model);

  @NonNull
  public static SelectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectItemBaseBinding>inflateInternal(inflater, R.layout.listitem_select, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SelectItemBaseBinding bind(@NonNull View view) {
    return (SelectItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_select);
  }
}
