/*
 * Binds a two-line label and value row to an observable ItemModel: getName goes to labelText and
 * getDescription to valueText. setItemModel registers the model in observable slot 0, so its
 * property changes arrive through onFieldChange. onFieldChange maps a whole-object change, a name
 * change and a description change to dirty bits 0x1, 0x2 and 0x4. executeBindings then updates
 * only the text views whose bits are set, with 0x8 acting as a full-refresh bit that covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemBindingImpl extends TransSettleStatusItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills all 3 slots from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one that setItemModel registers the model in.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, and it is included in both update masks below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        if (app.config.BR.itemModel == variableId) {
            setItemModel((com.jalberen.common.bean.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.jalberen.common.bean.ItemModel ItemModel) {
        // Moves slot 0's listener from the previous model to this one. Changes from a replaced
        // model then no longer reach onFieldChange.
        updateRegistration(0, ItemModel);
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.config.BR.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeItem((com.jalberen.common.bean.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.jalberen.common.bean.ItemModel Item, int fieldId) {
        // BR._all means the whole model changed, so it marks 0x1, which both masks include.
        if (fieldId == app.config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.config.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == app.config.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalberen.common.bean.ItemModel itemModel = this.itemModel;
        java.lang.String ItemName = null;
        java.lang.String ItemDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1|0x2|0x8 and 0xd is 0x1|0x4|0x8. Example: a description-only change
                // sets 0x4. 0x4 & 0xb is 0, so the name is not read and labelText is left as it
                // is. 0x4 & 0xd is non-zero, so valueText is rewritten.
                if ((dirtyFlags & 0xbL) != 0 && itemModel != null) {
                    // read Item.Name
                    ItemName = itemModel.getName();
                }
                if ((dirtyFlags & 0xdL) != 0 && itemModel != null) {
                    // read Item.Description
                    ItemDescription = itemModel.getDescription();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, ItemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, ItemDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): ItemName
        flag 2 (0x4L): ItemDescription
        flag 3 (0x8L): null
    flag mapping end*/
}
