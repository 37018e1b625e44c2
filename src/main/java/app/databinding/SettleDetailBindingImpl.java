package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.R;
import com.jalberen.business.databinding.ActivitySettleDetialBinding;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Binding of the activity_settle_detial layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class SettleDetailBindingImpl extends ActivitySettleDetialBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public SettleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SettleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
  public void setListBean(@Nullable ResponseModel.SettleListResp.ListBean listBean) {
    this.mListBean = listBean;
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
  public static SettleDetailBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettleDetailBindingImpl>inflateInternal(inflater, R.layout.activity_settle_detial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettleDetailBindingImpl inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettleDetailBindingImpl bind(@NonNull View view) {
    return (SettleDetailBindingImpl) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settle_detial);
  }
}
