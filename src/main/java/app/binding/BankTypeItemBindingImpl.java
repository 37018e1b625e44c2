/*
 * Binds a TypeModel's dvalue to the value text of bank_type_item and keeps that text current.
 * Calls to setModel, change notices from the observed model and invalidateAll all set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and writes the text. Bit 0x1 marks a new model, 0x2 a dvalue change and 0x4 a full
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

public class BankTypeItemBindingImpl extends BankTypeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding tag, so its id is mapped to slot 2 of the array that
        // mapBindings fills. Slots 0 and 1 hold the root layout and the value text.
        sViewsWithIds.put(R.id.image_point, 2);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    public long dirtyFlags = -1L;
    public BankTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public BankTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Reserves one local field slot, the slot that updateRegistration uses for the model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, then stores this
        // binding as the root's tag so a later bind can find it again.
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, including the 0x4 set during construction.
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
            setModel((com.jalberen.common.bean.TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalberen.common.bean.TypeModel Model) {
        // Moves slot 0's change listener to the new model, so the old model's notices stop
        // arriving and onFieldChange hears the new one.
        updateRegistration(0, Model);
        this.mModel = Model;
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
                return onTypeChanged((com.jalberen.common.bean.TypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onTypeChanged(com.jalberen.common.bean.TypeModel Type, int fieldId) {
        // Returning true lets the base class schedule a rebind. A notice for any other property of
        // the model returns false and causes no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dvalue) {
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
        java.lang.String modelDvalue = null;
        com.jalberen.common.bean.TypeModel Model = this.mModel;

        // Mask 0x7 covers all three bits, so a new model, a dvalue change or a full refresh each
        // rewrites the text. With a null model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read Model.dvalue
                modelDvalue = Model != null ? Model.getDvalue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, modelDvalue);
        }
    }
}
