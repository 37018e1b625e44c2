/*
 * Binds an observable bank card to a row of views: bank name, icon, masked card number, card type
 * text, default-card text and a status suffix with its color. setCard registers the card as
 * observable local field 0. After that, onFieldChange converts each property notification into one
 * dirty bit. executeBindings reads the card once per pass, works out only the values whose masks
 * overlap the dirty bits, and writes only those views. The comment on mDirtyFlags gives the bit
 * legend.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;
import app.util.AccountSession;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

public class BankCardBinding extends BankCardBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by resource id, not by binding tag, and go into array slots 7
        // and 8 of the 9 that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unbind, 7);
        sViewsWithIds.put(R.id.tv_mod, 8);
    }

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, the card registered in setCard.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.bankNameView.setTag(null);
        this.cardNoView.setTag(null);
        this.cardTypeView.setTag(null);
        this.cardView.setTag(null);
        this.defaultCardView.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setCard((ResponseModel.BankCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable ResponseModel.BankCard Card) {
        // Registering the card under local id 0 means its property notifications come back through
        // onFieldChange with localFieldId 0. Passing a new card replaces the previous
        // registration.
        updateRegistration(0, Card);
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // rebinds all six bound views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; notifications for any other local id are ignored by
                // returning false.
                return onChangeCard((ResponseModel.BankCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(ResponseModel.BankCard Card, int fieldId) {
        // A field id of 0 means every property of the card may have changed. It sets the card bit
        // 0x1, which every view mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 694) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unrecognized property id leaves the flags unchanged and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.BankCard card = this.card;
        int statusColor = 0;
        String cardIcon;
        String commonCardText;
        String maskCardNo;
        String abnormalText;
        String textMerchantUtilsGetAccountAndCardTypeText;
        String cardBankName;
        // 0x1ff is the union of all bits; when none is set, every value is nulled and no view is
        // written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x119 is card, accountType, bankCardType and rebind-all, because the type text
            // depends on both type fields.
            if ((dirtyFlags & 0x119L) != 0) {
                String cardBankCardType = null;
                String cardAccountType = null;
                if (card != null) {
                    cardBankCardType = card.bankCardType;
                    cardAccountType = card.accountType;
                }
                // A null card still calls getCardTypeText, with both arguments null.
                textMerchantUtilsGetAccountAndCardTypeText = AccountSession.getCardTypeText(cardAccountType, cardBankCardType);
            }
            else {
                textMerchantUtilsGetAccountAndCardTypeText = null;
            }
            cardIcon = (dirtyFlags & 0x103L) != 0 && card != null ? card.icon : null;
            // A null card passes 0 to getCommonCardText.
            commonCardText = (dirtyFlags & 0x141L) != 0 ? AccountSession.getCommonCardText(card != null ? card.defaultCard : 0) : null;
            if ((dirtyFlags & 0x181L) != 0) {
                String strStatus = card != null ? card.state : null;
                // state "0" marks the card as abnormal
                boolean stateAbnormal = false;
                // A null state counts as normal, so only the exact string "0" selects the abnormal
                // text and the first color resource.
                if (strStatus != null) {
                    stateAbnormal = strStatus.equals("0");
                }
                if (stateAbnormal) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                // The color is resolved against statusView's context, and it is recomputed
                // whenever the status text is.
                statusColor = ViewDataBinding.getColorFromResource(this.statusView, stateAbnormal ? R.color.color_F9003E : R.color.color_868D9D);
                abnormalText = stateAbnormal ? " (异常) " : "";
            }
            else {
                abnormalText = null;
            }
            // With a null card, maskBankCard receives null.
            maskCardNo = (dirtyFlags & 0x121L) != 0 ? AccountSession.maskBankCard(card != null ? card.bankCardNo : null) : null;
            cardBankName = (dirtyFlags & 0x105L) != 0 && card != null ? card.accountBank : null;
        }
        else {
            cardBankName = null;
            cardIcon = null;
            maskCardNo = null;
            textMerchantUtilsGetAccountAndCardTypeText = null;
            commonCardText = null;
            abnormalText = null;
            statusColor = 0;
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ImageLoader.load(this.cardNoView, cardIcon);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.cardTypeView, cardBankName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.cardView, maskCardNo);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            TextViewBindingAdapter.setText(this.defaultCardView, textMerchantUtilsGetAccountAndCardTypeText);
        }
        // Each write below uses the same mask as the value it consumes, so a view is never set
        // from a value that was not computed in this pass.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.iconView, commonCardText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, abnormalText);
            this.statusView.setTextColor(statusColor);
        }
    }
    // dirty flag: 0x1 card, 0x2 icon, 0x4 accountBank, 0x8 accountType, 0x10 bankCardType,
    // 0x20 bankCardNo, 0x40 defaultCard, 0x80 state, 0x100 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
