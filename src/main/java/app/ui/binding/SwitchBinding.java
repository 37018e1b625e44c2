/*
 * Drives a switch and a title from one nullable Boolean, and keeps them in step two ways.
 * setVisible stores the value, marks 0x1 and requests a rebind. executeBindings unboxes it with
 * null treated as false, checks or unchecks the switch, and shows or hides the title. On a full
 * rebind it also attaches checkedListener, so toggling the switch feeds the new state back through
 * setVisible. That starts another pass, which updates the title's visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SwitchBinding extends PatternConfigBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public SwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are tag-mapped: 0 the root layout, 1 the switch and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the value only arrives through setVisible or the
        // switch listener.
        super(bindingComponent, root, 0
            , (Switch) bindings[1]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 775 is accepted; for any other id the value is ignored and false is
        // returned.
        if (775 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(775);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 value mask and the listener mask, so the first pass
                // sets the state and attaches the listener.
                mDirtyFlags = 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleJavaLangObjectNullBooleanViewGONEViewVISIBLE = 0;
        boolean visibleBoolean = false;

        boolean dirtyFlagsVisible0 = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsVisible0) {
                // safeUnbox turns null into false. Example: setVisible(null) gives an unchecked
                // switch and a GONE title.
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlagsVisible0)) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden title takes no layout space.
                visibleJavaLangObjectNullBooleanViewGONEViewVISIBLE = visibleBoolean ? View.VISIBLE : View.GONE;
        }
        if (dirtyFlagsVisible0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, visibleBoolean);
            this.titleView.setVisibility(visibleJavaLangObjectNullBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind, not on every value change.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, checkedListener);
        }
    }

    // writes the switch state back into the visible variable
    public final InverseBindingListener checkedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // The checked state is read after the toggle and passed to setVisible, which marks 0x1
            // and schedules the pass that updates the title.
            boolean checked = switchView.isChecked();
            SwitchBinding binding = SwitchBinding.this;
            Boolean visible = binding.mVisible;
            if (binding != null) {
                binding.setVisible(checked);
            }
        }
    };
    // dirty flag: 0x1 visible, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
