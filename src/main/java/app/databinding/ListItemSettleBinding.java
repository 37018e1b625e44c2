/*
 * Declares the binding for a list-item layout with one icon and four text views, plus two bindable
 * values, a selection flag and a list item, whose setters a subclass must supply. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with the
 * listitem_settle layout id. The shorter overloads fill in DataBindingUtil's default component,
 * and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * The view fields are final and set once by the constructor. The two bindable fields change only
 * through the subclass setters.
 */
public abstract class ListItemSettleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * A Boolean rather than a boolean, so null is allowed and means no value has been set.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public ResponseModel.MerchantSettleListResp.ListItem mListItem;

  /**
   * Passes the local field count to the parent and stores the five views it is given, in this
   * order.
   */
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

  /**
   * Returns the last value stored in the field; the views are not read.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public ResponseModel.MerchantSettleListResp.ListItem getListItem() {
    return mListItem;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setListItem(
      @Nullable ResponseModel.MerchantSettleListResp.ListItem listItem);

  @NonNull
  public static ListItemSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the listitem_settle layout yields a binding of this type; any other binding
    // throws ClassCastException.
    return (ListItemSettleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_settle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemSettleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_settle, null, false, bindingComponent);
  }

  /**
   * view must be the root of a listitem_settle layout for the cast in the two-argument overload to
   * succeed.
   */
  public static ListItemSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemSettleBinding)bind(bindingComponent, view, R.layout.listitem_settle);
  }
}
