package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.business.model.ResponseModel;

import app.R;
import b.b.m0;
import b.b.o0;
import b.m.c_2;
import b.m.m_2;

/**
 * Binding for a settlement list row, with a nullable selection flag and a nullable list item as
 * variables.
 */
public abstract class ListItemSettleBinding extends ViewDataBinding {
  @m0
  public final ImageView icon;

  @m0
  public final TextView titleText;

  @m0
  public final TextView amountText;

  @m0
  public final TextView dateText;

  @m0
  public final TextView statusText;

  @c_2
  public Boolean mSelected;

  @c_2
  public ResponseModel.MerchantSettleListResp.ListItem mListItem;

  public ListItemSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView amountText, TextView dateText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @o0
  public Boolean getSelected() {
    return mSelected;
  }

  @o0
  public ResponseModel.MerchantSettleListResp.ListItem getListItem() {
    return mListItem;
  }

  /**
   * Subclasses store the value and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setSelected(@o0 Boolean selected);

  public abstract void setListItem(
      @o0 ResponseModel.MerchantSettleListResp.ListItem listItem);

  /**
   * Inflates without a parent through the default binding component.
   */
  @m0
  public static ListItemSettleBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @m0
  public static ListItemSettleBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @m0
  public static ListItemSettleBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object bindingComponent) {
    // The single inflation point for listitem_settle; the other inflate overloads forward here.
    return (ListItemSettleBinding) ViewDataBinding.Z(inflater, R.layout.listitem_settle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0
  public static ListItemSettleBinding inflate(@m0 LayoutInflater inflater,
      @o0 Object bindingComponent) {
    return (ListItemSettleBinding) ViewDataBinding.Z(inflater, R.layout.listitem_settle, null, false, bindingComponent);
  }

  public static ListItemSettleBinding bind(@m0 View view) {
    return bind(view, m_2.i());
  }

  /**
   * Fails with a cast error if the view is not the root of listitem_settle.
   */
  @Deprecated
  public static ListItemSettleBinding bind(@m0 View view, @o0 Object bindingComponent) {
    return (ListItemSettleBinding)l(bindingComponent, view, R.layout.listitem_settle);
  }
}
