/*
 * Holds typed references to the activity_vip layout's avatar, two panels and ten text views, plus
 * two bindable data objects: a merchant-center response and a VIP-bonus response. Callers create
 * it through bind or inflate, then hand data in through the abstract setters, which a concrete
 * subclass implements. The getters only read back the protected fields. Every bind and inflate
 * overload funnels into ViewDataBinding's bind or inflateInternal with R.layout.activity_vip.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it; getMerchantCenter returns null until that
   * happens.
   */
  @Bindable
  protected ResponseModel.MerchantCenterResp merchantCenter;

  /**
   * Written with the full class name, but it names the same ResponseModel class imported above, so
   * both bindable fields come from one response model.
   */
  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.VipBonusResp vipBonus;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout levelPanel;

  @NonNull
  public final RelativeLayout bonusPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView noteText;

  /**
   * Thirteen views arrive by position after the three ViewDataBinding arguments. Ten of them are
   * TextView, so a subclass that reorders arguments would still compile but wire text into the
   * wrong views.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RelativeLayout levelPanel, RelativeLayout bonusPanel, TextView nameText,
      TextView levelText, TextView pointsText, TextView rewardText, TextView balanceText,
      TextView bonusText, TextView dateText, TextView statusText, TextView limitText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.levelPanel = levelPanel;
    this.bonusPanel = bonusPanel;
    this.nameText = nameText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.rewardText = rewardText;
    this.balanceText = balanceText;
    this.bonusText = bonusText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.limitText = limitText;
    this.noteText = noteText;
  }

  /**
   * Implemented by the concrete subclass; the annotation permits null.
   */
  public abstract void setVipBonus(@Nullable com.jalberen.jkgj.bean.ResponseModel.VipBonusResp vipBonus);

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.VipBonusResp getVipBonus() {
    return vipBonus;
  }

  public abstract void setMerchantCenter(@Nullable ResponseModel.MerchantCenterResp merchantCenter);

  @Nullable
  public ResponseModel.MerchantCenterResp getMerchantCenter() {
    return merchantCenter;
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}
