/*
 * Declares the binding for a merchant list item layout. It holds a select checkbox, an icon, a
 * nested recycler view, several text views and two constraint containers, plus two bindable
 * values: a Boolean checked state and the merchant data entry. Both setters are abstract and come
 * from the concrete binding, while the getters return the stored fields mChecked and
 * mMerchantData. Static factories inflate layout_switch_merchant_info_item or bind an existing
 * root, taking the default binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SwitchMerchantInfoItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CheckBox cbSelect;

  @androidx.annotation.NonNull
  public final ConstraintLayout clMerchantInfo;

  @androidx.annotation.NonNull
  public final ConstraintLayout clMerchantRoot;

  @androidx.annotation.NonNull
  public final ImageView ivMerchantIcon;

  @androidx.annotation.NonNull
  public final RecyclerView rvMerchantList;

  @androidx.annotation.NonNull
  public final TextView tvMerchantAction;

  @androidx.annotation.NonNull
  public final TextView tvMerchantName;

  @androidx.annotation.NonNull
  public final TextView tvMerchantNo;

  @androidx.annotation.NonNull
  public final TextView tvMerchantStatus;

  @androidx.annotation.NonNull
  public final TextView tvMerchantType;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code reading getChecked must
   * handle null before unboxing.
   */
  @androidx.databinding.Bindable
  public Boolean mChecked;

  /**
   * Holds the merchant entry returned by getMerchantData. Nothing in this class assigns it, so it
   * stays null until it is set from outside.
   */
  @androidx.databinding.Bindable
  public ResponseModel.MerchantListResp.MerchantDataListBean mMerchantData;

  /**
   * Assigns each view reference once. Several parameters share a type, so a subclass's super call
   * must keep this exact order: a swap would compile but bind the wrong view.
   */
  public SwitchMerchantInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ConstraintLayout clMerchantInfo,
      ConstraintLayout clMerchantRoot, ImageView ivMerchantIcon, RecyclerView rvMerchantList,
      TextView tvMerchantAction, TextView tvMerchantName, TextView tvMerchantNo,
      TextView tvMerchantStatus, TextView tvMerchantType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clMerchantInfo = clMerchantInfo;
    this.clMerchantRoot = clMerchantRoot;
    this.ivMerchantIcon = ivMerchantIcon;
    this.rvMerchantList = rvMerchantList;
    this.tvMerchantAction = tvMerchantAction;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNo = tvMerchantNo;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvMerchantType = tvMerchantType;
  }

  /**
   * Implemented by the concrete binding; it accepts null, matching the boxed mChecked field.
   */
  public abstract void setChecked(@androidx.annotation.Nullable Boolean checked);

  @androidx.annotation.Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setMerchantData(
      @androidx.annotation.Nullable ResponseModel.MerchantListResp.MerchantDataListBean merchantData);

  @androidx.annotation.Nullable
  public ResponseModel.MerchantListResp.MerchantDataListBean getMerchantData() {
    return mMerchantData;
  }

  @androidx.annotation.NonNull
  public static SwitchMerchantInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SwitchMerchantInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SwitchMerchantInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates layout_switch_merchant_info_item. When attachToRoot is false, root only supplies
    // layout parameters.
    return ((SwitchMerchantInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_info_item, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SwitchMerchantInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ((SwitchMerchantInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_switch_merchant_info_item, null, false, component));
  }

  public static SwitchMerchantInfoItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchMerchantInfoItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only if view is the root of an inflated layout_switch_merchant_info_item.
    return (SwitchMerchantInfoItemBinding)bind(component, view, R.layout.layout_switch_merchant_info_item);
  }
}
