/*
 * Renders a QueryBean into nameView: its name becomes the text, and its select flag picks the text
 * color, with no background change. setItem observes the bean under local field 0, stores it and
 * sets dirty bit 0x1. Property callbacks arrive through onFieldChange and set 0x1 for _all or 0x2
 * for name, and invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock,
 * refreshes the text for any bit in 0x7 and the color only for bits in 0x5.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuerySingleSelectItemBindingImpl extends QuerySingleSelectItemContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public QuerySingleSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 is nameView, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public QuerySingleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x5, so the first pass after construction sets
                // both the text and the color.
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
        // Only BR.item is accepted; any other id leaves the binding untouched and returns false.
        if (app.databinding2.BR.item == variableId) {
            setItem((com.jalberen.common.bean.QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberen.common.bean.QueryBean Item) {
        // Slot 0 here is the same local field id that onFieldChange switches on.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding2.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.jalberen.common.bean.QueryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.jalberen.common.bean.QueryBean Item, int fieldId) {
        // Example: a name notification sets 0x2, and 0x2 & 0x5 is 0, so select is not reread and
        // the color stays while the text is reset. Any other property id, a select change
        // included, returns false and sets nothing.
        if (fieldId == app.databinding2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.databinding2.BR.name) {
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
            // The snapshot and the clear happen in one locked step, so bits set by a concurrent
            // setItem or callback remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectGetColorrs = 0;
        com.jalberen.common.bean.QueryBean item = mItem;
        java.lang.String itemName = null;
        boolean itemSelect = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, itemSelect stays false and the unselected color resource is
                // applied; itemName likewise stays null.
                if (item != null) {
                    // read item.select
                    itemSelect = item.isSelect();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.select ? @color/color_F2403D : @color/color_222B45
                    itemSelectGetColorrs = ((itemSelect) ? (getColorFromResource(nameView, app.databinding2.R.color.color_F2403D)) : (getColorFromResource(nameView, app.databinding2.R.color.color_222B45)));
            }

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameView.setTextColor(itemSelectGetColorrs);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.name
        0x4L: rebind all
    */
}
