package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.R;

/**
 * Base binding of the layout_sn_list layout, which other layouts include; the layout has no views
 * of its own to expose.
 */
public abstract class SnListBinding extends ViewDataBinding {

  protected SnListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SnListBinding>inflateInternal(inflater, R.layout.layout_sn_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SnListBinding bind(@NonNull View view) {
    return (SnListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sn_list);
  }
}
