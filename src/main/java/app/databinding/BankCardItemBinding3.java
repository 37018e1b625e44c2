/*
 * Binds one bank-card list item. setBankListResp stores the response, observes it in slot 0, sets
 * bit 0 and schedules a rebind. A whole-object change on that response (BR._all) sets the same bit
 * through onFieldChange. executeBindings snapshots and clears the flags under the lock, and if bit
 * 0 or the full-rebind bit is set it copies icon, accountBank and bankCardNoMask into the icon
 * view and the two text views. setVariable is the generic entry and forwards only the bankListResp
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import com.payment.app.R;
import app.util.ImageLoader;

public class BankCardItemBinding3 extends CreditCardManageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views get id slots 4 and 5; slots 0 to 3 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_item_bank_card_type, 5);
    }

    public BankCardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BankCardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 is the one that setBankListResp fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalberen.business.widget.ImageViewPlus) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings read on the four views that carry expressions.
        this.constraintLayout.setTag(null);
        this.imgBankIcon.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankCadr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: bank list item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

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
            // Only bit 1 is set, and it lies inside the 0x3 mask in executeBindings, so a full
            // rebind rewrites all three bound views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankInfoChanged((com.jalberen.jkgj.bean.ResponseModel.GetBankListResp) object, fieldId);
        }
        return false;
    }
    private boolean onBankInfoChanged(com.jalberen.jkgj.bean.ResponseModel.GetBankListResp BankInfo, int fieldId) {
        // Only whole-object notifications mark the item dirty; a change to a single property id
        // returns false and leads to no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy the flags, then zero them under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankListRespIcon = null;
        java.lang.String bankListRespAccountBank = null;
        java.lang.String bankListRespBankCardNoMask = null;
        com.jalberen.jkgj.bean.ResponseModel.GetBankListResp bankListResp = mBankListResp;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, but the views are still written: the
                // text views are cleared and ImageLoader receives null.
                if (bankListResp != null) {
                    // read bankListResp.icon
                    bankListRespIcon = bankListResp.icon;
                    // read bankListResp.accountBank
                    bankListRespAccountBank = bankListResp.accountBank;
                    // read bankListResp.bankCardNoMask
                    bankListRespBankCardNoMask = bankListResp.bankCardNoMask;
                }
        }
        // Example: after setBankListResp, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.imgBankIcon, bankListRespIcon);
            TextViewBindingAdapter.setText(this.tvBankName, bankListRespAccountBank);
            TextViewBindingAdapter.setText(this.tvBankCadr, bankListRespBankCardNoMask);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.bankListResp == variableId) {
            setBankListResp((com.jalberen.jkgj.bean.ResponseModel.GetBankListResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankListResp(@Nullable com.jalberen.jkgj.bean.ResponseModel.GetBankListResp BankListResp) {
        // Registers the new object before storing it, so slot 0 observes the current item; passing
        // null leaves the slot unobserved.
        updateRegistration(0, BankListResp);
        this.mBankListResp = BankListResp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself, separately from the rebind requested next.
        notifyPropertyChanged(BR.bankListResp);
        super.requestRebind();
    }

}
