/*
 * Binds an application-result screen from six values: payee name, card number, hint, date, amount
 * and a success flag. Each setter stores its value, sets its own dirty bit, notifies listeners for
 * its variable id and requests a rebind. executeBindings snapshots and clears the flags under this
 * object's lock, then writes only the text views whose bit, or the 0x40 bit from invalidateAll, is
 * set. The success flag picks one of two fixed status strings. Nothing is observed field by field,
 * so onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApplyStatusBinding extends BaseApplyStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 come from these ids and slot 0 is the root. Slots 1 to 6 have no entry
        // here; they are the views whose tags the constructor clears and whose text
        // executeBindings writes.
        sViewsWithIds.put(com.jalberen.xbft.R.id.ll_apply_status_title, 7);
        sViewsWithIds.put(com.jalberen.xbft.R.id.iv_result_status, 8);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_transfer_fee_label, 9);
        sViewsWithIds.put(com.jalberen.xbft.R.id.btn_finish, 10);
        sViewsWithIds.put(com.jalberen.xbft.R.id.cardview_ad, 11);
        sViewsWithIds.put(com.jalberen.xbft.R.id.iv_ad, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ApplyStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ApplyStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the six text views in slots 1 to 6 once they are held as fields.
        this.amountView.setTag(null);
        this.cardNumberView.setTag(null);
        this.dateView.setTag(null);
        this.hintView.setTag(null);
        this.payeeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit just above the six variable bits, 0x1 to 0x20. Every mask in
                // executeBindings includes it, so a full invalidation rewrites all six text views.
                mDirtyFlags = 0x40L;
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
        // Each id checked here is the same one its setter passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown id returns
        // false.
        if (745 == variableId) {
            setPayeeName((java.lang.String) variable);
        }
        else if (751 == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (747 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (752 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else if (750 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else if (748 == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayeeName(@Nullable java.lang.String PayeeName) {
        this.payeeName = PayeeName;
        synchronized(this) {
            // The bit layout is 0x1 payee, 0x2 card number, 0x4 hint, 0x8 date, 0x10 amount and
            // 0x20 success.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(745);
        // The rebind is only requested. The views change when executeBindings later runs, so
        // several setter calls before that pass are applied together.
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.cardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(751);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(747);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable java.lang.String DateText) {
        this.dateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(752);
        super.requestRebind();
    }
    @Override
    public void setAmountText(@Nullable java.lang.String AmountText) {
        this.amountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(750);
        super.requestRebind();
    }
    @Override
    public void setSuccess(@Nullable java.lang.Boolean Success) {
        this.success = Success;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(748);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setter that runs during this pass sets
            // its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payeeName = this.payeeName;
        java.lang.String cardNumber = this.cardNumber;
        java.lang.String hintText = this.hintText;
        java.lang.String dateText = this.dateText;
        java.lang.String amountText = this.amountText;
        java.lang.Boolean success = this.success;
        boolean androidxDatabindingViewDataBindingSafeUnboxSuccess = false;
        java.lang.String statusText = null;

        // 0x60 means either the success bit or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(success)
                androidxDatabindingViewDataBindingSafeUnboxSuccess = androidx.databinding.ViewDataBinding.safeUnbox(success);
            // Bits 0x80 and 0x100 record the branch taken only in the local copy; nothing below
            // reads them.
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // safeUnbox turns a null success into false, so an unset flag picks the second
                // literal.
                statusText = ((androidxDatabindingViewDataBindingSafeUnboxSuccess) ? ("\u7533\u8bf7\u63d0\u4ea4\u6210\u529f") : ("\u7533\u8bf7\u63d0\u4ea4\u5931\u8d25"));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        // For example, calling setAmountText alone leaves dirtyFlags at 0x10. Since 0x10 & 0x50 is
        // nonzero, amountView is written; since 0x10 & 0x60 is zero, statusView keeps its text.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, cardNumber);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeView, payeeName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateText);
        }
    }
    /**
     * Although it is declared after the methods, it is still set to all ones before the
     * constructor body runs, where invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
