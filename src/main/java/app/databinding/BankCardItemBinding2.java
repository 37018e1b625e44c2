/*
 * Binds one bank card list entry to an image and two text views. The card response object comes in
 * through setCardListResp or setVariable, and setting it sets dirty bit 0x1. A whole-object change
 * notification from the same object also sets 0x1, while full invalidation sets 0x2. Each of these
 * paths asks the data binding framework for a rebind. executeBindings then takes and clears the
 * flags under the object lock. When either bit is set, it copies the picture URL, bank name and
 * masked card number into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

public class BankCardItemBinding2 extends CertifiedCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvCertificationStatus, 5);
        sViewsWithIds.put(R.id.tv_item_bank_card_type, 6);
        sViewsWithIds.put(R.id.tvModifyCard, 7);
        sViewsWithIds.put(R.id.tvUnbindCard, 8);
    }

    public BankCardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the highest slot index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BankCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 for the card response.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalberen.business.widget.ImageViewPlus) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings read to find these views, so the views' own tags are
        // free again.
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.cardNoText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even before any card has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value becomes 0x2 alone, which
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.customerCardListResp == variableId) {
            setCardListResp((com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardListResp(@Nullable com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp cardListResp) {
        // Observes the new object as local field 0, so its change events come back through
        // onFieldChange with that id.
        updateRegistration(0, cardListResp);
        this.cardListResp = cardListResp;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerCardListResp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered here; any other id returns false and triggers
                // nothing.
                return onChangeCardListResp((com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardListResp(com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp CardListResp, int fieldId) {
        // Only a whole-object change marks the binding dirty; notifications for single properties
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardListRespAuthBankPicUrl = null;
        java.lang.String cardListRespAuthBankName = null;
        com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp cardListResp = BankCardItemBinding2.this.cardListResp;
        java.lang.String cardListRespAuthBankCardMask = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no card set, all three values stay null, so the image and both texts are
                // bound to null rather than keeping earlier content.
                if (cardListResp != null) {
                    // read cardListResp.authBankPicUrl
                    cardListRespAuthBankPicUrl = cardListResp.authBankPicUrl;
                    // read cardListResp.authBankName
                    cardListRespAuthBankName = cardListResp.authBankName;
                    // read cardListResp.authBankCardMask
                    cardListRespAuthBankCardMask = cardListResp.authBankCardMask;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalberen.business.binding.imageview.ImageViewBinding.imageUrlRound(this.cardImage, cardListRespAuthBankPicUrl);
            // cardNoText receives the bank name and typeText the masked card number, as read
            // above.
            TextViewBindingAdapter.setText(this.cardNoText, cardListRespAuthBankName);
            TextViewBindingAdapter.setText(this.typeText, cardListRespAuthBankCardMask);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardListResp
        flag 1 (0x2L): null
    flag mapping end*/
}
