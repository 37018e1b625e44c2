/*
 * Holds the views of one signed bank card row and three bindable values: isDefault and isSelected
 * flags and a CustomerCardListResp object. A row is made by inflate or bind, then filled through
 * the abstract setters, which a concrete subclass implements to store each value and refresh the
 * views; the getters return the stored fields. The two dividers and rootLayout are exposed so the
 * caller can adjust spacing and clicks per row.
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

import app.R;

import com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp;
import com.jalberen.business.widget.ImageViewPlus;

public abstract class SignBankcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as ImageViewPlus from the business widget package rather than ImageView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ImageViewPlus bankIcon;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView holderText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Boxed Boolean: null until setIsDefault runs, so unboxing it before then throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean isDefault;

  /**
   * Same three-state rule as isDefault: null, true or false, set only through setIsSelected.
   */
  @Bindable
  protected Boolean isSelected;

  /**
   * Holds one CustomerCardListResp object; getCardList returns whatever reference the setter
   * stored.
   */
  @Bindable
  protected CustomerCardListResp cardList;

  /**
   * The twelve views are stored in the order the parameters list them; a caller building this type
   * must keep that order.
   */
  public SignBankcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageViewPlus bankIcon, TextView bankNameText,
      TextView cardNumberText, TextView cardTypeText, TextView holderText, TextView limitText,
      TextView statusText, TextView tagText, TextView actionText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.cardTypeText = cardTypeText;
    this.holderText = holderText;
    this.limitText = limitText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.actionText = actionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Named setIsDefault to match the field isDefault, so the getter becomes getIsDefault rather
   * than isDefault.
   */
  public abstract void setIsDefault(@Nullable Boolean isDefault);

  @Nullable
  public Boolean getIsDefault() {
    return this.isDefault;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return this.isSelected;
  }

  public abstract void setCardList(@Nullable CustomerCardListResp cardList);

  @Nullable
  public CustomerCardListResp getCardList() {
    return this.cardList;
  }

  @NonNull
  public static SignBankcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null root and attachToRoot false; for list rows the three-argument
    // overload lets the parent supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use this same layout id, so a change to it has to be made in all
    // three places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sign_bankcard_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sign_bankcard_item, null, false, component);
  }

  public static SignBankcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignBankcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row inflated from this layout for the cast to this type to
    // hold.
    return (SignBankcardItemBinding)bind(component, view, R.layout.layout_sign_bankcard_item);
  }
}
