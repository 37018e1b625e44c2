/*
 * Binds one labelled row to a single observable model that has a name, a description and a boolean
 * status. setItem registers the model so that its property events become dirty bits in
 * onItemFieldChanged. executeBindings consumes those bits and updates only the affected views. The
 * name goes to labelText and the description to valueText. The status switches between
 * contentLayout and statusText, showing exactly one of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

import com.jalberen.common.bean.ItemModel;

public class ItemCardBinding extends TransSettleLabelStatusItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // Slot 5, the red-dot image, is found by id and is not bound to any expression.
        sViewsWithIds.put(R.id.ivRedPoint, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.status
        flag 3 (0x8L): item.description
        flag 4 (0x10L): null
        flag 5 (0x20L): !item.status
        flag 6 (0x40L): item.status
        flag 7 (0x80L): !item.status
        flag 8 (0x100L): item.status
    flag mapping end*/

    public ItemCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the item. Slot 0, the root view, is
        // passed to the superclass, and this class keeps no separate root field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the row is filled on the first pass even before an item is
        // set.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of the masks 0x13, 0x15 and 0x19, so every view is refreshed on the
            // next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, the item, is registered. Any other id returns false.
                return onItemFieldChanged((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(ItemModel Item, int fieldId) {
        // BR._all covers a change to the whole object and sets bit 0. Each view's mask includes
        // bit 0, so every view updates.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsStatusVISIBLEViewGONE = 0;
        java.lang.String itemDescription = null;
        int itemIsStatusIntVISIBLEInt8 = 0;
        java.lang.String itemName = null;
        boolean itemStatus = false;
        ItemModel item = this.mItem;

        // 0x15 is status, item or full rebind. With a null item, itemStatus stays false and is
        // treated like a false status.
        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    itemStatus = item.isStatus();
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    if((dirtyFlags & 0x15L) != 0) {
                        if(itemStatus) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Example: status true makes contentLayout GONE and statusText VISIBLE. Status
                    // false, or a null item, gives the reverse.
                    if(itemStatus) {
                            itemIsStatusVISIBLEViewGONE = View.GONE;
                            itemIsStatusIntVISIBLEInt8 = View.VISIBLE;
                    }
                    else {
                            itemIsStatusVISIBLEViewGONE = View.VISIBLE;
                            itemIsStatusIntVISIBLEInt8 = View.GONE;
                    }
                }
        }
        // The description is fetched only for bit 3, bit 0 or the full-rebind bit. A name or
        // status event leaves valueText untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The two visibilities are always opposite, both computed from the one status value.
            this.contentLayout.setVisibility(itemIsStatusVISIBLEViewGONE);
            this.statusText.setVisibility(itemIsStatusIntVISIBLEInt8);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null item or a null name both clear labelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemDescription);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.status
        flag 3 (0x8L): item.description
        flag 4 (0x10L): null
        flag 5 (0x20L): !item.status
        flag 6 (0x40L): item.status
        flag 7 (0x80L): !item.status
        flag 8 (0x100L): item.status
    flag mapping end*/
    @Override
    public void setItem(@androidx.annotation.Nullable ItemModel Item) {
        // The listener on the previous item is replaced by one on the new item, so later events
        // come only from the item that is shown.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
