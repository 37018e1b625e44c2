/*
 * Binds an ItemSelectModel to a row made of a RelativeLayout, a value TextView and a CheckBox. The
 * model's value becomes the text, its leftResId the drawable on the left of that text, and its
 * checked flag the state of the box. The root and text views are passed to SelectItemBaseBinding's
 * constructor, and the model is kept in the inherited model field. Changes set bits in dirtyFlags:
 * 0x1 for a new model, 0x2 value, 0x4 leftResId, 0x8 checked and 0x10 full refresh.
 * executeBindings uses a separate mask for each view, so a single-property change touches only the
 * view that depends on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

public class SelectItemBinding extends SelectItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkBox;
    public long dirtyFlags = -1L;
    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three views are mapped: slot 0 is the root, slot 1 the value text and slot 2 the check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.checkBox = (CheckBox) bindings[2];
        // Clears the tags that mapBindings used, then stores this binding on the root so later
        // bind calls can find it.
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than ORing it in. Every mask
                // in executeBindings includes that bit.
                dirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.jalberen.common.bean.ItemSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalberen.common.bean.ItemSelectModel Model) {
        // Observes the new model in local slot 0, the slot that onFieldChange dispatches on.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectItemChanged((com.jalberen.common.bean.ItemSelectModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property notice to its own bit. A value notice, for instance, sets 0x2 and later
     * refreshes only the text.
     */
    private boolean onSelectItemChanged(com.jalberen.common.bean.ItemSelectModel SelectItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.leftResId) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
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
        int modelLeftResId = 0;
        java.lang.CharSequence modelValue = null;
        boolean modelChecked = false;
        android.graphics.drawable.Drawable modelLeftResIdGetDrawableContextLeftResId = null;
        com.jalberen.common.bean.ItemSelectModel Model = this.model;

        // 0x13 combines the value bit with the new-model and full-refresh bits.
        if ((dirtyFlags & 0x13L) != 0) {
                // read Model.value
                modelValue = Model != null ? Model.value : null;
        }
        // 0x15 reacts to a leftResId change, a new model or a full refresh. The drawable is loaded
        // with the root view's context.
        if ((dirtyFlags & 0x15L) != 0) {
                // read Model.leftResId
                modelLeftResId = Model != null ? Model.leftResId : 0;
                // A null model gives resource id 0 here, and id 0 leaves the drawable null.
                modelLeftResIdGetDrawableContextLeftResId = modelLeftResId != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), modelLeftResId) : null;
        }
        // 0x19 is 0x10 | 0x8 | 0x1. A null model unchecks the box.
        if ((dirtyFlags & 0x19L) != 0) {
                // read Model.checked
                modelChecked = Model != null ? Model.checked : false;
        }
        // Worked case: a checked notice leaves the flags at 0x8. Then 0x8 & 0x19 is non-zero while
        // 0x8 & 0x13 and 0x8 & 0x15 are zero, so only the check box is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelChecked);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, modelValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Sets only the left compound drawable of the value text. When leftResId is 0 the
            // drawable passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.valueText, modelLeftResIdGetDrawableContextLeftResId);
        }
    }
}
