/*
 * Wraps the coupon fragment layout and exposes its recycler list, its scroll container and its
 * swipe-to-refresh container as typed fields, with no bound variables. An instance comes from
 * inflate, which builds the layout from scratch, or from bind, which wraps a view already inflated
 * from it. Each shorter overload supplies the default binding component and passes control to a
 * deprecated overload that takes the component explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class CouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Keeps the three views exactly as received. Lists, adapters and refresh listeners are not
   * configured here, so the fragment that owns the binding must set them up.
   */
  public CouponFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment, root is usually the container given to onCreateView, with attachToRoot false
    // so that the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Without a parent, the layout's root view gets no layout parameters derived from a container.
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, bindingComponent);
  }
  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing tree and does not inflate anything, so the view must come from the
    // coupon fragment layout.
    return (CouponFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coupon);
  }
}
