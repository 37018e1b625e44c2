/*
 * Binds a settlement selection layout whose only variable is a nullable Boolean, checked, which
 * chooses between two texts for a single text view. setChecked stores the value, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then reads the value and writes the chosen text. The
 * other mapped views are only handed to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;

import app.config.R;
import app.config.BR;

public class SettlementSelectBinding extends SelectSettlementOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 8 come from these ids. Slot 1, the text view, is found by its binding tag, and
    // slot 0 is the root, which completes the 9-slot array.
    viewsWithIds.put(R.id.swipeRefreshLayout, 2);
    viewsWithIds.put(R.id.tvQueryTime, 3);
    viewsWithIds.put(R.id.rv_list, 4);
    viewsWithIds.put(R.id.llBottom, 5);
    viewsWithIds.put(R.id.cbSelectAll, 6);
    viewsWithIds.put(R.id.tvSelectAmount, 7);
    viewsWithIds.put(R.id.btnSettlement, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0x1: checked changed, bit 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public SettlementSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indexed 0 to 8, matching the highest index in the id table plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public SettlementSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent
        , root
        , 0
        , (ShadowLayout) bindings[8]
        , (CheckBox) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.checked == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    // No listener is registered, so a new value arrives only through this setter or through
    // setVariable.
    this.mChecked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x2, which executeBindings handles exactly like a change to
      // checked.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String checkedBooleanStringText = null;
    Boolean checked = this.mChecked;

    if((dirtyFlags & 0x3L) != 0)
    {
        // read ViewDataBinding.safeUnbox(checked)
        boolean checkedVARIABLECHECKED = ViewDataBinding.safeUnbox(checked);
        if((dirtyFlags & 0x3L) != 0)
        {
            // Bits 0x8 and 0x4 record the chosen branch in the local copy only.
            if(checkedVARIABLECHECKED)
            {
                dirtyFlags |= 0x8L;
            }
            else
            {
                dirtyFlags |= 0x4L;
            }
        }
        // read checked ? "去出款" : "去结算"
        checkedBooleanStringText = checkedVARIABLECHECKED ? "去出款" : "去结算";
    }
    // When neither 0x1 nor 0x2 is set, the text view is left untouched and keeps its previous
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
    TextViewBindingAdapter.setText(this.thirdText, checkedBooleanStringText);
    }
  }
}
