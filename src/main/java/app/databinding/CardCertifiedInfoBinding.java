/*
 * Binds a certified-card info layout to one ResponseModel.CustomerCardListResp.
 * setCustomerCardList stores the object, observes it as local field 0 and sets dirty bit 0x1;
 * invalidateAll sets the full-refresh bit 0x2. When either bit is set, executeBindings copies six
 * string fields of the object into six text views. An observer callback reaches onFieldChange,
 * which reacts only to whole-object notifications. The constructor clears the binding tags and
 * calls invalidateAll, so the first executeBindings pass is scheduled as soon as the binding is
 * built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class CardCertifiedInfoBinding extends CardCertifiedUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id that has no expression to its slot in the view array built by
     * mapBindings. Slots 7 to 20 come from this table. Slot 0 is the card layout, and slots 1 to 6
     * hold the six text views that receive data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsCardCertifiedInfo, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.view_divider_name_ocr, 9);
        sViewsWithIds.put(R.id.tvIdCardNoLabel, 10);
        sViewsWithIds.put(R.id.view_divider_idCard_no, 11);
        sViewsWithIds.put(R.id.tvBankCardNoLabel, 12);
        sViewsWithIds.put(R.id.view_divider_bankCard_no, 13);
        sViewsWithIds.put(R.id.tvBankNameLabel, 14);
        sViewsWithIds.put(R.id.view_divider_bank_name, 15);
        sViewsWithIds.put(R.id.tvBranchBankNameLabel, 16);
        sViewsWithIds.put(R.id.view_divider_branch_bank_name, 17);
        sViewsWithIds.put(R.id.tvPhoneNoLabel, 18);
        sViewsWithIds.put(R.id.view_divider_phone_no, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public CardCertifiedInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 21 is the total slot count: the card layout, six bound text views and fourteen id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }
    public CardCertifiedInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the number of observable local fields; setCustomerCardList registers the card
        // object as field 0.
        super(bindingComponent, view, 1
            , (Button) objects[20]
            , (NestedScrollView) objects[7]
            , (TextView) objects[3]
            , (TextView) objects[12]
            , (TextView) objects[4]
            , (TextView) objects[14]
            , (TextView) objects[5]
            , (TextView) objects[16]
            , (TextView) objects[2]
            , (TextView) objects[10]
            , (TextView) objects[1]
            , (TextView) objects[8]
            , (TextView) objects[6]
            , (TextView) objects[18]
            , (View) objects[13]
            , (View) objects[15]
            , (View) objects[17]
            , (View) objects[11]
            , (View) objects[9]
            , (View) objects[19]
            );
        this.cardLayout = (ConstraintLayout) objects[0];
        // Clears the tags that were used to locate the root and each bound view; setRootTag then
        // ties the root view to this binding.
        this.cardLayout.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel5.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvLabel9.setTag(null);
        this.tvLabel11.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, so the text views are filled without waiting for a
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. That is harmless because the
                // executeBindings mask 0x3 rewrites every view for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; this includes the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the customerCardList variable id is accepted, and any other id returns false. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (BR.customerCardList == variableId) {
            setCustomerCardList((ResponseModel.CustomerCardListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerCardList((ResponseModel.CustomerCardListResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerCardList(ResponseModel.CustomerCardListResp CustomerCardList, int fieldId) {
        // Only a whole-object notification marks the data dirty. A change reported for a single
        // property id returns false and leaves the views as they are. Returning true lets the base
        // class schedule a rebind.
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
            // Takes and resets the flags in one locked step. A setter that runs after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerCardListAuthBankName = null;
        java.lang.String customerCardListAuthBankCardMask = null;
        java.lang.String customerCardListAuthNamemask = null;
        java.lang.String customerCardListAuthIdCardMask = null;
        java.lang.String customerCardListAuthTelMask = null;
        com.jalberen.jkgj.bean.ResponseModel.CustomerCardListResp customerCardList = mCustomerCardList;
        java.lang.String customerCardListBranchBankName = null;

        long dirtyFlagsAllSet = dirtyFlags & 0x3L;
        if (dirtyFlagsAllSet != 0) {

                // With a null card object every string stays null, so all six views are cleared.
                if (customerCardList != null) {
                    // read customerCardList.AuthBankName
                    customerCardListAuthBankName = customerCardList.authBankName;
                    // read customerCardList.AuthBankCardMask
                    customerCardListAuthBankCardMask = customerCardList.authBankCardMask;
                    // read customerCardList.AuthNamemask
                    customerCardListAuthNamemask = customerCardList.authNameMask;
                    // read customerCardList.AuthIdCardMask
                    customerCardListAuthIdCardMask = customerCardList.authIdCardMask;
                    // read customerCardList.AuthTelMask
                    customerCardListAuthTelMask = customerCardList.authTelMask;
                    // read customerCardList.BranchBankName
                    customerCardListBranchBankName = customerCardList.branchBankName;
                }
        }
        // Either a new card object (0x1) or a full refresh (0x2) rewrites all six views together;
        // no single field is updated on its own.
        if (dirtyFlagsAllSet != 0) {

            TextViewBindingAdapter.setText(this.tvLabel1, customerCardListAuthBankCardMask);
            TextViewBindingAdapter.setText(this.tvLabel3, customerCardListAuthBankName);
            TextViewBindingAdapter.setText(this.tvLabel5, customerCardListBranchBankName);
            TextViewBindingAdapter.setText(this.tvLabel7, customerCardListAuthIdCardMask);
            TextViewBindingAdapter.setText(this.tvLabel9, customerCardListAuthNamemask);
            TextViewBindingAdapter.setText(this.tvLabel11, customerCardListAuthTelMask);
        }
    }
    @Override
    public void setCustomerCardList(@Nullable ResponseModel.CustomerCardListResp CustomerCardList) {
        // Moves observation in local field 0 to the new object before storing it, so notifications
        // from the previous object no longer reach onFieldChange.
        updateRegistration(0, CustomerCardList);
        this.mCustomerCardList = CustomerCardList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding, then asks for a rebind that
        // runs executeBindings with bit 0x1 set.
        notifyPropertyChanged(BR.customerCardList);
        super.requestRebind();
    }

}
