package app.core.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.R;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.common.widget.LoadmoreRecyclerView;

/**
 * Binding of the activity_bank_branch layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the area button shows the city of the query it is given (param).
 */
public class ActivityBankBranchBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.areaButton, 1);
    sViewsWithIds.put(R.id.searchInput, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  public final TextView areaButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LoadmoreRecyclerView recyclerView;

  @Nullable
  public RequestModel.BankBranchQueryReq.Param param;

  public long mDirtyFlags = -1L;

  public ActivityBankBranchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityBankBranchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.areaButton = (TextView) bindings[1];
    this.searchInput = (EditText) bindings[2];
    this.recyclerView = (LoadmoreRecyclerView) bindings[3];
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

  /** Watches the query, so that a province or city set on it later (notifyChange) reaches the area button. */
  public void setParam(@Nullable RequestModel.BankBranchQueryReq.Param param) {
    updateRegistration(0, param);
    this.param = param;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (param != null) {
      areaButton.setText(param.cityName);
    }
  }

  @NonNull
  public static ActivityBankBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBankBranchBinding>inflateInternal(inflater, R.layout.activity_bank_branch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankBranchBinding bind(@NonNull View view) {
    return (ActivityBankBranchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_branch);
  }
}
