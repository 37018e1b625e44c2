/*
 * Holds the withdraw screen's views, an included SnListBinding and seven bindable values: bank
 * list, two flags, account info, page index, page size and a loading flag. The constructor stores
 * each view and then registers statusView as a contained binding, so that nested binding runs
 * together with this one. A caller inflates or binds, then feeds data through the abstract
 * setters, which a concrete subclass implements to store the values and refresh views; the getters
 * only return the stored fields. Every factory names the same activity layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.SnListBinding;

import com.jalberen.jkgj.bean.ResponseModel.CashBalanceResp.AccountInfo;
import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp;

public abstract class WithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Two separate check boxes are kept, checkBox and agreeCheckBox; their states are not linked by
   * anything here.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView balanceText;

  /**
   * A nested binding for an included layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final SnListBinding statusView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View dividerView;

  /**
   * Null until setBankList runs; getBankList returns whatever reference the setter stored.
   */
  @Bindable
  protected GetBankListResp bankList;

  /**
   * Boxed Boolean, like selectedAll and loading: null until set, so unboxing it early throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean agreed;

  @Bindable
  protected Boolean selectedAll;

  @Bindable
  protected AccountInfo accountInfo;

  /**
   * Boxed Integer, like pageSize: null until set, so arithmetic such as pageIndex + 1 throws
   * NullPointerException before setPageIndex is called.
   */
  @Bindable
  protected Integer pageIndex;

  @Bindable
  protected Integer pageSize;

  @Bindable
  protected Boolean loading;

  /**
   * The twenty-three arguments after _localFieldCount are stored in the order listed; a caller
   * building this type must keep that order.
   */
  public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox checkBox, CheckBox agreeCheckBox,
      ConstraintLayout bankLayout, ConstraintLayout accountLayout,
      ConstraintLayout amountLayout, TextView balanceText, SnListBinding statusView,
      ImageView arrowImage, ImageView iconImage, LinearLayout feeLayout,
      LinearLayout noticeLayout, TextView titleText, TextView hintText, TextView feeText,
      TextView limitText, TextView amountText, TextView nameText, TextView bankText,
      TextView cardText, TextView timeText, TextView tipText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.agreeCheckBox = agreeCheckBox;
    this.bankLayout = bankLayout;
    this.accountLayout = accountLayout;
    this.amountLayout = amountLayout;
    this.balanceText = balanceText;
    this.statusView = statusView;
    // Must follow the assignment above, since it reads this.statusView; run earlier it would pass
    // null, and without it the included binding would not run together with this one.
    setContainedBinding(this.statusView);
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.feeLayout = feeLayout;
    this.noticeLayout = noticeLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.feeText = feeText;
    this.limitText = limitText;
    this.amountText = amountText;
    this.nameText = nameText;
    this.bankText = bankText;
    this.cardText = cardText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.dividerView = dividerView;
  }

  public abstract void setBankList(@Nullable GetBankListResp bankList);

  @Nullable
  public GetBankListResp getBankList() {
    return this.bankList;
  }

  public abstract void setAgreed(@Nullable Boolean agreed);

  @Nullable
  public Boolean getAgreed() {
    return this.agreed;
  }

  public abstract void setSelectedAll(@Nullable Boolean selectedAll);

  @Nullable
  public Boolean getSelectedAll() {
    return this.selectedAll;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return this.accountInfo;
  }

  public abstract void setPageIndex(@Nullable Integer pageIndex);

  @Nullable
  public Integer getPageIndex() {
    return this.pageIndex;
  }

  public abstract void setPageSize(@Nullable Integer pageSize);

  @Nullable
  public Integer getPageSize() {
    return this.pageSize;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return this.loading;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null root and attachToRoot false, so the caller sets the returned root as
    // content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind name the same layout id, so a change to it has to be made in all
    // three places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static WithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the result will not be of
    // this type.
    return (WithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
