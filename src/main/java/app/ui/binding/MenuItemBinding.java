/*
 * Binds a menu item's icon, title and subtitle to an observable ItemModel and refreshes only the
 * views whose source changed. setItem registers the item in observer slot 0, marks flag 0x1 and
 * requests a rebind. Later property changes on the item arrive through onFieldChange and
 * onChangeItem, which set one of the per-property flags 0x2, 0x4 or 0x8. executeBindings snapshots
 * and clears the flags under the lock, calls only the getters whose mask is hit and writes to the
 * matching views; the bit 0x10 from invalidateAll forces all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

public class MenuItemBinding extends FeaturedItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only img_gif is placed by id, at slot 4. Slots 1 to 3 are the views located by their
        // binding tags, and slot 0 is the root.
        viewsWithIds.put(R.id.img_gif, 4);
    }
    @NonNull
    public final ImageView iconView;

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        // container, title and subtitle are the parent's fields, set by the super call. Their tags
        // are cleared, like iconView's, once mapBindings has located them.
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so the next
            // pass reads and writes all three views.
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
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable, so any other slot returns false.
            return onChangeItem((ItemModel) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemModel object, int fieldId) {
        // fieldId 0 means the whole item changed and sets the same bit as setItem, which every
        // mask includes. An unrecognised fieldId returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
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
        // Moves the observer from any previous item to this one. A null item leaves slot 0
        // unobserved.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so its own listeners are told the item variable
        // changed.
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so any flags raised during the
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        ItemModel item = this.item;

        // 0x1f covers all five bits, and each inner mask combines 0x10, 0x1 and one property bit.
        // For example, fieldId 299 leaves only 0x2. Then 0x2 & 0x13 is non-zero, so the icon is
        // rebound, while 0x19 and 0x15 give zero and both texts stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    // With a null item the defaults stay in place: icon resource 0 and null text.
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.iconView.setImageResource(itemIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title view receives the description and the subtitle view the name, following
            // the masks 0x19 and 0x15.
            TextViewBindingAdapter.setText(this.title, itemDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, itemName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.description
        flag 4 (0x10L): null
    flag mapping end*/
}
