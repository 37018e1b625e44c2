/*
 * Binds a ResponseModel.CustomerBankcard to a bank card row: the icon goes through ImageLoader,
 * and four text views show the default-settle-card text, the account bank, the masked card number
 * and the name. setBankcard stores the card, registers it as observed slot 0 and marks it dirty.
 * Later property notices from the card arrive through onFieldChange and onChangeBankcard, which
 * set one dirty bit per field. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose mask overlaps them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.util.ImageLoader;
import app.util.AccountSession;

public class BankCardBinding2 extends ReceiverItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view this class keeps is reached by its index in the bindings array,
        // not by an id lookup.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final TextView mboundView3;
    @androidx.annotation.NonNull
    public final TextView mboundView5;

    // 0x1: bankcard changed, 0x2..0x20: single bankcard fields changed, 0x40: rebind everything
    public long mDirtyFlags = -1L;

    public BankCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for an array of six views, indices 0 to 5, and hands it to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BankCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the observed bank card.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each mapped view; setRootTag then stores this binding on the root
        // view.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit 0x40, so the first executeBindings
        // recomputes and writes every view.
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
        // Only variable id 91 is accepted. Other ids return false so the caller can tell that this
        // layout has no such variable. An object of the wrong type for id 91 throws
        // ClassCastException.
        if (91 == variableId) {
            setBankcard((ResponseModel.CustomerBankcard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Turns a property id reported by the card into its dirty bit, and returns true when the id is
     * recognized. Field id 0 means the whole object changed and sets 0x1, which every mask
     * includes. Field 73, for example, sets 0x10, and only the 0x51 mask matches that bit, so the
     * next pass recomputes and writes just the masked card number.
     */
    private boolean onChangeBankcard(ResponseModel.CustomerBankcard Bankcard, int fieldId) {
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
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so notices for any other local field return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBankcard((ResponseModel.CustomerBankcard) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one synchronized block means that a change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankcardIcon = null;
        ResponseModel.CustomerBankcard bankcard = BankCardBinding2.this.bankcard;
        java.lang.String bankcardAccountBank = null;
        java.lang.String bankcardDefaultSettleCard = null;
        java.lang.String bankcardBankCardNo = null;
        java.lang.String bankcardBankCardNoApiModelResponseModelMaskAccountIdBankcardBankCardNo = null;
        java.lang.String bankcardName = null;

        // 0x7f covers bits 0x1 through 0x40. With a null card each read yields null, so the text
        // views are cleared and ImageLoader receives null.
        if ((dirtyFlags & 0x7fL) != 0) {
            if((dirtyFlags & 0x43L) != 0) {
                // read bankcard.icon
                bankcardIcon = (bankcard != null) ? bankcard.icon : null;
            }
            if((dirtyFlags & 0x61L) != 0) {
                // read bankcard.accountBank
                bankcardAccountBank = (bankcard != null) ? bankcard.accountBank : null;
            }
            if((dirtyFlags & 0x49L) != 0) {
                // read bankcard.defaultSettleCard
                bankcardDefaultSettleCard = (bankcard != null) ? bankcard.getDefaultSettleCard() : null;
            }
            // Runs for bit 0x10, 0x1 or 0x40 even when the card is null, and in that case
            // AccountSession.maskBankCard receives null.
            if((dirtyFlags & 0x51L) != 0) {
                // read bankcard.bankCardNo
                bankcardBankCardNo = (bankcard != null) ? bankcard.bankCardNo : null;

                // read AccountSession.maskBankCard(bankcard.bankCardNo)
                bankcardBankCardNoApiModelResponseModelMaskAccountIdBankcardBankCardNo = AccountSession.maskBankCard(bankcardBankCardNo);
            }
            if((dirtyFlags & 0x45L) != 0) {
                // read bankcard.name
                bankcardName = (bankcard != null) ? bankcard.name : null;
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed; dirty bits of just 0x8 reach only mboundView3.
        if ((dirtyFlags & 0x43L) != 0) {
            ImageLoader.loadImage(this.iconView, bankcardIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankcardDefaultSettleCard);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bankcardAccountBank);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bankcardBankCardNoApiModelResponseModelMaskAccountIdBankcardBankCardNo);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, bankcardName);
        }
    }

    @Override
    public void setBankcard(@androidx.annotation.Nullable ResponseModel.CustomerBankcard Bankcard) {
        // Moves the change listener to the new card in slot 0 so that its property notices reach
        // onFieldChange; a null argument leaves nothing observed.
        updateRegistration(0, Bankcard);
        this.bankcard = Bankcard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 91 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
}
