package app.ui.binding;

import com.jalberen.common.bean.ItemModel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Binding of the layout_common_menu_edit_item layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; the layout binds no expressions.
 */
public class LayoutCommonMenuEditItemBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_menu_edit, 1);
    sViewsWithIds.put(R.id.menuIcon, 2);
    sViewsWithIds.put(R.id.tv_menu_name, 3);
  }

  @NonNull
  public final ImageView ivMenuEdit;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  /** The menu item of the row: its name under the icon. */
  @Nullable
  public ItemModel itemModel;

  public long mDirtyFlags = -1L;

  public LayoutCommonMenuEditItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutCommonMenuEditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivMenuEdit = (ImageView) bindings[1];
    this.menuIcon = (ImageView) bindings[2];
    this.menuName = (TextView) bindings[3];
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

  public void setItemModel(@Nullable ItemModel itemModel) {
    this.itemModel = itemModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    menuName.setText(itemModel != null ? itemModel.name : null);
  }

  @NonNull
  public static LayoutCommonMenuEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCommonMenuEditItemBinding>inflateInternal(inflater, R.layout.layout_common_menu_edit_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonMenuEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCommonMenuEditItemBinding bind(@NonNull View view) {
    return (LayoutCommonMenuEditItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_common_menu_edit_item);
  }
}
