/*
 * Binds a merchant settlement card layout to LayoutExceptionMerchantItemBinding and drives it from
 * one Boolean variable, enabled. When enabled is true, the card's recycler view is shown and
 * label6Text ends with the up-arrow drawable. When it is false or null, the list is GONE and the
 * drawable is the down arrow. setEnabled marks bit 0x1 and invalidateAll marks 0x2;
 * executeBindings recomputes both view properties whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

public class MerchantSettleCardBinding3 extends LayoutExceptionMerchantItemBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    // Indices start at 3. Slot 0 is the root, and slots 1 and 2 hold recyclerView and label6Text,
    // which are not listed here.
    sViewsWithIds.put(R.id.clMerchantSettleCard, 3);
    sViewsWithIds.put(R.id.iconProduct, 4);
    sViewsWithIds.put(R.id.tvProductName, 5);
    sViewsWithIds.put(R.id.tvMerchantNo, 6);
    sViewsWithIds.put(R.id.tvMerchantTag, 7);
    sViewsWithIds.put(R.id.clTerminalInfo, 8);
    sViewsWithIds.put(R.id.tvCodeSnLabel, 9);
    sViewsWithIds.put(R.id.tvCodeSn, 10);
    sViewsWithIds.put(R.id.btnEnter, 11);
    sViewsWithIds.put(R.id.tvUnbindBtn, 12);
  }

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 keeps every bit pending until the constructor's invalidateAll sets the value to 0x2.
   */
  public long dirtyFlags = -1;
  public MerchantSettleCardBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 13 slots: the root, the two expression-bound views and the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public MerchantSettleCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags on the root and on the two views that executeBindings updates.
    this.recyclerView.setTag(null);
    this.label6Text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
      Drawable enabledIcon = null;
      java.lang.Boolean enabled = this.enabled;
      // Defaults to VISIBLE, which is 0, so only the false branch needs to change it.
      int enabledVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null enabled into false, so a null value hides the list and shows
            // the down arrow.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // arrow points up while the list is shown, down while it is hidden
            enabledIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(label6Text.getContext(), enabledValue ? R.drawable.icon_line_up : R.drawable.icon_line_down);
            // Example: setEnabled(false) sets bit 0x1, enabledValue is false, the visibility
            // becomes GONE and the icon is icon_line_down.
            if (!enabledValue) {
                enabledVisibility = View.GONE;
            }
        }
        // Both views are updated under the same mask in one pass, so the list visibility and the
        // arrow always come from the same enabled value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVisibility(enabledVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.label6Text, enabledIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            // The cast means a non-Boolean value passed for BR.enabled throws ClassCastException.
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled) {
        // The value is stored before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
}
