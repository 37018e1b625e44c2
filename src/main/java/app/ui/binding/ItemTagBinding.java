/*
 * Two-way binds an item's name to a tag text view. setItem registers the item as observable field
 * 0 and marks bit 0x1. A name-property notification marks 0x2. executeBindings writes the name
 * into tagKeyView on any of the three bits. On a full rebind it also installs a text watcher that
 * calls nameListener. nameListener reads the view's text and stores it back into the item through
 * setName. The item field is therefore shared between the forward path and the write-back path.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public class ItemTagBinding extends ItemTagBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with this id is mapped by id, into slot 2. Slots 0 and 1 are found by
        // binding tag.
        sViewsWithIds.put(R.id.tv_tag_key, 2);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tagKeyView;

    public ItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 2, while this class keeps slot 1 as tagKeyView and slot 0 as
        // layoutRoot.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tagKeyView = (TextView) bindings[1];
        this.tagKeyView.setTag(null);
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
        // The new item's change notifications are routed to onFieldChange under local id 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reinstalls the text watcher, so the watcher is
                // installed on the first pass and after each invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemModel Item, int fieldId) {
        // A field id of 0 means the whole item changed. It sets 0x1, which also triggers a rewrite
        // of the name.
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
        ItemModel item = this.item;
        java.lang.String itemName = null;
        // 0x7 covers item, name and rebind-all, since the text depends on all three.
        boolean dirtyFlagsItem0 = (dirtyFlags & 0x7L) != 0;
        if (dirtyFlagsItem0) {
                // A null item shows null text.
                itemName = item != null ? item.getName() : null;
        }
        if (dirtyFlagsItem0) {
            TextViewBindingAdapter.setText(this.tagKeyView, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only with the 0x4 bit, so setItem and name changes do not
            // add it again.
            TextViewBindingAdapter.setTextWatcher(tagKeyView, null, null, null, nameListener);
        }
    }

    // Listeners
    // writes the edited text back into the item's name
    public final InverseBindingListener nameListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // The text is read as a string at the moment of the edit and does not depend on the
            // binding's dirty state.
            java.lang.String nameValue = TextViewBindingAdapter.getTextString(tagKeyView);
            ItemModel item = ItemTagBinding.this.item;
            boolean itemNotNull = false;
            itemNotNull = (item) != (null);
            // With no item bound, the edit is not stored anywhere.
            if (itemNotNull) {
                item.setName(nameValue);
            }
        }
    };
    // dirty flag: 0x1 item, 0x2 item.name, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
