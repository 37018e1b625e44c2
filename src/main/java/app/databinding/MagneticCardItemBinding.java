/*
 * Binds one magnetic-card list row. Final fields reach the row's container, ImageViewPlus icon,
 * four text views and divider, and a bindable property carries one
 * ResponseModel.AuthMagneticCardListResp.ListBean entry. A caller first gets a binding from a
 * static factory, each of which passes R.layout.layout_magnetic_card_item to a ViewDataBinding
 * helper. It then hands over an entry with setCardItem, implemented by a concrete subclass, and
 * getCardItem returns the stored entry.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.business.widget.ImageViewPlus;

public abstract class MagneticCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageViewPlus cardIcon;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  /**
   * Holds the current list entry; it starts null and setCardItem also accepts null, so getCardItem
   * can return null.
   */
  @Bindable
  protected ResponseModel.AuthMagneticCardListResp.ListBean cardItem;

  /**
   * Seven views follow the three base arguments. cardNoText, cardTypeText, statusText and dateText
   * all share the TextView type, so they are told apart only by position, and swapping two of them
   * still compiles.
   */
  public MagneticCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageViewPlus cardIcon, TextView cardNoText,
      TextView cardTypeText, TextView statusText, TextView dateText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.cardIcon = cardIcon;
    this.cardNoText = cardNoText;
    this.cardTypeText = cardTypeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public abstract void setCardItem(
      @Nullable ResponseModel.AuthMagneticCardListResp.ListBean cardItem);

  @Nullable
  public ResponseModel.AuthMagneticCardListResp.ListBean getCardItem() {
    return cardItem;
  }

  @NonNull
  public static MagneticCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component, giving a row inflated with
    // no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagneticCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagneticCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Passing a parent with attachToRoot false lets the row take layout parameters from root
    // without being added to it.
    return ViewDataBinding.<MagneticCardItemBinding>inflateInternal(inflater, R.layout.layout_magnetic_card_item, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static MagneticCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MagneticCardItemBinding>inflateInternal(inflater, R.layout.layout_magnetic_card_item, null, false, bindingComponent);
  }

  public static MagneticCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagneticCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves to the protected three-argument ViewDataBinding.bind by arity; the cast narrows its
    // base-type result.
    return (MagneticCardItemBinding)bind(bindingComponent, view, R.layout.layout_magnetic_card_item);
  }
}
