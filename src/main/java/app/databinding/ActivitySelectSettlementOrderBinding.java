/*
 * Typed handle for the settlement order selection layout, exposing a SlidingTabLayout, a separator
 * view and a ViewPager as non-null final fields. It declares no bindable variables. The inflate
 * and bind factories fill in the library's default binding component and call the overloads that
 * take one explicitly. Those overloads inflate or bind activity_select_settlement_order and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.config.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivitySelectSettlementOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views already located by the caller. _localFieldCount is passed on so the base
   * class sizes its observer table.
   */
  public ActivitySelectSettlementOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, View separatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library maps this layout id to a binding of
    // another type.
    return (ActivitySelectSettlementOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_settlement_order, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySelectSettlementOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_settlement_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing hierarchy, whose root must come from activity_select_settlement_order.
   */
  public static ActivitySelectSettlementOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSettlementOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySelectSettlementOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_settlement_order);
  }
}
