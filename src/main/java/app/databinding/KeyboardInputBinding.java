/*
 * Binds the thirteen views of the amount-input layout to InputAmountActivityBinding and keeps one
 * string variable, amount, in sync with the label3Text view. setAmount, or setVariable with
 * BR.amount, stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock, then writes the text
 * only if either bit was set. The id table and the constructor's casts fix each view's slot in the
 * bindings array, so the two must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

public class KeyboardInputBinding extends InputAmountActivityBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
    // Indices start at 2 because slot 0 holds the root and slot 1 holds label3Text, which is
    // absent from this table.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_device_name, 3);
    sViewsWithIds.put(R.id.view_click, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.tv_title2, 6);
    sViewsWithIds.put(R.id.view_edt, 7);
    sViewsWithIds.put(R.id.tv_icon, 8);
    sViewsWithIds.put(R.id.input_edt, 9);
    sViewsWithIds.put(R.id.const_close, 10);
    sViewsWithIds.put(R.id.view_icon, 11);
    sViewsWithIds.put(R.id.ky_keyboard, 12);
  }

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

  /**
   * -1 sets every bit, so a rebind is reported as pending until the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  public long dirtyFlags = -1;
  public KeyboardInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 13 slots: the root at 0, label3Text at 1, and the ids at 2 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public KeyboardInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (com.jalberen.common.widget.keyboard.DIYKeyboardView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        );
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags left on the root and on the one view this class writes to, once they have
    // been mapped.
    this.rootLayout6.setTag(null);
    this.label3Text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and is distinct from setAmount's 0x1, so the 0x3 mask in
        // executeBindings covers both causes.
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
            // Copies and zeroes the flags under the lock. A setAmount that arrives during binding
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
      java.lang.String amount = KeyboardInputBinding.this.amount;
        // refresh the amount text when the variable changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setAmount("12.50") sets bit 0x1, the 0x3 mask matches, and label3Text shows
            // 12.50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3Text, amount);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.amount is recognised; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@androidx.annotation.Nullable java.lang.String Amount) {
        // The value is stored before the dirty bit is set, so the rebind requested below reads the
        // new amount.
        this.amount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the amount property; requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
}
