/*
 * Binds the exchange result layout, showing success or failure from one Boolean variable. The
 * constructor maps the layout's views into a four-slot array, hands three of them to the base
 * class, clears their binding tags and calls invalidateAll so a first pass is scheduled.
 * setSucceeded, called directly or through setVariable, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the bits under this object's lock. When the
 * full-invalidate bit or the succeeded bit is set, it picks a drawable and two strings and writes
 * them to the status text and the confirm button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class ExchangeResultBinding extends ExchangeResultBaseBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // tv_msg is found by its id and placed in slot 3; the other slots come from the views'
        // binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_msg, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ExchangeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 has to cover the highest slot used, which is 3 for tv_msg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    /**
     * Slot 0 is the root, 1 the status text, 2 the confirm button and 3 the tv_msg view; the base
     * class receives them as Button, TextView, TextView.
     */
    public ExchangeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are needed only for mapping, so they are cleared once each view is in its
        // field.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2, the full-rebind bit that executeBindings
            // tests with mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 594 is handled, and passing anything other than a Boolean or null there throws
        // ClassCastException; any other id returns false, which tells the caller the variable is
        // not part of this layout.
        if (594 == variableId) {
            setSucceeded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSucceeded(@Nullable Boolean Succeeded) {
        // The value is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new value; 594 is the same id that setVariable accepts.
        this.succeeded = Succeeded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(594);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits under the lock means a setSucceeded that arrives during
        // this pass sets the bits again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean succeeded = this.succeeded;
        android.graphics.drawable.Drawable androidXbftViewExchangeResultActivitySucceededEnableDrawableRStringZero = null;
        java.lang.String androidXbftViewExchangeResultActivitySucceededEnableStringRStringOne = null;
        java.lang.String androidXbftViewExchangeResultActivitySucceededEnableStringRStringZeroTwoFour = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is nonzero, so the
        // first pass always writes the views, even before succeeded is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as not succeeded
            boolean succeededValue = ViewDataBinding.safeUnbox(succeeded);
            if(succeededValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // Example: if succeeded is false or null, this picks exchange_fail, exchange_btn_fail
            // and exchange_fail; if it is true, it picks exchange_succ, exchange_btn_succ and
            // exchange_succ.
            androidXbftViewExchangeResultActivitySucceededEnableDrawableRStringZero = AppCompatResources.getDrawable(this.statusText.getContext(), succeededValue ? R.drawable.exchange_succ : R.drawable.exchange_fail);
            androidXbftViewExchangeResultActivitySucceededEnableStringRStringOne = this.confirmButton.getResources().getString(succeededValue ? R.string.exchange_btn_succ : R.string.exchange_btn_fail);
            androidXbftViewExchangeResultActivitySucceededEnableStringRStringZeroTwoFour = succeededValue ? this.statusText.getResources().getString(R.string.exchange_succ) : this.statusText.getResources().getString(R.string.exchange_fail);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, androidXbftViewExchangeResultActivitySucceededEnableStringRStringOne);
            // The chosen drawable is placed above the status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.statusText, androidXbftViewExchangeResultActivitySucceededEnableDrawableRStringZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, androidXbftViewExchangeResultActivitySucceededEnableStringRStringZeroTwoFour);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
