/*
 * Holds the views of R.layout.layout_featured_item as four final fields (an image, a container and
 * two text views) plus one @Bindable ItemModel. The concrete subclass stores that model through
 * setItem, and getItem reads it back. Every inflate and bind factory resolves through
 * ViewDataBinding with this layout id, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class FeaturedItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemModel item;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView image;

  /**
   * The super call must come first; after it, each view argument is assigned by name because the
   * parameter order differs from the field order.
   */
  public FeaturedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable ItemModel item);

  /**
   * Null until setItem has stored an item.
   */
  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the result is detached and its caller must
    // add the root view to a parent.
    return (FeaturedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_featured_item, null, false, bindingComponent);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated item is added to root before the
    // binding is returned.
    return (FeaturedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_featured_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Reuses a view already inflated from layout_featured_item rather than inflating a new one.
   */
  public static FeaturedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for this layout id is not a
    // FeaturedItemBinding.
    return (FeaturedItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_featured_item);
  }
}
