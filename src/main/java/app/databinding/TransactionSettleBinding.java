/*
 * Abstract binding for activity_transaction_settle that exposes a sliding tab layout and a view
 * pager as final fields. It has no bindable variables, so callers wire the tabs and pages
 * directly. Inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * bind overloads through ViewDataBinding.bind, defaulting to DataBindingUtil's default component.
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

public abstract class TransactionSettleBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views after passing the local field count to ViewDataBinding.
   */
  public TransactionSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TransactionSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_settle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransactionSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_settle, null, false, component);
  }

  public static TransactionSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_transaction_settle.
    return (TransactionSettleBinding)ViewDataBinding.bind(component, view, R.layout.activity_transaction_settle);
  }
}
