/*
 * Binds a transfer details screen to two variables: an order details response and a Boolean
 * success flag. Each setter stores its value, sets a dirty bit, notifies property observers and
 * requests a rebind. A change reported on the observed details object also sets bit 0x1.
 * executeBindings copies seven text fields into their views when details or a full refresh is
 * pending. It then shows or hides three label/value pairs based on the success flag. The details
 * object sits in observable slot 0, so its field changes return through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class TransferDetailsBinding extends app.ui.binding.BaseTransferDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sCallbacks = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids start at 11. Slots 1 to 10 hold the ten views whose tags are cleared in the
        // constructor, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_details_title_bg, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.iv_details_icon, 13);
        sViewsWithIds.put(R.id.space_title, 14);
        sViewsWithIds.put(R.id.view_details_money_divider, 15);
        sViewsWithIds.put(R.id.space_details_money, 16);
        sViewsWithIds.put(R.id.view_details_bg, 17);
        sViewsWithIds.put(R.id.tv_transfer_time_label, 18);
        sViewsWithIds.put(R.id.tv_transfer_no_label, 19);
        sViewsWithIds.put(R.id.space_bottom, 20);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public TransferDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are needed: the root, ten tagged views and ten id-mapped views, up to index 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sCallbacks, sViewsWithIds));
    }
    public TransferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for details. The views follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (Space) bindings[20]
            , (Space) bindings[16]
            , (Space) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[17]
            , (View) bindings[15]
            , (View) bindings[11]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and the ten tagged views (slots 1 to 10) each have the tag that mapBindings
        // used to find them cleared.
        this.scrollView.setTag(null);
        this.accNoView.setTag(null);
        this.accNoLabel.setTag(null);
        this.amountView.setTag(null);
        this.busiTypeView.setTag(null);
        this.orderDescView.setTag(null);
        this.orderDescLabel.setTag(null);
        this.orderNoView.setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks, 0x5 and 0x6, that executeBindings checks, so the
                // first pass sets every text and visibility.
                mDirtyFlags = 0x4L;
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
        // 248 and 350 must stay in step with the ids the setters pass to notifyPropertyChanged.
        // Any other id returns false.
        if (248 == variableId) {
            setDetails((com.jalberen.jkgj.bean.ResponseModel.AccountOrderDetailsResp) variable);
        }
        else if (350 == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which setDetails registers, can report changes.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((com.jalberen.jkgj.bean.ResponseModel.AccountOrderDetailsResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(com.jalberen.jkgj.bean.ResponseModel.AccountOrderDetailsResp Details, int fieldId) {
        // Only field id 0 marks details dirty. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are read and cleared together under the lock. A setter that runs
        // afterwards leaves its own bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the snapshot. A value stored later still has its bit
        // pending, so it is not lost.
        com.jalberen.jkgj.bean.ResponseModel.AccountOrderDetailsResp details = mDetails;
        java.lang.Boolean success = mSuccess;
        java.lang.String detailsOrderNo = null;
        java.lang.String detailsBusiTypeView = null;
        java.lang.String detailsCustomerName = null;
        java.lang.String detailsTransStartTime = null;
        java.lang.String detailsOrderDesc = null;
        java.lang.String detailsAccNo = null;
        int successViewGONEViewVISIBLE1 = 0;
        java.lang.String detailsPaymentAmount = null;
        boolean successBoolean = false;
        int successViewGONEViewVISIBLE = 0;

        // 0x5 means details (0x1) or a full refresh (0x4). If details is null, every string stays
        // null and the text views receive null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (details != null) {
                    // read details.orderNo
                    detailsOrderNo = details.orderNo;
                    // read details.busiType
                    detailsBusiTypeView = details.busiType;
                    // read details.customerName
                    detailsCustomerName = details.customerName;
                    // read details.transStartTime
                    detailsTransStartTime = details.transStartTime;
                    // read details.orderDesc
                    detailsOrderDesc = details.orderDesc;
                    // read details.accNo
                    detailsAccNo = details.accNo;
                    // read details.paymentAmount
                    detailsPaymentAmount = details.paymentAmount;
                }
        }
        // 0x6 means success (0x2) or a full refresh (0x4). safeUnbox turns a null Boolean into
        // false, so an unset flag leaves the rows visible.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(success)
                successBoolean = ViewDataBinding.safeUnbox(success);
            if((dirtyFlags & 0x6L) != 0) {
                // In the local copy, 0x10 marks the true branch and 0x8 marks the false branch.
                if(successBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(success) ? View.GONE : View.VISIBLE
                successViewGONEViewVISIBLE = ((successBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(success) ? View.GONE : View.VISIBLE
                successViewGONEViewVISIBLE1 = ((successBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setSuccess(true) alone sets 0x2. Since 0x2 & 0x5 is 0, the texts keep their
        // current values and only the visibility block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.accNoView, detailsAccNo);
            TextViewBindingAdapter.setText(this.amountView, detailsPaymentAmount);
            TextViewBindingAdapter.setText(this.busiTypeView, detailsBusiTypeView);
            TextViewBindingAdapter.setText(this.orderDescView, detailsOrderDesc);
            TextViewBindingAdapter.setText(this.orderNoView, detailsOrderNo);
            TextViewBindingAdapter.setText(this.timeView, detailsTransStartTime);
            TextViewBindingAdapter.setText(this.nameView, detailsCustomerName);
        }
        // Labels take the first value and content views the second, so each label hides together
        // with its value when success is true.
        if ((dirtyFlags & 0x6L) != 0) {
            this.accNoView.setVisibility(successViewGONEViewVISIBLE1);
            this.accNoLabel.setVisibility(successViewGONEViewVISIBLE);
            this.orderDescView.setVisibility(successViewGONEViewVISIBLE1);
            this.orderDescLabel.setVisibility(successViewGONEViewVISIBLE);
            this.nameView.setVisibility(successViewGONEViewVISIBLE1);
            this.nameLabel.setVisibility(successViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setDetails(@Nullable ResponseModel.AccountOrderDetailsResp details) {
        // Moves observable slot 0 to the new object, replacing any earlier registration, so later
        // field changes on it reach onChangeDetails.
        updateRegistration(0, details);
        this.mDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 248 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(248);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls share one pass.
        super.requestRebind();
    }

    @Override
    public void setSuccess(@Nullable Boolean success) {
        // A Boolean cannot report changes, so only calling this setter again updates the
        // visibility.
        this.mSuccess = success;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    // dirty flags: 0x1 details, 0x2 success, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
