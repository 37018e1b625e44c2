/*
 * Gives access to the views of the activity_settle_new_detial layout and carries one bindable
 * variable, a ResponseModel.SettleListDetailResp. Apart from one ImageView, one Space and eleven
 * plain View fields named synchronousItem, all the views are TextViews, twenty in total. Callers
 * inflate or bind the layout and then hand the detail response to setSettleListDetail.
 * getSettleListDetail reads the field back as is, so it returns null until a value is stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class SettleNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStatueImage;

  @NonNull
  public final Space iconStatueSpace;

  @NonNull
  public final TextView modifyStatue;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyTimeText;

  @NonNull
  public final TextView moneyTypeText;

  @NonNull
  public final TextView nameStatue;

  @NonNull
  public final TextView settleAccountText;

  @NonNull
  public final TextView settleBankText;

  @NonNull
  public final TextView settleBankcardText;

  @NonNull
  public final TextView settleCardText;

  @NonNull
  public final TextView settleCountText;

  @NonNull
  public final TextView settleCountTextText;

  @NonNull
  public final TextView settleDiscountText;

  @NonNull
  public final TextView settleFailedreTextRemark;

  @NonNull
  public final TextView settleLegalText;

  @NonNull
  public final TextView settleMuAddress;

  @NonNull
  public final TextView settleMuWeibo;

  @NonNull
  public final TextView settleNetText;

  @NonNull
  public final TextView settleOpNameText;

  @NonNull
  public final TextView settlePayMId;

  @NonNull
  public final TextView settleRemarkText;

  /**
   * The synchronousItem fields are typed only as View. Callers can change visibility or attach
   * listeners, but they need a cast to reach any subtype method. The suffixes run 0 to 6 and 10 to
   * 13.
   */
  @NonNull
  public final View synchronousItem0;

  @NonNull
  public final View synchronousItem1;

  @NonNull
  public final View synchronousItem10;

  @NonNull
  public final View synchronousItem11;

  @NonNull
  public final View synchronousItem12;

  @NonNull
  public final View synchronousItem13;

  @NonNull
  public final View synchronousItem2;

  @NonNull
  public final View synchronousItem3;

  @NonNull
  public final View synchronousItem4;

  @NonNull
  public final View synchronousItem5;

  @NonNull
  public final View synchronousItem6;

  /**
   * This field is public, and the constructor leaves it null. Assigning it directly skips whatever
   * setSettleListDetail does with the new value.
   */
  @Bindable
  public ResponseModel.SettleListDetailResp mSettleListDetail;

  /**
   * Parameters follow the ASCII order of the field names, which is why synchronousItem10 to 13
   * come before synchronousItem2 and settleBankText precedes settleBankcardText. Twenty TextViews
   * and eleven Views share types, so passing two of them in swapped positions would compile and
   * silently bind the wrong views.
   */
  public SettleNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStatueImage, Space iconStatueSpace, TextView modifyStatue, TextView moneyText,
      TextView moneyTimeText, TextView moneyTypeText, TextView nameStatue,
      TextView settleAccountText, TextView settleBankText, TextView settleBankcardText,
      TextView settleCardText, TextView settleCountText, TextView settleCountTextText,
      TextView settleDiscountText, TextView settleFailedreTextRemark, TextView settleLegalText,
      TextView settleMuAddress, TextView settleMuWeibo, TextView settleNetText,
      TextView settleOpNameText, TextView settlePayMId,
      TextView settleRemarkText, View synchronousItem0, View synchronousItem1,
      View synchronousItem10, View synchronousItem11, View synchronousItem12, View synchronousItem13,
      View synchronousItem2, View synchronousItem3, View synchronousItem4, View synchronousItem5,
      View synchronousItem6) {
    // ViewDataBinding sizes its observed-field listener array from the count, so the super call
    // comes first and the thirty-three final view references are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStatueImage = iconStatueImage;
    this.iconStatueSpace = iconStatueSpace;
    this.modifyStatue = modifyStatue;
    this.moneyText = moneyText;
    this.moneyTimeText = moneyTimeText;
    this.moneyTypeText = moneyTypeText;
    this.nameStatue = nameStatue;
    this.settleAccountText = settleAccountText;
    this.settleBankText = settleBankText;
    this.settleBankcardText = settleBankcardText;
    this.settleCardText = settleCardText;
    this.settleCountText = settleCountText;
    this.settleCountTextText = settleCountTextText;
    this.settleDiscountText = settleDiscountText;
    this.settleFailedreTextRemark = settleFailedreTextRemark;
    this.settleLegalText = settleLegalText;
    this.settleMuAddress = settleMuAddress;
    this.settleMuWeibo = settleMuWeibo;
    this.settleNetText = settleNetText;
    this.settleOpNameText = settleOpNameText;
    this.settlePayMId = settlePayMId;
    this.settleRemarkText = settleRemarkText;
    this.synchronousItem0 = synchronousItem0;
    this.synchronousItem1 = synchronousItem1;
    this.synchronousItem10 = synchronousItem10;
    this.synchronousItem11 = synchronousItem11;
    this.synchronousItem12 = synchronousItem12;
    this.synchronousItem13 = synchronousItem13;
    this.synchronousItem2 = synchronousItem2;
    this.synchronousItem3 = synchronousItem3;
    this.synchronousItem4 = synchronousItem4;
    this.synchronousItem5 = synchronousItem5;
    this.synchronousItem6 = synchronousItem6;
  }

  @Nullable
  public ResponseModel.SettleListDetailResp getSettleListDetail() {
    return mSettleListDetail;
  }

  /**
   * The setter is abstract and takes null, so the concrete class decides what the views show when
   * no detail response is present.
   */
  public abstract void setSettleListDetail(
      @Nullable ResponseModel.SettleListDetailResp settleListDetail);

  @NonNull
  public static SettleNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettleNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root that is not attached and has no layout params from a
    // parent. Use the overload with a ViewGroup if those params are needed.
    return ViewDataBinding.<SettleNewDetailBinding>inflateInternal(inflater, app.module.main.R.layout.activity_settle_new_detial, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettleNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettleNewDetailBinding>inflateInternal(inflater, app.module.main.R.layout.activity_settle_new_detial, root, attachToRoot, component);
  }

  public static SettleNewDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was set for
    // the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleNewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_settle_new_detial, because the generic result is cast
    // to SettleNewDetailBinding.
    return (SettleNewDetailBinding)bind(component, view, app.module.main.R.layout.activity_settle_new_detial);
  }
}
