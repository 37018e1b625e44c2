/*
 * Renders a QueryItemBean into the nameView TextView: its name becomes the text, and its select
 * flag picks the text color and background drawable. setItem registers the bean for change
 * callbacks, stores it and marks bit 0x1 dirty. onFieldChange and onChangeItem map property
 * notifications from the bean to bit 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the lock, then updates only the view properties whose inputs
 * those bits cover.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QueryProductItemBindingImpl extends QueryProductItemContentBinding {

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

    public QueryProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is nameView. With no id table
        // both come from their binding tags, which the constructor clears afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public QueryProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setItem registers as
        // index 0.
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
                // 0x4 is the rebind-all bit and lies inside both masks used by executeBindings,
                // 0x7 and 0x5, so every view property is refreshed.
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
        if (app.databinding2.BR.item == variableId) {
            setItem((com.jalberen.common.bean.QueryItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberen.common.bean.QueryItemBean Item) {
        // Registering under local field 0 points the change listener at this bean, so its
        // notifications reach onFieldChange case 0.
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
                return onChangeItem((com.jalberen.common.bean.QueryItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.jalberen.common.bean.QueryItemBean Item, int fieldId) {
        // _all means the whole bean changed, so bit 0x1 is set and text, color and background are
        // all recomputed; a name change sets only 0x2, which refreshes the text alone. Any other
        // property id sets nothing and returns false.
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
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemSelectGetColorrs = 0;
        com.jalberen.common.bean.QueryItemBean item = mItem;
        android.graphics.drawable.Drawable nameViewRightContainerViewAndroidDrawableNameViewDrawableRightSelectNameViewDrawableRightUnSelect = null;
        boolean itemSelect = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only a name notification dirtyFlags is 0x2. Since 0x2 & 0x5 is 0,
            // select is not read and the background and color stay as they are. Since 0x2 & 0x7 is
            // nonzero, the text is set again.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemSelect false, so the unselected color and drawable are
                // applied.
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.select ? @color/color_F2403D : @color/color_333B44
                    itemSelectGetColorrs = ((itemSelect) ? (getColorFromResource(nameView, app.databinding2.R.color.color_F2403D)) : (getColorFromResource(nameView, app.databinding2.R.color.color_333B44)));

                    // read item.select ? @drawable/shape_query_terminal_item_select_bg : @drawable/shape_query_terminal_item_unselect_bg
                    nameViewRightContainerViewAndroidDrawableNameViewDrawableRightSelectNameViewDrawableRightUnSelect = ((itemSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), app.databinding2.R.drawable.shape_query_terminal_item_select_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), app.databinding2.R.drawable.shape_query_terminal_item_unselect_bg)));
            }

                // A null item leaves itemName null, and the TextView then shows no text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameView, nameViewRightContainerViewAndroidDrawableNameViewDrawableRightSelectNameViewDrawableRightUnSelect);
            this.nameView.setTextColor(itemSelectGetColorrs);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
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
