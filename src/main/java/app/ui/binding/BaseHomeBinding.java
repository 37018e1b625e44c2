package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.xbft.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Base binding of the fragment_discover layout: its views, in the order HomeBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.Customer mCustomer;

  @Bindable
  protected UserInfoBean mUserInfo;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView featuredListView;

  @NonNull
  public final ImageView ivBannerDefalt;

  @NonNull
  public final ConstraintLayout llFeaturedContainer;

  @NonNull
  public final ConstraintLayout llPopularActivitiesContainer;

  @NonNull
  public final RecyclerView popularActivitiesListView;

  @NonNull
  public final ShadowLayout slBannerLayout;

  @NonNull
  public final SwipeRefreshLayout rootLayout;

  @NonNull
  public final TextView tvFeaturedTitle;

  @NonNull
  public final TextView tvPopularActivitiesTitle;

  protected BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RecyclerView featuredListView,
      ImageView ivBannerDefalt,
      ConstraintLayout llFeaturedContainer,
      ConstraintLayout llPopularActivitiesContainer,
      RecyclerView popularActivitiesListView,
      ShadowLayout slBannerLayout,
      SwipeRefreshLayout rootLayout,
      TextView tvFeaturedTitle,
      TextView tvPopularActivitiesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.featuredListView = featuredListView;
    this.ivBannerDefalt = ivBannerDefalt;
    this.llFeaturedContainer = llFeaturedContainer;
    this.llPopularActivitiesContainer = llPopularActivitiesContainer;
    this.popularActivitiesListView = popularActivitiesListView;
    this.slBannerLayout = slBannerLayout;
    this.rootLayout = rootLayout;
    this.tvFeaturedTitle = tvFeaturedTitle;
    this.tvPopularActivitiesTitle = tvPopularActivitiesTitle;
  }

  @Nullable
  public ResponseModel.Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setCustomer(@Nullable ResponseModel.Customer customer);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHomeBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHomeBinding bind(@NonNull View view) {
    return (BaseHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover);
  }
}
