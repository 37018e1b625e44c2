package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

/**
 * Binding for R.layout.layout_big_tag_item; it exposes no views, only the bound itemModel.
 */
public abstract class BigTagItemBinding extends ViewDataBinding {
  @b.m.c_2
  public ItemModel itemModel;

  public BigTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @b.b.o0
  public ItemModel getItemModel() {
    return itemModel;
  }

  /**
   * @param itemModel The new value
   */
  public abstract void setItemModel(@b.b.o0 ItemModel itemModel);

  @b.b.m0
  public static BigTagItemBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static BigTagItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (BigTagItemBinding)Z(inflater, R.layout.layout_big_tag_item, null, false, component);
  }

  @b.b.m0
  public static BigTagItemBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static BigTagItemBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
      boolean attachToRoot, @b.b.o0 Object component) {
    // Same as the three-argument form, except that the component is chosen explicitly.
    return (BigTagItemBinding)Z(inflater, R.layout.layout_big_tag_item, root, attachToRoot, component);
  }

  public static BigTagItemBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static BigTagItemBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must come from layout_big_tag_item.
    return (BigTagItemBinding)l(component, view, R.layout.layout_big_tag_item);
  }
}
