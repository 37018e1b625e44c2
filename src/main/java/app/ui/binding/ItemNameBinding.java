/*
 * Shows an item model's name in a title text view inside a container layout. setItem registers the
 * model as an observable in slot 0, sets bit 0x1 and requests a rebind. Later change notifications
 * from the model come through onFieldChange and onItemChanged, which set bit 0x1 or 0x2.
 * executeBindings takes and clears the bits, and when any of the three bits is set it writes the
 * current name to the title, or null when no item is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.ItemModel;

/**
 *  产品物品名字
 */
public class ItemNameBinding extends MerchantProductItemContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: item, bit 1: item.name, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Reserves two binding slots: index 0 is the container and index 1 is the title.
     */
    public ItemNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 tells the parent there is one observed field slot, the one setItem fills.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (373 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Moves the slot 0 listener from the old model to the new one before storing it, so
        // notifications from a replaced model no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ItemModel Item, int fieldId) {
        // Field id 0 marks the whole item dirty and id 468 sets only bit 0x2. Returning true tells
        // the caller a rebind is needed; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String itemName = null;
        ItemModel item = ItemNameBinding.this.item;

        // Mask 0x7 covers the item, name and invalidate-all bits, so both a new item and a name
        // change reread getName from the current item.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
}
