package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.pelvovik.lockpattern.view.LockIndicator;
import com.jalberen.xbft.R;

/**
 * Binding of the activity_pattern layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class ActivityPatternBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAccount, 1);
    sViewsWithIds.put(R.id.tvHint, 2);
    sViewsWithIds.put(R.id.tvTip, 3);
    sViewsWithIds.put(R.id.patternIndicator, 4);
    sViewsWithIds.put(R.id.gestureContainer, 5);
    sViewsWithIds.put(R.id.tvSkip, 6);
  }

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LockIndicator patternIndicator;

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final TextView tvSkip;

  public long mDirtyFlags = -1L;

  public ActivityPatternBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityPatternBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvAccount = (TextView) bindings[1];
    this.tvHint = (TextView) bindings[2];
    this.tvTip = (TextView) bindings[3];
    this.patternIndicator = (LockIndicator) bindings[4];
    this.gestureContainer = (FrameLayout) bindings[5];
    this.tvSkip = (TextView) bindings[6];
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPatternBinding>inflateInternal(inflater, R.layout.activity_pattern, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatternBinding bind(@NonNull View view) {
    return (ActivityPatternBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pattern);
  }
}
