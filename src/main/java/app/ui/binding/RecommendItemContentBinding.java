/*
 * Gives typed access to the icon, container and name text of layout_recommend_item_content and
 * carries one ItemModel variable. Callers either inflate a new view tree or bind an existing one
 * from that layout. The overloads that lack a component argument delegate with DataBindingUtil's
 * default component. The item is assigned through setItem, which a concrete subclass implements,
 * and getItem returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class RecommendItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView nameText;

  /**
   * Starts null; getItem returns it as is, so callers must handle a binding whose item was never
   * set.
   */
  @Bindable
  public ItemModel mItem;

  /**
   * Keeps the three views in final fields; nothing else is initialised here, so mItem stays null
   * at this point.
   */
  public RecommendItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout itemContainer, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.itemContainer = itemContainer;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static RecommendItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller must add the view itself.
    return (RecommendItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_item_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecommendItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_item_content, null, false, component);
  }

  public static RecommendItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of layout_recommend_item_content; the cast relies on that layout
    // producing this type.
    return (RecommendItemContentBinding)ViewDataBinding.bind(component, view, R.layout.layout_recommend_item_content);
  }
}
