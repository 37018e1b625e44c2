package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_main layout: its views, in the order MainTabBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseMainTabBinding extends ViewDataBinding {
  @Bindable
  protected boolean mTabVisible;

  @NonNull
  public final androidx.cardview.widget.CardView cvMainTab;

  @NonNull
  public final com.jalberen.common.widget.NoScrollViewPager flMainContainer;

  @NonNull
  public final android.widget.RelativeLayout rlMainDiscover;

  @NonNull
  public final android.widget.TextView tvMainIndex;

  @NonNull
  public final android.widget.TextView tvMainMine;

  @NonNull
  public final android.widget.TextView tvMainMoney;

  protected BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvMainTab,
      com.jalberen.common.widget.NoScrollViewPager flMainContainer,
      android.widget.RelativeLayout rlMainDiscover,
      android.widget.TextView tvMainIndex,
      android.widget.TextView tvMainMine,
      android.widget.TextView tvMainMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainTab = cvMainTab;
    this.flMainContainer = flMainContainer;
    this.rlMainDiscover = rlMainDiscover;
    this.tvMainIndex = tvMainIndex;
    this.tvMainMine = tvMainMine;
    this.tvMainMoney = tvMainMoney;
  }

  @Nullable
  public boolean getTabVisible() {
    return mTabVisible;
  }

  public abstract void setTabVisible(@Nullable boolean TabVisible);

  @NonNull
  public static BaseMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseMainTabBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseMainTabBinding bind(@NonNull View view) {
    return (BaseMainTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
