/*
 * Binds one customer bank card row from three inputs: an observed CustomerCardListResp and two
 * plain Boolean flags, isSelected and isDefault. Each input owns one dirty bit (0x1, 0x2, 0x4),
 * and 0x8 means redraw everything. executeBindings groups its work by masks 0x9, 0xa and 0xc, so
 * each input refreshes only the views it feeds. The card object fills the icon and three labels,
 * isSelected picks one of two fixed labels for cardNumberText, and isDefault toggles bankNameText
 * and tagText in opposite directions. Only the card object is observed for changes; the two flags
 * reach the views only through their setters.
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

import app.config.R;
import app.config.BR;
import app.util.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.business.widget.ImageViewPlus;

public class CustomerCardItemBinding extends SignBankcardItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Four ids map to slots 8 to 11. Slots 0 to 7 come from binding tags, and they are the
        // eight views whose tags the constructor clears.
        viewsWithIds.put(R.id.view, 8);
        viewsWithIds.put(R.id.view_divider_card_type, 9);
        viewsWithIds.put(R.id.tvDeleteCard, 10);
        viewsWithIds.put(R.id.tvUnbindCard, 11);
    }

    public CustomerCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots match the highest index, 11, read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public CustomerCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the card response in registration slot 0. The two Boolean inputs
        // are not observable and need no slot.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageViewPlus) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // Only the tag-located views are cleared here; the four views found by id are not touched.
        this.rootLayout.setTag(null);
        this.bankIcon.setTag(null);
        this.bankNameText.setTag(null);
        this.cardNumberText.setTag(null);
        this.holderText.setTag(null);
        this.limitText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside all three masks 0x9, 0xa and 0xc, so one invalidation refreshes
                // every view group.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted. Any other id returns false without touching the flags.
        if (BR.cardList == variableId) {
            setCardList((ResponseModel.CustomerCardListResp) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.isDefault == variableId) {
            setIsDefault((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardList(@Nullable ResponseModel.CustomerCardListResp CardList) {
        // Re-points the observer on slot 0, so whole-object changes of the new card reach
        // onFieldChange. Passing null unregisters it.
        updateRegistration(0, CardList);
        this.cardList = CardList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardList);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Stored without registration, so changing the flag means calling this setter again. A
        // null value binds as false.
        this.isSelected = IsSelected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
        // Same pattern as isSelected, but on bit 0x4, which only the visibility pair reads.
        this.isDefault = IsDefault;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDefault);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardRespChanged((ResponseModel.CustomerCardListResp) object, fieldId);
        }
        return false;
    }
    private boolean onCardRespChanged(ResponseModel.CustomerCardListResp CardResp, int fieldId) {
        // Only the all-properties notification marks bit 0x1. Notifications for single fields
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A setter that runs during this
            // pass marks the field again and causes a fresh rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean cardRespResp = false;
        java.lang.String cardRespCardTypeText = null;
        java.lang.String cardRespAuthBankCardMask = null;
        java.lang.String cardRespAuthBankPicUrl = null;
        ResponseModel.CustomerCardListResp cardList = this.cardList;
        java.lang.String cardRespAuthBankName = null;
        java.lang.String isSelectedBooleanLocalMeCardOtherCard = null;
        java.lang.Boolean isSelected = this.isSelected;
        java.lang.Boolean isDefault = this.isDefault;
        boolean isDefaultBoolean = false;
        int isDefaultViewVISIBLEViewGONE = 0;
        int isDefaultViewGONEViewVISIBLE = 0;

        // Card fields are read only when the card bit or the full-redraw bit is set. A null card
        // leaves every string null, which clears the three labels and passes null to the image
        // loader.
        if ((dirtyFlags & 0x9L) != 0) {



                if (cardList != null) {
                    // read cardList.authBankCardMask
                    cardRespAuthBankCardMask = cardList.authBankCardMask;
                    // read cardList.getCardTypeText()
                    cardRespCardTypeText = cardList.getCardTypeText();
                    // read cardList.authBankPicUrl
                    cardRespAuthBankPicUrl = cardList.authBankPicUrl;
                    // read cardList.authBankName
                    cardRespAuthBankName = cardList.authBankName;
                }
        }
        // safeUnbox turns a null isSelected into false, so an unset flag shows the second of the
        // two labels.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(isSelected)
                cardRespResp = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0xaL) != 0) {
                if(cardRespResp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSelected) ? "本人卡" : "他人卡"
                isSelectedBooleanLocalMeCardOtherCard = ViewDataBinding.safeUnbox(isSelected) ? "本人卡" : "他人卡";
        }
        // Example: isDefault true gives bankNameText VISIBLE and tagText GONE. False or null gives
        // GONE and VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(isDefault)
                isDefaultBoolean = ViewDataBinding.safeUnbox(isDefault);
            if((dirtyFlags & 0xcL) != 0) {
                if(isDefaultBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isDefaultBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(isDefault) ? View.VISIBLE : View.GONE
                isDefaultViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isDefault) ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(isDefault) ? View.GONE : View.VISIBLE
                isDefaultViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isDefault) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageLoader.loadImage(this.bankIcon, cardRespAuthBankPicUrl);
            // holderText receives the bank name, limitText the masked card number and statusText
            // the card type text.
            TextViewBindingAdapter.setText(this.holderText, cardRespAuthBankName);
            TextViewBindingAdapter.setText(this.limitText, cardRespAuthBankCardMask);
            TextViewBindingAdapter.setText(this.statusText, cardRespCardTypeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // cardNumberText gets the isSelected label, not card data, and changes only on bit 0x2
            // or 0x8.
            TextViewBindingAdapter.setText(this.cardNumberText, isSelectedBooleanLocalMeCardOtherCard);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bankNameText.setVisibility(isDefaultViewVISIBLEViewGONE);
            this.tagText.setVisibility(isDefaultViewGONEViewVISIBLE);
        }
    }
    /**
     * Bits: 0x1 card, 0x2 isSelected, 0x4 isDefault, 0x8 full redraw. The all-ones start value is
     * replaced by 0x8 in the constructor.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
