/*
 * Binding for the layout_settle_card_manage_item layout, exposing its containers, images, a nested
 * RecyclerView, many texts and a divider as final fields. It carries three bindable variables: two
 * Boolean flags and a BankCardAppDataBean. Each setter is abstract and supplied by the
 * implementing subclass, and each getter returns its stored field, so all three read null until
 * set. The static inflate overloads create this layout and the bind overloads wrap an existing
 * view, with DataBindingUtil's default component used whenever none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.business.widget.ImageViewPlus;

import app.config.R;

public abstract class LayoutSettleCardManageItemBinding extends ViewDataBinding {
  /**
   * A boxed Boolean rather than boolean, so null is a third possible state besides true and false,
   * and it is the value before any set.
   */
  @Bindable
  public Boolean mDefaultCardFlag;

  @Bindable
  public Boolean mEnabledFlag;

  /**
   * The bindable card data for this row; it may be null.
   */
  @Bindable
  public ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean mBankCardData;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout cardInfoContainer;

  @NonNull
  public final ConstraintLayout bankInfoContainer;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageViewPlus cardImage;

  /**
   * No adapter is set in this class, so callers attach one to this nested list.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View divider;

  /**
   * Takes the twenty views in field declaration order and stores each once, after ViewDataBinding
   * records the component, root and local field count.
   */
  public LayoutSettleCardManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, ConstraintLayout cardInfoContainer,
      ConstraintLayout bankInfoContainer, ConstraintLayout actionContainer, ImageView bankLogo,
      ImageView cardIcon, ImageViewPlus cardImage, RecyclerView cardList, TextView bankNameText,
      TextView cardNumberText, TextView cardTypeText, TextView statusText, TextView limitText,
      TextView dateText, TextView phoneText, TextView nameText, TextView tagText, TextView feeText,
      TextView remarkText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.bankInfoContainer = bankInfoContainer;
    this.actionContainer = actionContainer;
    this.bankLogo = bankLogo;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardList = cardList;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.cardTypeText = cardTypeText;
    this.statusText = statusText;
    this.limitText = limitText;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.feeText = feeText;
    this.remarkText = remarkText;
    this.divider = divider;
  }

  /**
   * Abstract; the implementing subclass decides how each flag value, including null, reaches the
   * views.
   */
  public abstract void setDefaultCardFlag( @Nullable Boolean defaultCardFlag);

  public abstract void setEnabledFlag( @Nullable Boolean enabledFlag);

  public abstract void setBankCardData( @Nullable ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean bankCardData);

  @Nullable
  public Boolean getDefaultCardFlag() {
    return mDefaultCardFlag;
  }

  @Nullable
  public Boolean getEnabledFlag() {
    return mEnabledFlag;
  }

  @Nullable
  public ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean getBankCardData() {
    return mBankCardData;
  }

  @NonNull
  public static LayoutSettleCardManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettleCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root with attachToRoot false applies its layout parameters without
    // adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettleCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutSettleCardManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_settle_card_manage_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSettleCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutSettleCardManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_settle_card_manage_item, null, false, bindingComponent);
  }

  public static LayoutSettleCardManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettleCardManageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, which succeeds only when the view's layout maps
    // to this binding class.
    return (LayoutSettleCardManageItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_settle_card_manage_item);
  }
}
