/*
 * Exposes the transfer screen's sliding tab strip and view pager as typed fields, with no bound
 * variables. The binding stores both views but does not connect them, so the owning screen has to
 * attach an adapter to the pager and link the tab strip to it. Instances come from inflate or
 * bind, using the default binding component unless the caller passes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.xbft.R;

public abstract class TransferBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Keeps the tab layout and view pager exactly as given. Because their types differ, passing them
   * in the wrong order would not compile.
   */
  public TransferBinding(Object bindingComponent, View root, int localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root immediately; otherwise root, if it
    // is not null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Builds the layout with no parent, which suits setting it as a screen's whole content.
    return ViewDataBinding.<TransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, bindingComponent);
  }
  public static TransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires a view from the transfer layout, since the base bind is given that layout id.
    return (TransferBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_transfer);
  }
}
