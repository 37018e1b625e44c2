/*
 * Gives typed access to the 55 views of the fragment_home layout and to one bindable Location
 * variable. Among the views are a SwipeRefreshLayout, a RecyclerView, a ViewFlipper, a
 * SegmentTabLayout, a ProgressWebView and several ShadowLayout cards, along with numbered groups
 * of icons, labels, values, cards and service layouts. The location is set through the abstract
 * setLocation, so the resulting view updates belong to the subclass, while getLocation only
 * returns the stored field. Instances come from static inflate and bind overloads that resolve
 * R.layout.fragment_home through ViewDataBinding, filling a missing component with
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.jalberen.common.bean.Location;
import com.jalberen.common.widget.ProgressWebView;
import com.jalberen.common.widget.table.SegmentTabLayout;
import com.jalberen.xbft.R;

/**
 * Abstract because setLocation has no body here; callers obtain an instance only through the
 * static factories below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout leftShadowCard;

  @NonNull
  public final ShadowLayout rightShadowCard;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * menuIcon1 to menuIcon5 are told apart only by their number, which follows their position in
   * the constructor's parameter list.
   */
  @NonNull
  public final ImageView menuIcon1;

  @NonNull
  public final ImageView menuIcon2;

  @NonNull
  public final ImageView menuIcon3;

  @NonNull
  public final ImageView menuIcon4;

  @NonNull
  public final ImageView menuIcon5;

  @NonNull
  public final ConstraintLayout cardLayout1;

  @NonNull
  public final ConstraintLayout cardLayout2;

  @NonNull
  public final ConstraintLayout cardLayout3;

  @NonNull
  public final ShadowLayout promoShadowCard;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final RelativeLayout promoRelativeLayout;

  @NonNull
  public final ConstraintLayout serviceLayout1;

  @NonNull
  public final ConstraintLayout serviceLayout2;

  @NonNull
  public final ConstraintLayout serviceLayout3;

  @NonNull
  public final ConstraintLayout serviceLayout4;

  @NonNull
  public final ConstraintLayout serviceLayout5;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout noticeLayout;

  /**
   * Holds the list content; the adapter and layout manager are not set here, and the caller must
   * attach them before any items appear.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ShadowLayout gridShadowCard1;

  @NonNull
  public final ShadowLayout gridShadowCard2;

  @NonNull
  public final ShadowLayout gridShadowCard3;

  @NonNull
  public final ShadowLayout gridShadowCard4;

  @NonNull
  public final ShadowLayout gridShadowCard5;

  /**
   * Only the view reference is kept; setting the refresh listener and stopping the spinner
   * afterwards are up to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * label1 to label8 and value1 to value10 are separate numbered sets of TextView; beyond
   * constructor order, the numbers carry no meaning in this class.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  @NonNull
  public final TextView value10;

  /**
   * Cycling through its children needs startFlipping or an auto-start setting; nothing in this
   * class starts it.
   */
  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final View noticeDivider1;

  @NonNull
  public final View noticeDivider2;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Starts null and is read back by getLocation; the field is public and can be assigned directly,
   * but that bypasses setLocation and any view refresh it performs.
   */
  @Bindable
  public Location mLocation;

  /**
   * Fifty-five views are passed by position, and many share a type, such as the ten value
   * TextViews. Any reordering of the arguments therefore compiles and silently rewires fields, so
   * the parameter list and the assignments below must stay in the same order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout leftShadowCard, ShadowLayout rightShadowCard, SegmentTabLayout segmentTabs,
      LinearLayout headerLayout, ConstraintLayout bannerLayout, RelativeLayout menuLayout,
      ImageView menuIcon1, ImageView menuIcon2, ImageView menuIcon3, ImageView menuIcon4,
      ImageView menuIcon5, ConstraintLayout cardLayout1, ConstraintLayout cardLayout2,
      ConstraintLayout cardLayout3, ShadowLayout promoShadowCard, ConstraintLayout promoLayout,
      RelativeLayout promoRelativeLayout, ConstraintLayout serviceLayout1,
      ConstraintLayout serviceLayout2, ConstraintLayout serviceLayout3,
      ConstraintLayout serviceLayout4, ConstraintLayout serviceLayout5, RelativeLayout footerLayout,
      View headerDivider, RelativeLayout noticeLayout, RecyclerView contentList,
      ShadowLayout gridShadowCard1, ShadowLayout gridShadowCard2, ShadowLayout gridShadowCard3,
      ShadowLayout gridShadowCard4, ShadowLayout gridShadowCard5, SwipeRefreshLayout refreshLayout,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8, ImageView badgeImage, TextView value1,
      TextView value2, TextView value3, TextView value4, TextView value5, TextView value6,
      TextView value7, TextView value8, TextView value9, TextView value10, ViewFlipper noticeFlipper,
      View noticeDivider1, View noticeDivider2, ProgressWebView webView) {
    // Java requires the superclass constructor first; it records the binding component, root and
    // local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftShadowCard = leftShadowCard;
    this.rightShadowCard = rightShadowCard;
    this.segmentTabs = segmentTabs;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.menuLayout = menuLayout;
    this.menuIcon1 = menuIcon1;
    this.menuIcon2 = menuIcon2;
    this.menuIcon3 = menuIcon3;
    this.menuIcon4 = menuIcon4;
    this.menuIcon5 = menuIcon5;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.promoShadowCard = promoShadowCard;
    this.promoLayout = promoLayout;
    this.promoRelativeLayout = promoRelativeLayout;
    this.serviceLayout1 = serviceLayout1;
    this.serviceLayout2 = serviceLayout2;
    this.serviceLayout3 = serviceLayout3;
    this.serviceLayout4 = serviceLayout4;
    this.serviceLayout5 = serviceLayout5;
    this.footerLayout = footerLayout;
    this.headerDivider = headerDivider;
    this.noticeLayout = noticeLayout;
    this.contentList = contentList;
    this.gridShadowCard1 = gridShadowCard1;
    this.gridShadowCard2 = gridShadowCard2;
    this.gridShadowCard3 = gridShadowCard3;
    this.gridShadowCard4 = gridShadowCard4;
    this.gridShadowCard5 = gridShadowCard5;
    this.refreshLayout = refreshLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.badgeImage = badgeImage;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.value10 = value10;
    this.noticeFlipper = noticeFlipper;
    this.noticeDivider1 = noticeDivider1;
    this.noticeDivider2 = noticeDivider2;
    this.webView = webView;
  }

  /**
   * Abstract, so both the handling of null and the effect on the views are defined by the
   * subclass.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment container as root with attachToRoot false, as onCreateView expects,
    // gives the root correct layout params without adding it to the container twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so no layout params come from a container; the overload that takes a root is
    // the one that supplies them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home inflation; the library looks up the binding for
    // that layout id, and the cast assumes it is of this type.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
