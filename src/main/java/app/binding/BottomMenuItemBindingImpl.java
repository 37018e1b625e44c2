/*
 * Puts the dkey of a TypeModel into the title text view and keeps it current by observing the
 * model. setType registers the model in local field slot 0. When the model reports a change,
 * onFieldChange routes slot 0 to onTypeChanged, which sets a dirty bit and returns true so that a
 * rebind follows. executeBindings then reads the dirty bits under the lock, clears them and writes
 * the title once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

import com.jalberen.common.bean.TypeModel;

public class BottomMenuItemBindingImpl extends BottomMenuItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    public BottomMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the container root and slot 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public BottomMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for watching the type model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still falls inside the 0x7 mask, so the title is rewritten on the next
                // pass.
                dirtyFlags = 0x4L;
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
        if (BR.type == variableId) {
            setType((TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable TypeModel Type) {
        // Registering the new model replaces the listener on the previous one, so only changes to
        // the current type mark this binding dirty.
        updateRegistration(0, Type);
        this.type = Type;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTypeChanged((TypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onTypeChanged(TypeModel Type, int fieldId) {
        // A change to all properties marks the whole type dirty and a change to dkey sets its own
        // bit; any other property returns false and causes no rebind. For example, a dkey
        // notification sets 0x2, 0x2 & 0x7 is non-zero, and the title is reset to the current
        // dkey.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dkey) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TypeModel type = this.type;
        String typeDkey = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null type leaves typeDkey null, and that null is passed to the title.
                if (type != null) {
                    // read type.dkey
                    typeDkey = type.getDkey();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, typeDkey);
        }
    }
    // bit 0x1: type, 0x2: type.dkey, 0x4: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
