/*
 * Binds an observed ItemModel to three texts: its name goes to tvName, its code to tvCode and its
 * firstName() result to the parent's name view. Both setItem and the item's own change
 * notifications set bits in mDirtyFlags, and executeBindings reads from the item only the texts
 * whose bits are set. One local field, the item, is passed to the parent for observation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ItemModel;

public class ItemDetailBinding extends MerchantSelectItemBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views are mapped, so all four slots come from
        // tagged views.
        INCLUDES = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCode;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 0 and 1; slots 2 and 3 are held by the two text fields
        // declared here.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvCode = (TextView) bindings[3];
        this.tvCode.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        // Calling invalidateAll after the tags are cleared sets bit 0x8, so the first pass writes
        // all three texts.
        setRootTag(root);
        invalidateAll();
    }

    // field 468 marks the name dirty, field 164 the code
    private boolean onChangeItem(ItemModel item, int fieldId) {
        // fieldId 0 means the whole item changed, so it sets the same bit as setItem and all three
        // texts are rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 468) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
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
        // Only id 371 is accepted and routed to setItem; any other id returns false.
        if (371 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the mask to 0x8, the full-rebind bit that all three tests in executeBindings
            // include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((ItemModel) object, fieldId);
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Registers local field 0 on the new item so its notifications reach onFieldChange, then
        // sets bit 0x1, which all three text updates test.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameValue = null;
        com.jalberen.common.bean.ItemModel item = this.item;
        java.lang.String codeValue = null;
        java.lang.String itemFirstName = null;


        // Bits are 0x1 for a new item, 0x2 for a name change, 0x4 for a code change and 0x8 for a
        // full rebind. A name notification alone leaves 0x2, which matches 0xb but not 0xd or 0x9,
        // so only tvName is rewritten. A null item writes null into every text it reaches.
        if ((dirtyFlags & 0xfL) != 0) {


                if (((dirtyFlags & 0xbL) != 0) && (item) != null) {
                    // read item.getName
                    nameValue = item.getName();
                }
                if (((dirtyFlags & 0xdL) != 0) && (item) != null) {
                    // read item.getCode
                    codeValue = item.getCode();
                }
                // firstName() has no field bit of its own, so it is refreshed only for a new or
                // wholly changed item or on a full rebind.
                if (((dirtyFlags & 0x9L) != 0) && (item) != null) {
                    // read item.firstName
                    itemFirstName = item.firstName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, codeValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemFirstName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
