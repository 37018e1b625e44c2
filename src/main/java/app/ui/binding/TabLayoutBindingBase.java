package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;

/**
 * Base binding of the fragment_service layout: its views, in the order TabLayoutBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class TabLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager flServiceContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  protected TabLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager flServiceContainer,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flServiceContainer = flServiceContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TabLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabLayoutBindingBase>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TabLayoutBindingBase bind(@NonNull View view) {
    return (TabLayoutBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service);
  }
}
