package app.core.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SnListBinding;
import app.config.BR;
import com.jalberen.xbft.R;

/**
 * Binding of the layout_sn_list layout, as its mapper case builds it: the root and the views found
 * by id (the terminal list and its fold arrow); the layout binds no expressions.
 */
public class LayoutSnListBinding extends SnListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_sn, 1);
    sViewsWithIds.put(R.id.iv_arrow, 2);
  }

  public long mDirtyFlags = -1L;

  public LayoutSnListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutSnListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[2]);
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
    if (BR.pageSize == variableId) {
      setPageSize((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPageSize(@Nullable Integer pageSize) {
    this.mPageSize = pageSize;
    notifyPropertyChanged(BR.pageSize);
  }

  @Override
  public void setTerminalSize(int terminalSize) {
    this.mTerminalSize = terminalSize;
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

}
