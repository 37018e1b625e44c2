/*
 * Holds direct references to the views of the layout_banner_income_item layout and one
 * ProductModel variable for data binding. Callers get an instance from an inflate overload, which
 * creates the views, or from bind, which wraps views already created from that layout. The shorter
 * overloads fill in DataBindingUtil's default component and then delegate to the longer ones. The
 * product is pushed in with setProduct, which a concrete subclass implements, and is read back
 * with getProduct.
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

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.ProductModel;

public abstract class BannerIncomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Starts null, since the constructor never assigns it; this class only reads it, in getProduct,
   * and writing it is left to the subclass's setProduct.
   */
  @Bindable
  public ProductModel mProduct;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * binding's lifetime; _localFieldCount is handed to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  public BannerIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView titleText, TextView subtitleText,
      TextView amountText, TextView dateText, TextView countText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static BannerIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with a null root and attachToRoot
    // false, so the returned root view has no parent and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class that belongs to
    // layout_banner_income_item; passing another layout id here would not produce this type.
    return (BannerIncomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_banner_income_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BannerIncomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_banner_income_item, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from layout_banner_income_item instead of creating
   * a new one, giving typed access to its views.
   */
  public static BannerIncomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerIncomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerIncomeItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_banner_income_item);
  }
}
