/*
 * Binds layout_query_single_select_item_content, exposing nameView and one bindable QueryBean in
 * mItem. QuerySingleSelectItemBindingImpl implements setItem to observe the bean, store it and
 * schedule a rebind, while getItem simply returns mItem. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with this layout's id.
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

import com.jalberen.common.bean.QueryBean;

public abstract class QuerySingleSelectItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * The field is public and writable, but a direct assignment skips the registration and dirty
   * marking that setItem does. The view then keeps its old text and color until something else
   * triggers a rebind.
   */
  @Bindable
  public QueryBean mItem;

  public QuerySingleSelectItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable QueryBean item);

  @Nullable
  public QueryBean getItem() {
    return mItem;
  }

  @NonNull
  public static QuerySingleSelectItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuerySingleSelectItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuerySingleSelectItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<QuerySingleSelectItemContentBinding>inflateInternal(inflater, R.layout.layout_query_single_select_item_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuerySingleSelectItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuerySingleSelectItemContentBinding>inflateInternal(inflater, R.layout.layout_query_single_select_item_content, null, false, component);
  }

  public static QuerySingleSelectItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuerySingleSelectItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuerySingleSelectItemContentBinding)bind(component, view, R.layout.layout_query_single_select_item_content);
  }
}
