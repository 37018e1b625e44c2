/*
 * Concrete binding for a label item whose root LinearLayout and text view live in its parent
 * class, with a TypeModel held in the inherited mTypeModel field. It registers one observable
 * slot, and a change notification on that slot marks the model bit dirty only when the whole
 * object is reported as changed. executeBindings updates no views and only clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.jalberen.common.bean.TypeModel;

public class TypeLabelBinding extends LayoutIndustryMccItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_label is found by id into slot 1; the root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
    }

    public long dirtyFlags;

    public TypeLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TypeLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag; bit 1 belongs to model changes.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeModel((TypeModel) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeModel(TypeModel Model, int fieldId) {
        boolean result = false;

        // Only a whole-object notification (BR._all) marks the model dirty; a notification that
        // names a single property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            result = true;
        } 
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the typeModel id; the cast fails for a value of another type.
        if (BR.typeModel == variableId) {
            setTypeModel((TypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTypeModel(@Nullable TypeModel typeModel) {
        this.mTypeModel = typeModel;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
