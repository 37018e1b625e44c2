/*
 * Binds a BankCardSelectModel to the views of the layout_bankcard_select_item layout: an icon, a
 * card name, a card number and two RelativeLayout sections. Callers create the binding through the
 * static inflate or bind overloads, which route to ViewDataBinding with
 * R.layout.layout_bankcard_select_item. They then supply data through the abstract setBankCard,
 * which a concrete subclass implements. getBankCard reads back the mBankCard field.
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
import com.jalberen.xbft.model.BankCardSelectModel;

public abstract class LayoutBankcardSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankCardName;

  @NonNull
  public final TextView bankCardNumber;

  @NonNull
  public final ImageView bankIconImage;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The field is public, so it can also be written directly. getBankCard returns whatever was
   * stored last, whether by setBankCard's implementation or by a direct write.
   */
  @Bindable
  public BankCardSelectModel mBankCard;

  public LayoutBankcardSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bankIconImage, RelativeLayout layoutBottom,
      RelativeLayout layoutTop, TextView bankCardName, TextView bankCardNumber) {
    // Registers the root and the field count with the base class before the view references are
    // stored by parameter name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardName = bankCardName;
    this.bankCardNumber = bankCardNumber;
    this.bankIconImage = bankIconImage;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
  }

  /**
   * Inflates with no parent and no attachment. In a list adapter, the three-argument overload with
   * the parent and false keeps the parent's layout params.
   */
  @NonNull
  public static LayoutBankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static LayoutBankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBankcardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bankcard_select_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_bankcard_select_item layout, because the overload below
   * casts the result to this type.
   */
  public static LayoutBankcardSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBankcardSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBankcardSelectItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_bankcard_select_item);
  }

  public abstract void setBankCard(@Nullable BankCardSelectModel bankCard);

  /**
   * It is null until a model has been stored, for example on a freshly inflated item.
   */
  @Nullable
  public BankCardSelectModel getBankCard() {
    return mBankCard;
  }
}
