/*
 * Exposes the views of one listitem_exchange row and one bindable variable, a goods list item,
 * which a subclass turns into the row's texts. A caller such as a list adapter sets the item
 * through the abstract setItem and reads it back through getItem. The getter only returns mItem,
 * which holds whatever the subclass stored there. Rows are made by the inflate overloads or by
 * bind on an existing view, and all of them use the same layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container and contentLayout are separate fields, so the outer row and its inner content area
   * can be changed independently.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @Bindable
  public ResponseModel.IntegralGoodsQueryResp.ListItem mItem;

  /**
   * Views are matched by position only, so a subclass must pass the seven TextViews in exactly
   * this order.
   */
  public ExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout contentLayout, TextView nameText, TextView priceText,
      TextView scoreText, TextView stockText, TextView dateText, TextView statusText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.scoreText = scoreText;
    this.stockText = stockText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
  }

  /**
   * The row shows a new item only once the implementing subclass has stored it and bound it; null
   * is accepted.
   */
  public abstract void setItem(@Nullable ResponseModel.IntegralGoodsQueryResp.ListItem item);

  @Nullable
  public ResponseModel.IntegralGoodsQueryResp.ListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the row gets the parent's layout
   * params but stays detached.
   */
  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which passes a null parent and no
    // attaching.
    return ViewDataBinding.<ExchangeItemBinding>inflateInternal(inflater, R.layout.listitem_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExchangeItemBinding>inflateInternal(inflater, R.layout.listitem_exchange, null, false, component);
  }

  public static ExchangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the listitem_exchange id to ViewDataBinding.bind; the cast assumes the view came from
    // that layout.
    return (ExchangeItemBinding)bind(component, view, R.layout.listitem_exchange);
  }
}
