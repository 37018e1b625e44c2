/*
 * Binds one card list entry to its row views. setCardItem stores the entry and sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets bit 0x2, and both request a rebind. When the rebind runs,
 * executeBindings takes and clears the flags and, if either bit is set, passes the entry's picture
 * URL to ImageLoader and its three text values to the row's TextViews. The entry itself is not
 * observed, so later changes inside it show only after setCardItem or invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import app.core.business.R;
import app.util.ImageLoader;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.business.widget.ImageViewPlus;

public class AuthCardItemBinding extends MagneticCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_transaction_settle_money, 6);
    }

    public AuthCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AuthCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageViewPlus) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views, so those views carry no
        // leftover tag.
        this.itemLayout.setTag(null);
        this.cardIcon.setTag(null);
        this.cardNoText.setTag(null);
        this.cardTypeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings fills every view even if no card
        // item was ever set; with a null item all four values stay null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a new item (0x1) or a full invalidation (0x2), means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cardItem variable is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (BR.cardItem == variableId) {
            setCardItem((ResponseModel.AuthMagneticCardListResp.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable ResponseModel.AuthMagneticCardListResp.ListBean CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step; bits set afterwards wait for the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardItemAuthBankPicUrl = null;
        java.lang.String cardItemAuthBankName = null;
        ResponseModel.AuthMagneticCardListResp.ListBean cardItem = this.cardItem;
        java.lang.String cardItemAuthBusProductName = null;
        java.lang.String cardItemAuthBankCardMask = null;

        // Mask 0x3 covers both the item bit and the invalidation bit. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardItem != null) {
                    // read cardItem.authBankPicUrl
                    cardItemAuthBankPicUrl = cardItem.getAuthBankPicUrl();
                    // read cardItem.authBankName
                    cardItemAuthBankName = cardItem.getAuthBankName();
                    // read cardItem.authBusProductName
                    cardItemAuthBusProductName = cardItem.getAuthBusProductName();
                    // read cardItem.authBankCardMask
                    cardItemAuthBankCardMask = cardItem.getAuthBankCardMask();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four locals null, and null is then passed to the image loader
            // and each text setter.
            ImageLoader.loadImage(this.cardIcon, cardItemAuthBankPicUrl);
            TextViewBindingAdapter.setText(this.cardNoText, cardItemAuthBankName);
            TextViewBindingAdapter.setText(this.cardTypeText, cardItemAuthBankCardMask);
            TextViewBindingAdapter.setText(this.statusText, cardItemAuthBusProductName);
        }
    }
}
