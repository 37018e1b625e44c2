/*
 * Binds one selectable row: the item's name goes into labelText, and its selected state picks the
 * text color. setItem registers the item, so its property events reach onItemChanged, which sets
 * one bit per property. executeBindings then recomputes only the text, only the color, or both,
 * depending on those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

import com.jalberen.common.bean.ItemModel;

public class ItemSelectBinding2 extends BillCycleSelectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 item replaced or fully changed, 0x2 name, 0x4 select, 0x8 full refresh. It starts
     * fully set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapBindings fills both slots from
        // binding tags: root at 0 and labelText at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field id 0, used for the item.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks, 0xb and 0xd, so a full refresh rewrites text and color.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onItemChanged((ItemModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A BR.name or BR.select event sets only its own bit, so only the matching view property is
     * refreshed; a BR._all event sets the item bit, which covers both.
     */
    private boolean onItemChanged(ItemModel Item, int fieldId) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        // Moves the listener from the previous item to this one in slot 0; null only drops the old
        // listener.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getName()
        String itemName = null;
        // item.isSelect()
        boolean itemIsSelect = false;
        ItemModel item = this.item;
        // item.isSelect() ? color_F2403D : color_333B44
        int colorResItemColor_F2403DColor_333B44 = 0;



        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is full refresh plus name plus item. For example, a BR.name event sets 0x2,
            // which passes 0xb but not 0xd, so the text updates and the color is not recomputed.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves itemIsSelect false, which selects color_333B44.
                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemIsSelect) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // getColorFromResource resolves the id through the view, giving a color int ready
                // for setTextColor.
                colorResItemColor_F2403DColor_333B44 = ViewDataBinding.getColorFromResource(this.labelText, itemIsSelect ? R.color.color_F2403D : R.color.color_333B44);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.labelText, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.labelText.setTextColor(colorResItemColor_F2403DColor_333B44);
        }
    }
}
