/*
 * Binds an observable NestingItemModel to a section header whose title text comes from getName.
 * The divider and RecyclerView are mapped by id but are not bound here. setNestingItem registers
 * the model in local slot 0, so its property notices arrive through onFieldChange. That path turns
 * field id 0 into bit 0x1 and field 468 into bit 0x2. executeBindings copies and clears the flags
 * and rewrites titleText whenever any of the three low bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.NestingItemModel;

public class NestingItemBinding extends MerchantProductTitleBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts tab_divider at index 2 and rv_recommend_list at index 3; the root at 0 and
        // titleText at 1 are found without id entries.
        sViewsWithIds.put(R.id.tab_divider, 2);
        sViewsWithIds.put(R.id.rv_recommend_list, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    // 0x1: nestingItem changed, 0x2: field 468 of nestingItem changed, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public NestingItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NestingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 573 is accepted; a non-NestingItemModel object for it throws ClassCastException.
        if (573 == variableId) {
            setNestingItem((NestingItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit and is part of the 0x7 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for any field id other than 0 and 468, so changes to other properties of the
     * model cause no rebind.
     */
    private boolean onChangeNestingItem(NestingItemModel NestingItem, int fieldId) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNestingItem((NestingItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock keeps a notice that arrives during this
        // pass from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nestingItemName = null;
        NestingItemModel nestingItem = NestingItemBinding.this.nestingItem;

        // Any of a new model, field 468 or rebind-all leads to a new getName read. For example, a
        // notice for field 468 sets 0x2, and 0x2 & 0x7 is not zero, so the next pass rereads the
        // name. A null model gives a null title.
        if ((dirtyFlags & 0x7L) != 0) {
                if (nestingItem != null) {
                    // read nestingItem.name
                    nestingItemName = nestingItem.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nestingItemName);
        }
    }

    @Override
    public void setNestingItem(@androidx.annotation.Nullable NestingItemModel NestingItem) {
        // Moves the listener from the old model to the new one before storing it, so notices from
        // a replaced model no longer mark this binding dirty.
        updateRegistration(0, NestingItem);
        this.nestingItem = NestingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 573 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(573);
        super.requestRebind();
    }
}
