/*
 * Binds an observable ItemModel to a checkbox row. The title shows its name, the checkbox follows
 * its select and status values, and the subtitle shows its description and hides when that is
 * empty. setItem registers a listener on the model as local field 0, so property changes come back
 * through onFieldChange and onChangeItem, each setting its own bit in mDirtyFlags: 0x2 name, 0x4
 * select, 0x8 status, 0x10 description. executeBindings then updates only the views whose bits are
 * set, or all of them when the item-replaced bit 0x1 or the full-invalidation bit 0x20 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import com.jalberen.common.bean.ItemModel;

public class ItemCheckBinding extends TransSettleSettingsCheckboxItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for the root and one for each bound view; no view is looked up
        // by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class it tracks one observable local field, the model registered in
        // setItem.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every view mask below includes, so the first pass fills all
        // views.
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
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Registration comes before the assignment so the binding listens to the new model and
        // drops the old one; without it, changes inside the model would never reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setItem; no other field id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemModel Item, int fieldId) {
        // _all means every property changed, so it is treated like a new item: bit 0x1 is in every
        // view's mask.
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
        else if (fieldId == BR.select) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties not listed return false, which leaves the views as they are.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every pending bit with 0x20, which still refreshes all four views at
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a property change arriving mid-pass sets
            // bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean itemIsSelect = false;
        boolean itemStatus = false;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        ItemModel item = this.item;
        int descriptionViewVISIBLEViewGONE = 0;
        boolean itemDescriptionEmpty = false;

        // 0x3f is the union of all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is 0x20 | 0x04 | 0x01: a full invalidation, a select change or a new item
            // re-reads isSelect. The other masks follow the same pattern, with 0x02 for name, 0x10
            // for description and 0x08 for status.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.isSelect
                        itemIsSelect = item.isSelect();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // Example: a description of "abc" gives VISIBLE. A null or "" description gives GONE,
            // because TextUtils.isEmpty treats both as empty; a null item therefore also hides the
            // subtitle.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }


                    // read TextUtils.isEmpty(item.description)
                    itemDescriptionEmpty = android.text.TextUtils.isEmpty(itemDescription);
                // Bits 0x80 and 0x40 mark in the local copy which branch of the visibility choice
                // applies; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemDescriptionEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
                    descriptionViewVISIBLEViewGONE = ((itemDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.status
                        itemStatus = item.isStatus();
                    }
            }
        }
        // A null item leaves itemIsSelect and itemStatus false, so the box is shown unchecked and
        // disabled.
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsSelect);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.checkBox.setEnabled(itemStatus);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // Text and visibility share one mask, so the subtitle's text and its visibility are always
        // updated in the same pass.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
            this.subtitleText.setVisibility(descriptionViewVISIBLEViewGONE);
        }
    }
}
