/*
 * Gives typed access to the views of the listitem_th layout, including one nested SnListBinding
 * for an included sub-layout, and holds one ResponseModel.MerchantCenterResp variable. An inflate
 * overload creates the views and bind wraps an existing tree of that layout, with the shorter
 * overloads supplying DataBindingUtil's default component. The constructor registers the nested
 * binding with this one. The merchant data is set through the abstract setMerchantCenter that a
 * concrete subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SnListBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public abstract class ListItemThBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Switch toggleSwitch;

  /**
   * A binding of an included layout rather than a plain view; it is linked to this binding in the
   * constructor, so its own views are reached through it.
   */
  @NonNull
  public final SnListBinding titleBar;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rowA;

  @NonNull
  public final RelativeLayout rowB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final View divider;

  /**
   * Starts null because the constructor leaves it unset; getMerchantCenter returns it exactly as
   * stored.
   */
  @Bindable
  public ResponseModel.MerchantCenterResp mMerchantCenter;

  public ListItemThBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Switch toggleSwitch, SnListBinding titleBar, ImageView arrowImage,
      LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, ProgressBar progressBar,
      RelativeLayout rowA, RelativeLayout rowB, TextView textA, TextView textB, TextView textC,
      TextView textD, TextView textE, TextView textF, TextView textG, TextView textH, TextView textI,
      TextView textJ, TextView textK, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.titleBar = titleBar;
    // Registers titleBar as contained in this binding, so the nested binding's rebinds are driven
    // through this one instead of on their own; it runs right after the field is assigned, so the
    // registered object is the same one callers reach through titleBar.
    this.setContainedBinding(titleBar);
    this.arrowImage = arrowImage;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.progressBar = progressBar;
    this.rowA = rowA;
    this.rowB = rowB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.divider = divider;
  }

  /**
   * Implemented by a concrete subclass; getMerchantCenter only reads mMerchantCenter, so it
   * reflects whatever that implementation stores.
   */
  public abstract void setMerchantCenter(@Nullable ResponseModel.MerchantCenterResp merchantCenter);

  @Nullable
  public ResponseModel.MerchantCenterResp getMerchantCenter() {
    return mMerchantCenter;
  }

  @NonNull
  public static ListItemThBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the row view comes back detached and
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemThBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemThBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the binding created for listitem_th is of this type.
    return (ListItemThBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_th, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemThBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemThBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_th, null, false, component);
  }

  public static ListItemThBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemThBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated listitem_th view; the constructor also links the nested titleBar
    // binding for this wrapped tree.
    return (ListItemThBinding)ViewDataBinding.bind(component, view, R.layout.listitem_th);
  }
}
