/*
 * Exposes the views of the fragment_mine layout together with one bindable CustomerInfoResp. The
 * fields cover a circular avatar, text fields, three clickable row containers, a marquee notice
 * and a SwipeRefreshLayout wrapper. The fragment inflates it through a static method and then
 * supplies customer data through the abstract setter. The layout's expressions read that data,
 * while the fragment keeps direct field access for listeners and manual updates. Every factory
 * routes to ViewDataBinding with the fragment_mine layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.widget.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Stays null until setCustomerInfo is called, and layout expressions must handle that; callers set it through setCustomerInfo, which rebinds (a Kotlin `binding.customerInfo = x` wrote the field past it while it was public). The type
   * comes from the common bean package, not from the app's own model package.
   */
  @Bindable
  protected ResponseModel.CustomerInfoResp customerInfo;

  /**
   * Comes from the de.hdodenhof circleimageview library rather than the platform widgets.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final MarqueeTextView noticeText;

  /**
   * The row containers are RelativeLayouts, so click listeners attach to the whole row rather than
   * to its text.
   */
  @NonNull
  public final RelativeLayout orderRow;

  @NonNull
  public final RelativeLayout walletRow;

  @NonNull
  public final RelativeLayout serviceRow;

  /**
   * Nothing here stops the refresh spinner. The fragment must call setRefreshing(false) on this
   * layout once its reload finishes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final View dividerView;

  /**
   * Takes eighteen views in a fixed order, and each goes into a final field. A concrete subclass
   * passing them out of order would silently bind the wrong widgets, since several share the
   * TextView type.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, ImageView settingsIcon,
      MarqueeTextView noticeText, RelativeLayout orderRow, RelativeLayout walletRow,
      RelativeLayout serviceRow, SwipeRefreshLayout refreshLayout, TextView nameText,
      TextView phoneText, TextView balanceText, TextView incomeText, TextView orderCountText,
      TextView couponText, TextView pointsText, TextView levelText, TextView inviteText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.settingsIcon = settingsIcon;
    this.noticeText = noticeText;
    this.orderRow = orderRow;
    this.walletRow = walletRow;
    this.serviceRow = serviceRow;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.balanceText = balanceText;
    this.incomeText = incomeText;
    this.orderCountText = orderCountText;
    this.couponText = couponText;
    this.pointsText = pointsText;
    this.levelText = levelText;
    this.inviteText = inviteText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract: the concrete subclass defines how a new CustomerInfoResp reaches the views. Passing
   * null is allowed by the annotation.
   */
  public abstract void setCustomerInfo( @Nullable ResponseModel.CustomerInfoResp customerInfo);

  /**
   * Returns the protected field, which is null until setCustomerInfo has written it.
   */
  @Nullable
  public ResponseModel.CustomerInfoResp getCustomerInfo() {
    return customerInfo;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false. In a Fragment's onCreateView, the three-argument
    // overload with the container and false keeps the container's layout params.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id is fragment_mine.
    return (FragmentMineBinding)bind(component, view, com.jalberen.xbft.R.layout.fragment_mine);
  }
}
