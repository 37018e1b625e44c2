/*
 * Gives typed access to three views of the activity_settle_info layout: a plain View, a
 * SlidingTabLayout and a NoScrollViewPager. It also offers static methods to inflate that layout
 * or bind a view already inflated from it. The convenience methods insert DataBindingUtil's
 * default component and delegate to the variants that take a component, which call ViewDataBinding
 * and cast the result to this type. SettleInfoTabsBinding supplies the three views through the
 * constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.common.widget.NoScrollViewPager;

import app.config2.R;

public abstract class SettleInfoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no subclass-specific API from it without casting.
   */
  @NonNull
  public final View rejectedEnterView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The three views arrive from the subclass's id lookup in this order, and the local field count
   * goes straight to ViewDataBinding.
   */
  public SettleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rejectedEnterView, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectedEnterView = rejectedEnterView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SettleInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleInfoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // stays detached.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating, and the view must come from activity_settle_info
   * for the cast to succeed.
   */
  public static SettleInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettleInfoBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SettleInfoBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_settle_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettleInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SettleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_info, null, false, bindingComponent);
  }

  @Deprecated
  public static SettleInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SettleInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settle_info);
  }
}
