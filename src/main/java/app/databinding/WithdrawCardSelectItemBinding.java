/*
 * Wraps one row of the withdraw card selection list: a check box, bank logo, bank name and card
 * number inside a ShadowLayout, plus a divider. It also holds one bindable GetBankListResp
 * variable. The setter for that variable is abstract, so storing mBankListResp and refreshing the
 * row is left to a subclass, while getBankListResp just reads the field. The inflate and bind
 * overloads work as in the other bindings, using the withdraw card listitem layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import com.lihang.ShadowLayout;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class WithdrawCardSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final View divider;

  @Bindable
  public ResponseModel.GetBankListResp mBankListResp;

  /**
   * shadowLayout comes first among the parameters but is assigned fourth. Callers must still pass
   * the views in this parameter order.
   */
  public WithdrawCardSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, CheckBox checkBox, ConstraintLayout rootLayout, ImageView logoImage,
      TextView bankNameText, TextView cardNumberText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.shadowLayout = shadowLayout;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.divider = divider;
  }

  /**
   * This class never assigns mBankListResp itself, so the implementation of this method must store
   * the value for the getter to see it.
   */
  public abstract void setBankListResp(@Nullable ResponseModel.GetBankListResp bankListResp);

  @Nullable
  public ResponseModel.GetBankListResp getBankListResp() {
    return mBankListResp;
  }

  @NonNull
  public static WithdrawCardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawCardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawCardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the row its layout parameters without
    // adding it to the parent.
    return ViewDataBinding.<WithdrawCardSelectItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_card_select_listitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WithdrawCardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawCardSelectItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_card_select_listitem, null, false, component);
  }

  public static WithdrawCardSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawCardSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of layout_withdraw_card_select_listitem.
    return (WithdrawCardSelectItemBinding)bind(component, view, R.layout.layout_withdraw_card_select_listitem);
  }
}
