/*
 * Shows a single String in a TextView that is itself the layout's root. setSn and invalidateAll
 * set bits in dirtyFlags (0x1 for a new value, 0x2 for a full refresh) and request a rebind.
 * executeBindings then clears the bits and writes the text. The String is not observed, so only
 * another setSn call or a full refresh changes the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

public class SnListItemBindingImpl extends SnListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView valueText;
    public long dirtyFlags = -1L;
    public SnListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps one slot only: the root, which is also the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    public SnListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Zero local field slots, because nothing is registered for change notices.
        super(bindingComponent, root, 0
            );
        this.valueText = (TextView) bindings[0];
        this.valueText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is accepted under the variable id BR.model and cast to String. Any other id
        // returns false, and a non-String object under BR.model throws ClassCastException.
        if (BR.model == variableId) {
            setSn((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSn(@Nullable java.lang.String Sn) {
        // No listener is registered, because a String raises no change notices.
        this.mSn = Sn;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero slots, no field change is ever delivered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Sn = this.mSn;

        // 0x3 holds both bits, so either a setSn call or a full refresh writes the text, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, Sn);
        }
    }
}
