/*
 * Binds layout_query_product_item_content, exposing its nameView TextView and one bindable
 * QueryItemBean held in mItem. QueryProductItemBindingImpl implements setItem to observe the bean,
 * store it and schedule a rebind, while getItem returns whatever mItem holds. The static inflate
 * and bind overloads supply DataBindingUtil.getDefaultComponent() when no component is given and
 * pass the fixed layout id to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.R;

import com.jalberen.common.bean.QueryItemBean;

public abstract class QueryProductItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * QueryProductItemBindingImpl.setItem registers the bean for callbacks before writing this
   * field. A direct write to the public field does neither that nor any dirty marking.
   */
  @Bindable
  public QueryItemBean mItem;

  public QueryProductItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable QueryItemBean item);

  @Nullable
  public QueryItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static QueryProductItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueryProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QueryProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueryProductItemContentBinding>inflateInternal(inflater, R.layout.layout_query_product_item_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QueryProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<QueryProductItemContentBinding>inflateInternal(inflater, R.layout.layout_query_product_item_content, null, false, component);
  }

  public static QueryProductItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueryProductItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QueryProductItemContentBinding)bind(component, view, R.layout.layout_query_product_item_content);
  }
}
