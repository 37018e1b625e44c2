/*
 * Binds an item model to an icon and a name text in both directions. setItem registers the model
 * as observed slot 0, so the model's property changes come back through onFieldChange. That method
 * turns field ids into dirty bits, and executeBindings refreshes only the views whose bits are
 * set. Edits typed into nameText go the other way, through nameTextandroidTextAttrChanged to
 * item.setName. The text watcher that carries those edits is installed only on passes with bit
 * 0x8, which is set by the constructor's invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;

public class ItemIconBindingImpl extends ItemIconBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into item.name
            java.lang.String nameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            com.jalberen.common.bean.ItemModel item = ItemIconBindingImpl.this.item;
            if (item != null) {
                item.setName(nameValue);
            }
        }
    };

    public ItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon view and the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot; setItem uses it as slot 0 in updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls within both masks 0xb and 0xd, so a full invalidate reloads the
                // icon, rewrites the name and installs the text watcher.
                mDirtyFlags = 0x8L;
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
            setItem((com.jalberen.common.bean.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberen.common.bean.ItemModel Item) {
        // Registers the new item in slot 0, replacing whatever was observed there, before storing
        // the field, so later notifications from it reach onItemChanged.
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
                return onItemChanged((com.jalberen.common.bean.ItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item (0x1), 299 marks only the icon (0x2) and 468 marks only the
     * name (0x4). Any other id returns false and schedules no pass.
     */
    private boolean onItemChanged(com.jalberen.common.bean.ItemModel ItemChanged, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 299) {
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
            mDirtyFlags = 0;
        }
        com.jalberen.common.bean.ItemModel item = this.item;
        java.lang.String itemName = null;
        int itemIcon = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x1, 0x2 and 0x8. For example, a name-only change sets 0x4: 0x4 & 0xb is
            // 0, so the icon is not reloaded, while 0x4 & 0xd is 0x4, so the name is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the item is null, itemIcon keeps its default of 0 and that value is passed on.
            ImageLoader.setImageResource(this.iconView, itemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full pass. Passes caused by item changes leave the
            // listener installed earlier in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameTextandroidTextAttrChanged);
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
