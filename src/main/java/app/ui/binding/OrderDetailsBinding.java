/*
 * Binds an order-details screen from one details object and a visibility flag, using bits 0x1 for
 * the details, 0x2 for the flag and 0x4 for a full invalidation. setOrderDetails registers the
 * object as observed local field 0, so a change it reports with field id 0 comes back through
 * onFieldChange and sets the same bit as the setter. executeBindings snapshots the flags and
 * copies seven string fields from the details object into text views. The flag then shows or hides
 * three label and value pairs together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;

public class OrderDetailsBinding extends BaseOrderDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 20 come from these ids and slot 0 is the scroll root, 21 slots in all. Slots
        // 1 to 10 are the text views whose tags the constructor clears.
        sViewsWithIds.put(com.jalberen.xbft.R.id.view_details_title_bg, 11);
        sViewsWithIds.put(com.jalberen.xbft.R.id.ll_title, 12);
        sViewsWithIds.put(com.jalberen.xbft.R.id.iv_details_icon, 13);
        sViewsWithIds.put(com.jalberen.xbft.R.id.space_title, 14);
        sViewsWithIds.put(com.jalberen.xbft.R.id.view_details_money_divider, 15);
        sViewsWithIds.put(com.jalberen.xbft.R.id.space_details_money, 16);
        sViewsWithIds.put(com.jalberen.xbft.R.id.view_details_bg, 17);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_transfer_time_label, 18);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_transfer_no_label, 19);
        sViewsWithIds.put(com.jalberen.xbft.R.id.space_bottom, 20);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x4. Every access to it
     * is inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 reserves one observed local field, the slot that setOrderDetails registers the
        // details object in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        this.accountNoLabel.setTag(null);
        this.accountNoText.setTag(null);
        this.customerNameLabel.setTag(null);
        this.customerNameText.setTag(null);
        this.orderDescLabel.setTag(null);
        this.orderDescText.setTag(null);
        this.orderNoText.setTag(null);
        this.paymentAmountText.setTag(null);
        this.busiTypeText.setTag(null);
        this.transStartTimeText.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (248 == variableId) {
            setOrderDetails((ResponseModel.AccountOrderDetailsResp) variable);
        }
        else if (350 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable ResponseModel.AccountOrderDetailsResp OrderDetails) {
        // Registering comes first, so later change events from this object reach onFieldChange
        // with local field id 0.
        updateRegistration(0, OrderDetails);
        this.orderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderDetailsChanged((ResponseModel.AccountOrderDetailsResp) object, fieldId);
        }
        return false;
    }
    private boolean onOrderDetailsChanged(ResponseModel.AccountOrderDetailsResp OrderDetails, int fieldId) {
        // Only field id 0 marks the details dirty. Changes reported for any other field id return
        // false and leave the views as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.AccountOrderDetailsResp orderDetails = this.orderDetails;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        java.lang.String tenExtCard = null;
        java.lang.String tenDesc = null;
        java.lang.String transStartTime = null;
        java.lang.String tenOrderNo = null;
        java.lang.String irpayAmt = null;
        java.lang.String tenName = null;
        java.lang.String tenOrderType = null;
        java.lang.Boolean visible = this.visible;

        int visibleViewGONEViewVISIBLE = 0;

        // 0x5 means the details bit or a full invalidation. With a null details object all seven
        // strings stay null, and the text views are given null.
        if (((dirtyFlags & 0x5L) != 0)) {



                if (orderDetails != null) {
                    tenExtCard = orderDetails.accNo;
                    tenDesc = orderDetails.orderDesc;
                    transStartTime = orderDetails.transStartTime;
                    tenOrderNo = orderDetails.orderNo;
                    irpayAmt = orderDetails.paymentAmount;
                    tenName = orderDetails.customerName;
                    tenOrderType = orderDetails.busiType;
                }
        }
        // 0x6 means the visibility bit or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            // Bits 0x8 and 0x10 only record the branch in the local copy; nothing later reads
            // them.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
                visibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // The order number, amount, type and start time views are written here, but the flag below
        // never hides them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNoText, tenExtCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountText, irpayAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busiTypeText, tenOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDescText, tenDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, tenOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transStartTimeText, transStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, tenName);
        }
        // The mapping is inverted: true hides the six views with GONE, while false or null, which
        // unboxes to false, shows them. For example, setVisible(true) alone leaves dirty at 0x2.
        // Since 0x2 & 0x6 is nonzero, the account, description and customer name rows collapse;
        // since 0x2 & 0x5 is zero, their text is kept.
        if ((dirtyFlags & 0x6L) != 0) {

            this.accountNoText.setVisibility(visibleViewGONEViewVISIBLE);
            this.accountNoLabel.setVisibility(visibleViewGONEViewVISIBLE);
            this.orderDescText.setVisibility(visibleViewGONEViewVISIBLE);
            this.orderDescLabel.setVisibility(visibleViewGONEViewVISIBLE);
            this.customerNameText.setVisibility(visibleViewGONEViewVISIBLE);
            this.customerNameLabel.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }
}
