/*
 * Binds one row of a QR-code list to an observable list item through five text views and an icon.
 * setItem registers the item, and onListItemFieldChanged turns its property events into dirty
 * bits. executeBindings then reads the item's plain fields and its four Spannable show methods.
 * Those values fill the texts, and aggregateStatus and isBroadcast control which views are
 * visible. Each group of views is rewritten only when its own mask of bits is set.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class QrCodeItemBinding extends QrCodeManageItemBinding{

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // Slot 7, the detail text, is found by id and is not bound to any expression.
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final CardView rootCard;

    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.businessName
        flag 2 (0x4L): item.isBroadcast
        flag 3 (0x8L): item.aggregateStatus
        flag 4 (0x10L): null
        flag 5 (0x20L): !"1".equals(item.isBroadcast)
        flag 6 (0x40L): "1".equals(item.isBroadcast)
        flag 7 (0x80L): item.aggregateStatus != 3
        flag 8 (0x100L): item.aggregateStatus == 3
    flag mapping end*/

    public QrCodeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QrCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the item. The casts follow the order of
        // the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.bankText.setTag(null);
        this.numberText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so that the first pass fills every view.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in the masks 0x11, 0x13, 0x15 and 0x19, so every view is rewritten
            // on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only one registered. Any other id returns false.
                return onListItemFieldChanged((ResponseModel.QrCodeBindedListResp.ListItem) object, fieldId);
        }
        return false;
    }
    private boolean onListItemFieldChanged(ResponseModel.QrCodeBindedListResp.ListItem ListItem, int fieldId) {
        // BR._all sets bit 0. The item bit is in every mask, including 0x11, which no
        // single-property event reaches.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.businessName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isBroadcast) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.aggregateStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAggregateStatusINTVISIBLEViewGONE = 0;
        java.lang.String itemBusinessName = null;
        Spannable itemShowQRCode = null;
        int itemAggregateStatusINT = 0;
        boolean itemIsBroadcastEquals8 = false;
        Spannable itemShowBindDate = null;
        int itemIsBroadcastVISIBLEViewGONE = 0;
        boolean itemAggregateStatusINT3 = false;
        Spannable itemShowTermSn = null;
        Spannable itemShowTermType = null;
        ResponseModel.QrCodeBindedListResp.ListItem item = this.mItem;

        // 0x11 is only the item bit plus the full-rebind bit. The four show-method texts are
        // recomputed after setItem, a BR._all event or invalidateAll, but not after a
        // businessName, isBroadcast or aggregateStatus event.
        if ((dirtyFlags & 0x11L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.showQRCode()
                        itemShowQRCode = item.showQRCode();
                        // read item.showBindDate()
                        itemShowBindDate = item.showBindDate();
                        // read item.showTermSn()
                        itemShowTermSn = item.showTermSn();
                        // read item.showTermType()
                        itemShowTermType = item.showTermType();
                    }
                }
        }
        // 0x13 covers a businessName event, a new item or a full rebind. A null item leaves the
        // name null, which clears bankText.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.businessName
                    itemBusinessName = item.businessName;
                }
            }
        }
        // Example: aggregateStatus 3 hides the icon (GONE). Any other value, for instance 2, shows
        // it. A null item leaves the value at 0, so the icon is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.aggregateStatus
                    itemAggregateStatusINT = item.aggregateStatus;
                }
            }
                if ((dirtyFlags & 0x19L) != 0) {

                    itemAggregateStatusINT3 = (itemAggregateStatusINT) == (3);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemAggregateStatusINT3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if(itemAggregateStatusINT3) {
                            itemAggregateStatusINTVISIBLEViewGONE = android.view.View.GONE;
                    }
                    else {
                            itemAggregateStatusINTVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // The comparison is made on the literal "1", so a null item or a null isBroadcast
                // gives false instead of throwing. Only the exact string "1" makes dateText and
                // actionText VISIBLE.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read item.isBroadcast
                        itemIsBroadcastEquals8 = "1" .equals(item != null ? item.isBroadcast : null);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(itemIsBroadcastEquals8) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    itemIsBroadcastVISIBLEViewGONE = itemIsBroadcastEquals8
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the icon's visibility depends on aggregateStatus. Its image is not set here.
            this.icon.setVisibility(itemAggregateStatusINTVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankText, itemBusinessName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // numberText shows showQRCode, dateText shows showTermSn, statusText shows
            // showBindDate and actionText shows showTermType. Each is a Spannable, so any styling
            // it carries reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, itemShowQRCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemShowTermSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemShowBindDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemShowTermType);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both views get the same visibility, so the terminal serial and terminal type texts
            // are always shown or hidden together.
            this.dateText.setVisibility(itemIsBroadcastVISIBLEViewGONE);
            this.actionText.setVisibility(itemIsBroadcastVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.businessName
        flag 2 (0x4L): item.isBroadcast
        flag 3 (0x8L): item.aggregateStatus
        flag 4 (0x10L): null
        flag 5 (0x20L): !"1".equals(item.isBroadcast)
        flag 6 (0x40L): "1".equals(item.isBroadcast)
        flag 7 (0x80L): item.aggregateStatus != 3
        flag 8 (0x100L): item.aggregateStatus == 3
    flag mapping end*/
    @Override
    public void setItem(@androidx.annotation.Nullable ResponseModel.QrCodeBindedListResp.ListItem Item) {
        // The listener moves from the old item to the new one before the field changes, so
        // property events always come from the item that is shown.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other BR id returns false. A non-ListItem value for BR.item throws
        // ClassCastException at this cast.
        if (BR.item == variableId) {
            setItem((ResponseModel.QrCodeBindedListResp.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
