/*
 * Holds the views of the layout_credit_card_manage_item layout together with one bindable
 * variable, a ResponseModel.GetBankListResp. Callers get an instance through inflate or bind and
 * then hand the response to setBankListResp. getBankListResp reads mBankListResp directly and
 * returns null until a value is stored. The setter is abstract, so the concrete binding class
 * decides how the value is stored and how it reaches the icon and text views.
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

import com.jalberen.business.widget.ImageViewPlus;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class CreditCardManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageViewPlus imgBankIcon;

  @NonNull
  public final TextView tvBankCadr;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final View viewLineText;

  /**
   * This field is public and is not assigned by the constructor, so it starts null. Assigning it
   * directly changes what getBankListResp returns, but it skips whatever setBankListResp does.
   */
  @Bindable
  public ResponseModel.GetBankListResp mBankListResp;

  public CreditCardManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageViewPlus imgBankIcon, TextView tvBankCadr,
      TextView tvBankName, TextView tvHand, View viewLineText) {
    // The count goes to ViewDataBinding before the six view references are stored, and those
    // references never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgBankIcon = imgBankIcon;
    this.tvBankCadr = tvBankCadr;
    this.tvBankName = tvBankName;
    this.tvHand = tvHand;
    this.viewLineText = viewLineText;
  }

  @Nullable
  public ResponseModel.GetBankListResp getBankListResp() {
    return mBankListResp;
  }

  /**
   * The setter is abstract and accepts null, so every concrete implementation has to handle a
   * missing response.
   */
  public abstract void setBankListResp(@Nullable ResponseModel.GetBankListResp bankListResp);

  @NonNull
  public static CreditCardManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the item root detached and without parent-derived layout
    // params. Use the overload that takes a ViewGroup when those params matter.
    return ViewDataBinding.<CreditCardManageItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_credit_card_manage_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CreditCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardManageItemBinding>inflateInternal(inflater, app.module.main.R.layout.layout_credit_card_manage_item, root, attachToRoot, component);
  }

  public static CreditCardManageItemBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and stays null unless one was set for the
    // whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of layout_credit_card_manage_item, because the generic
    // result is cast to this class.
    return (CreditCardManageItemBinding)bind(component, view, app.module.main.R.layout.layout_credit_card_manage_item);
  }
}
