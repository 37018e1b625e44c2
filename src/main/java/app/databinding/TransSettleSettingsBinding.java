/*
 * Binds the transaction settlement settings screen. Final fields give typed access to 29 views:
 * two containers, six icons, four lists, a scroll view, four shadow panels, a swipe-refresh
 * container, a switch and ten text views. Three bindable booleans hold the autoSettle, smsNotify
 * and cardAlert flags. Static factories inflate activity_trans_settle_settings or attach to a view
 * already inflated from it, always through ViewDataBinding helpers. The flag setters are abstract
 * and left to a concrete subclass, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

import com.lihang.ShadowLayout;

public abstract class TransSettleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingsContainer;

  @NonNull
  public final ConstraintLayout settleContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final RecyclerView feeList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShadowLayout cardPanel;

  @NonNull
  public final ShadowLayout settlePanel;

  @NonNull
  public final ShadowLayout feePanel;

  @NonNull
  public final ShadowLayout actionPanel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A framework Switch view; nothing in this class reads or writes its checked state, and it is
   * not tied to the autoSettle field here.
   */
  @NonNull
  public final Switch autoSettleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  /**
   * Primitive boolean, so unlike a boxed property it can never be null and reads false until
   * something changes it.
   */
  @Bindable
  protected boolean autoSettle;

  /**
   * Defaults to false like autoSettle; the three flags are stored separately and no getter derives
   * one from another.
   */
  @Bindable
  protected boolean smsNotify;

  /**
   * Also false on a fresh binding; only setCardAlert or a subclass changes it.
   */
  @Bindable
  protected boolean cardAlert;

  /**
   * Takes the three base arguments, then the 29 views in declaration order. Within the ten
   * TextViews, six ImageViews, four RecyclerViews and four ShadowLayouts the types match, so
   * reordering arguments inside a group compiles yet stores views in the wrong fields.
   */
  public TransSettleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout settingsContainer, ConstraintLayout settleContainer, ImageView arrowIcon,
      ImageView lockIcon, ImageView editIcon, ImageView deleteIcon, ImageView addIcon,
      ImageView closeIcon, RecyclerView cardList, RecyclerView bankList, RecyclerView channelList,
      RecyclerView feeList, NestedScrollView scrollContainer, ShadowLayout cardPanel,
      ShadowLayout settlePanel, ShadowLayout feePanel, ShadowLayout actionPanel,
      SwipeRefreshLayout refreshLayout, Switch autoSettleSwitch, TextView titleText,
      TextView subtitleText, TextView hintText, TextView amountText, TextView dateText,
      TextView statusText, TextView bankNameText, TextView cardNoText, TextView feeText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
    this.settleContainer = settleContainer;
    this.arrowIcon = arrowIcon;
    this.lockIcon = lockIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.addIcon = addIcon;
    this.closeIcon = closeIcon;
    this.cardList = cardList;
    this.bankList = bankList;
    this.channelList = channelList;
    this.feeList = feeList;
    this.scrollContainer = scrollContainer;
    this.cardPanel = cardPanel;
    this.settlePanel = settlePanel;
    this.feePanel = feePanel;
    this.actionPanel = actionPanel;
    this.refreshLayout = refreshLayout;
    this.autoSettleSwitch = autoSettleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.bankNameText = bankNameText;
    this.cardNoText = cardNoText;
    this.feeText = feeText;
    this.totalText = totalText;
  }

  /**
   * Each of the three setters is abstract, so how a flag change reaches the layout depends on the
   * concrete subclass.
   */
  public abstract void setAutoSettle(boolean autoSettle);

  /**
   * Returns the stored primitive directly, so callers need no null check.
   */
  public boolean getAutoSettle() {
    return autoSettle;
  }

  public abstract void setSmsNotify(boolean smsNotify);

  public boolean getSmsNotify() {
    return smsNotify;
  }

  public abstract void setCardAlert(boolean cardAlert);

  public boolean getCardAlert() {
    return cardAlert;
  }

  @NonNull
  public static TransSettleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload with the default component, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransSettleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransSettleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot true adds the screen's root to the given parent; false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<TransSettleSettingsBinding>inflateInternal(inflater, R.layout.activity_trans_settle_settings, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static TransSettleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller must place getRoot() itself, for example as an activity's content
    // view.
    return ViewDataBinding.<TransSettleSettingsBinding>inflateInternal(inflater, R.layout.activity_trans_settle_settings, null, false, bindingComponent);
  }

  public static TransSettleSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransSettleSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_trans_settle_settings; the protected
    // three-argument bind returns ViewDataBinding, hence the cast.
    return (TransSettleSettingsBinding)bind(bindingComponent, view, R.layout.activity_trans_settle_settings);
  }
}
