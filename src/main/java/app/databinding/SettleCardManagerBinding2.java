/*
 * Wraps the activity_settle_card_manager layout, exposing only a SlidingTabLayout and a ViewPager.
 * Unlike the other bindings here, it declares no bindable values and so no setters or getters. Its
 * job is to inflate the layout or bind an existing view and hand back the two view references.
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

public abstract class SettleCardManagerBinding2 extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Both view fields are final and assigned in the constructor; any link between tabLayout and
   * viewPager has to be made by the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  public SettleCardManagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding along with the root and component before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SettleCardManagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleCardManagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettleCardManagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_settle_card_manager and returns the binding for the
    // resulting tree.
    return ViewDataBinding.<SettleCardManagerBinding2>inflateInternal(inflater, R.layout.activity_settle_card_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettleCardManagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettleCardManagerBinding2>inflateInternal(inflater, R.layout.activity_settle_card_manager, null, false, component);
  }

  public static SettleCardManagerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleCardManagerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view has to come from activity_settle_card_manager.
    return (SettleCardManagerBinding2)bind(component, view, R.layout.activity_settle_card_manager);
  }
}
