/*
 * Backs a list row in the identity-switching layout, with title, subtitle and value text views, a
 * divider, and two independent bindable values: an ItemModel and a plain String. A row is created
 * by inflate, typically once per list entry, or attached by bind to a row view that already
 * exists. The default binding component is used unless the caller passes one. Each bindable value
 * has its own getter and its own abstract setter, so a caller can update one without touching the
 * other.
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

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public abstract class IdentitySwitchingItemBinding extends ViewDataBinding {
  /**
   * Holds the row's model. It is null until set and is kept separate from mText.
   */
  @Bindable
  public ItemModel mItem;
  /**
   * Holds a separate text value that does not depend on mItem. It is null until set.
   */
  @Bindable
  public String mText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final View divider;

  /**
   * The four views are stored by position. Because the three TextView arguments share a type,
   * reordering them at a call site would go unnoticed by the compiler.
   */
  public IdentitySwitchingItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView subtitle, TextView valueText, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.valueText = valueText;
    this.divider = divider;
  }

  @NonNull
  public static IdentitySwitchingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When a list adapter creates rows, root is normally the parent list with attachToRoot false,
    // so the list can attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IdentitySwitchingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IdentitySwitchingItemBinding>inflateInternal(inflater, R.layout.layout_identity_switching_listitem, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IdentitySwitchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IdentitySwitchingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IdentitySwitchingItemBinding>inflateInternal(inflater, R.layout.layout_identity_switching_listitem, null, false, bindingComponent);
  }
  public static IdentitySwitchingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IdentitySwitchingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires a view built from the identity-switching row layout, whose id is passed here.
    return (IdentitySwitchingItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_identity_switching_listitem);
  }

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Left abstract, so the concrete subclass decides how the model reaches the row's views.
   */
  public abstract void setItem(@Nullable ItemModel item);

  /**
   * Independent of setItem, so setting the text leaves mItem as it was.
   */
  public abstract void setText(@Nullable String text);
}
