package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalberen.xbft.R;

/**
 * Binding of the fragment_product_statistics layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class FragmentProductStatisticsBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_product_statistics_transaction, 1);
    sViewsWithIds.put(R.id.tv_product_statistics_earnings, 2);
    sViewsWithIds.put(R.id.tv_product_statistics_activation, 3);
    sViewsWithIds.put(R.id.tv_product_statistics_additional, 4);
    sViewsWithIds.put(R.id.rvProductStatistics, 5);
  }

  @NonNull
  public final TextView tvProductStatisticsTransaction;

  @NonNull
  public final TextView tvProductStatisticsEarnings;

  @NonNull
  public final TextView tvProductStatisticsActivation;

  @NonNull
  public final TextView tvProductStatisticsAdditional;

  @NonNull
  public final RecyclerView rvProductStatistics;

  /** The product's name over the tabs, shown from the title variable. */
  @NonNull
  public final TextView titleText;

  @Nullable
  public String mTitle;

  public long mDirtyFlags = -1L;

  public FragmentProductStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentProductStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvProductStatisticsTransaction = (TextView) bindings[1];
    this.tvProductStatisticsEarnings = (TextView) bindings[2];
    this.tvProductStatisticsActivation = (TextView) bindings[3];
    this.tvProductStatisticsAdditional = (TextView) bindings[4];
    this.rvProductStatistics = (RecyclerView) bindings[5];
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      titleText.setText(mTitle);
    }
  }

  @NonNull
  public static FragmentProductStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentProductStatisticsBinding>inflateInternal(inflater, R.layout.fragment_product_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductStatisticsBinding bind(@NonNull View view) {
    return (FragmentProductStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_statistics);
  }
}
