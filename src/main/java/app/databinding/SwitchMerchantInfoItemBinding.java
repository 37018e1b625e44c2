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

import app.config.AppResources;

import com.jalberen.business.model.ResponseModel;

/**
 * Binding for the merchant switch list item: a checkbox, containers, an icon, a nested list and
 * text fields, with two bound variables.
 */
public abstract class SwitchMerchantInfoItemBinding extends ViewDataBinding {

  @b.b.m0
  public final CheckBox cbSelect;

  @b.b.m0
  public final ConstraintLayout clMerchantInfo;

  @b.b.m0
  public final ConstraintLayout clMerchantRoot;

  @b.b.m0
  public final ImageView ivMerchantIcon;

  @b.b.m0
  public final RecyclerView rvMerchantList;

  @b.b.m0
  public final TextView tvMerchantAction;

  @b.b.m0
  public final TextView tvMerchantName;

  @b.b.m0
  public final TextView tvMerchantNo;

  @b.b.m0
  public final TextView tvMerchantStatus;

  @b.b.m0
  public final TextView tvMerchantType;

  /**
   * A boxed Boolean so that "not set" (null) can be told apart from false.
   */
  @b.m.c_2
  public Boolean mChecked;

  @b.m.c_2
  public ResponseModel.MerchantListResp.MerchantDataListBean mMerchantData;

  /**
   * Views are only stored in the order given; the concrete subclass must pass them in the same
   * order as this parameter list.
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
   * Implemented by the concrete binding so that changing the selection triggers a rebind; null is
   * allowed.
   */
  public abstract void setChecked(@b.b.o0 Boolean checked);

  @b.b.o0
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * Setting new merchant data lets the concrete binding refresh the item's text and icon views.
   */
  public abstract void setMerchantData(
      @b.b.o0 ResponseModel.MerchantListResp.MerchantDataListBean merchantData);

  @b.b.o0
  public ResponseModel.MerchantListResp.MerchantDataListBean getMerchantData() {
    return mMerchantData;
  }

  @b.b.m0
  public static SwitchMerchantInfoItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    // Uses the shared default binding component; the deprecated overloads take an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @b.b.m0
  public static SwitchMerchantInfoItemBinding inflate(@b.b.m0 LayoutInflater inflater) {
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static SwitchMerchantInfoItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // The cast holds only while the merchant info item layout id maps to this binding class.
    return ((SwitchMerchantInfoItemBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.layout_switch_merchant_info_item, root, attachToRoot, component));
  }

  @Deprecated
  @b.b.m0
  public static SwitchMerchantInfoItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    // Inflates without a parent, so layout params from a parent are not applied until the view is
    // attached.
    return ((SwitchMerchantInfoItemBinding)ViewDataBinding.inflate(inflater, AppResources.LayoutIds.layout_switch_merchant_info_item, null, false, component));
  }

  public static SwitchMerchantInfoItemBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static SwitchMerchantInfoItemBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must be the root of the merchant info item layout, or the cast to this type fails.
    return (SwitchMerchantInfoItemBinding)bind(component, view, AppResources.LayoutIds.layout_switch_merchant_info_item);
  }
}
