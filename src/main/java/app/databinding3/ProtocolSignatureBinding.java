/*
 * Abstract binding for the protocol signature layout, exposing a SlidingTabLayout and a ViewPager.
 * Its static factories inflate activity_protocol_signature or attach to a view inflated from it.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.config2.R;

/**
  * 协议签字页面DataBingding
 */
public abstract class ProtocolSignatureBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor and are final. This binding does not link the tabs
   * to the pager; code using it must do that.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ProtocolSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProtocolSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtocolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProtocolSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol_signature, null, false, component);
  }

  public static ProtocolSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_protocol_signature layout, or the cast fails.
    return (ProtocolSignatureBinding) ViewDataBinding.bind(component, view, R.layout.activity_protocol_signature);
  }
}
