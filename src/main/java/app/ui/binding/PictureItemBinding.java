/*
 * Binds an observable PictureItem to a square photo cell by passing the item's URL to
 * ImageLoader.loadImage for photoImage. setPictureItem registers the item in slot 0 and sets bit
 * 0x1. Property notices for field 0 or field 770 set bit 0x1 or 0x2 through onChangePictureItem.
 * executeBindings reloads the image when any of those bits or the rebind-all bit 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.PictureItem;
import com.jalberen.common.widget.SquareLayout;
import com.jalberen.xbft.R;

import app.util.ImageLoader;

public class PictureItemBinding extends PhotoItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts fl_protocol_photo at index 2 and sl_item_photo at index 3; the SquareLayout root at
        // 0 and photoImage at 1 have no id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_protocol_photo, 2);
        sViewsWithIds.put(R.id.sl_item_photo, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final SquareLayout mboundView0;

    // 0x1: pictureItem changed, 0x2: field 770 of pictureItem changed, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public PictureItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PictureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed picture item.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.photoImage.setTag(null);
        this.mboundView0 = (com.jalberen.common.widget.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 524 is accepted; an object that is not a PictureItem throws ClassCastException.
        if (524 == variableId) {
            setPictureItem((PictureItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Field 770 has its own bit, but executeBindings tests the combined mask 0x7, so that bit and
     * a whole-object change both lead to the same reload.
     */
    private boolean onChangePictureItem(PictureItem PictureItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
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
                return onChangePictureItem((PictureItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a notice that arrives during
        // loading schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pictureItemUrl = null;
        PictureItem pictureItem = PictureItemBinding.this.pictureItem;

        // A null item leaves the URL null, and that null is passed on to ImageLoader.loadImage.
        if ((dirtyFlags & 0x7L) != 0) {
                if (pictureItem != null) {
                    // read pictureItem.url
                    pictureItemUrl = pictureItem.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader.loadImage(this.photoImage, pictureItemUrl);
        }
    }

    @Override
    public void setPictureItem(@androidx.annotation.Nullable PictureItem PictureItem) {
        // Moves the listener to the new item before storing it, so a replaced item's notices stop
        // reaching this binding.
        updateRegistration(0, PictureItem);
        this.pictureItem = PictureItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 524 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(524);
        super.requestRebind();
    }
}
