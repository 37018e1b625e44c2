/*
 * Declares the three views and two bindable model objects of the
 * layout_select_settlement_order_item row: a customer card and an in-account list entry. The
 * static inflate and bind overloads resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Both model setters are abstract, so
 * storing a model and refreshing views belongs to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SettlementOrderItemBinding extends ViewDataBinding {
    /**
     * Both model fields are null until a subclass assigns them; the getters return them unchanged.
     */
    @Bindable
    protected ResponseModel.CustomerCardListResp customerCard;
    @Bindable
    protected ResponseModel.QueryInAccountListResp.DataListBean inAccountItem;
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView amountText;

  public SettlementOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.CheckBox checkBox, android.widget.TextView titleText, android.widget.TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  @NonNull
  public static SettlementOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Delegates through the two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettlementOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the row is
    // added to it.
    return (SettlementOrderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_settlement_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettlementOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (SettlementOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_settlement_order_item, null, false, component);
  }

  public static SettlementOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettlementOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_select_settlement_order_item.
    return (SettlementOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_select_settlement_order_item);
  }

    @Nullable
    public ResponseModel.QueryInAccountListResp.DataListBean  getInAccountItem() {
        return this.inAccountItem;
    }

    @Nullable
    public ResponseModel.CustomerCardListResp getCustomerCard() {
        return this.customerCard;
    }

    public abstract void setCustomerCard(@Nullable ResponseModel.CustomerCardListResp customerCard);
    /**
     * Each model has its own setter and getter, so either can be set without the other.
     */
    public abstract void setInAccountItem(@Nullable ResponseModel.QueryInAccountListResp.DataListBean inAccountItem);
}
