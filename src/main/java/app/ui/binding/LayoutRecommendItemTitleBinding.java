/*
 * Binds the layout_recommend_item_title layout, exposing a RecyclerView and a title TextView, with
 * one bindable NestingItemModel. Instances come from the static bind or inflate overloads. After
 * that, the model is supplied through the abstract setNestingItem that a concrete subclass
 * implements, and getNestingItem reads the protected field back. The nested RecyclerView is only
 * referenced here; nothing in this class sets its adapter or layout manager.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.NestingItemModel;

public abstract class LayoutRecommendItemTitleBinding extends ViewDataBinding {
  /**
   * Null until the subclass assigns it, so getNestingItem can return null.
   */
  @Bindable
  protected NestingItemModel nestingItem;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  public LayoutRecommendItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.titleText = titleText;
  }

  /**
   * The annotation accepts null; how the views respond to it is up to the implementing subclass.
   */
  public abstract void setNestingItem(@Nullable NestingItemModel nestingItem);

  @Nullable
  public NestingItemModel getNestingItem() {
    return nestingItem;
  }

  public static LayoutRecommendItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to
    // layout_recommend_item_title, the layout id passed alongside it.
    return (LayoutRecommendItemTitleBinding)bind(component, view, R.layout.layout_recommend_item_title);
  }

  @NonNull
  public static LayoutRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRecommendItemTitleBinding)inflateInternal(inflater, R.layout.layout_recommend_item_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRecommendItemTitleBinding)inflateInternal(inflater, R.layout.layout_recommend_item_title, null, false, component);
  }
}
