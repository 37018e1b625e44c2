/*
 * Binds one ItemModel to a row holding an icon and a name. setItem stores and observes the model,
 * change callbacks from it set bits in mDirtyFlags, and executeBindings later reads those bits to
 * decide whether to reload the icon, reset the name, or both. Each bit stands for one source of
 * change, and a view is refreshed only when a bit in its mask is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;

public class IconNameItemBinding extends RecommendItemContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public IconNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IconNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.itemContainer.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the 0x8 bit alone; both view masks include
        // that bit, so the first pass sets both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including one set only by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused by returning false rather than by throwing.
        if (373 == variableId) {
            setItem((com.jalberen.common.bean.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable com.jalberen.common.bean.ItemModel Item) {
        // Registers the new model on local field 0, so its change callbacks reach onFieldChange
        // case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeItem((com.jalberen.common.bean.ItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 flags the whole item, while 299 and 468 set only the icon bit or the name bit, so
     * one property change refreshes one view.
     */
    private boolean onChangeItem(com.jalberen.common.bean.ItemModel ItemFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 468) {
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
            // Clearing the flags under the lock means changes that land during this pass set fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemName = null;
        com.jalberen.common.bean.ItemModel item = this.mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the item, icon and invalidate bits. A name-only change (0x4) gives 0x4 & 0xb
            // = 0, so the icon is not reloaded, while 0x4 & 0xd = 4, so the text is reset.
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read Item.icon
                    itemIcon = item.getIcon();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read Item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null item the loader is still called, with the value 0.
            ImageLoader.loadImage(this.iconView, itemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.name
        flag 3 (0x8L): null
    flag mapping end*/
}
