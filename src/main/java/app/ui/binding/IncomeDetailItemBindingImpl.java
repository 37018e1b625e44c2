/*
 * Writes one refund entry into four text views, one of which shows the policy name and serial
 * number joined by a hyphen. setRefundItem stores the item, ORs in bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and, if
 * either bit is set, reads all five fields and rewrites every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Refund list row with four text views. The item is not observed, so a rebind happens only through
 * setRefundItem or invalidateAll.
 */
public class IncomeDetailItemBindingImpl extends LayoutTerminalProductIncomeListitemRefundBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    /**
     * Null because every view has a binding tag, filling slots 0 to 4.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    public final ConstraintLayout mRoot;

    public IncomeDetailItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 5 slots: the root at 0 and four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sBindingIncludes, sViewsWithIds));
    }
    public IncomeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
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
            // Only variable id 373 is accepted; any other id returns false and stores nothing.
            if (373 == variableId) {
                setRefundItem((ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones flags; 0x2 lies inside the 0x3 mask, so the
                // first pass writes all four views even with no item set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a bit that is set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean refundItem = IncomeDetailItemBindingImpl.this.refundItem;
        java.lang.String refundItemAmount = null;
        java.lang.String refundItemPolicyNameRefundItemSno = null;
        java.lang.String refundItemPolicyName = null;
        java.lang.String refundItemSno = null;
        java.lang.String refundItemBkpDate = null;
        java.lang.String refundItemOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the five strings stay null; the concatenation below still runs.
                if (refundItem != null) {
                    // read refundItem.bkpDate
                    refundItemBkpDate = refundItem.getBkpDate();
                    // read refundItem.orderNo
                    refundItemOrderNo = refundItem.getOrderNo();
                    // read refundItem.amount
                    refundItemAmount = refundItem.getAmount();
                    // read refundItem.sno
                    refundItemSno = refundItem.getSno();
                    // read refundItem.policyName
                    refundItemPolicyName = refundItem.getPolicyName();
                }
                // read refundItem.policyName + "-" + refundItem.sno
                refundItemPolicyNameRefundItemSno = refundItemPolicyName + "-" + refundItemSno;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // amount goes to titleText, the joined string to amountText, orderNo to dateText and
            // bkpDate to statusText.
            TextViewBindingAdapter.setText(this.titleText, refundItemAmount);
            TextViewBindingAdapter.setText(this.amountText, refundItemPolicyNameRefundItemSno);
            TextViewBindingAdapter.setText(this.dateText, refundItemOrderNo);
            TextViewBindingAdapter.setText(this.statusText, refundItemBkpDate);
        }
    }

    @Override
    public void setRefundItem(@androidx.annotation.Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean refundItem) {
        // ORs instead of assigning, so a pending 0x2 from invalidateAll is kept; either bit leads
        // to the same full rewrite.
        this.refundItem = refundItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under 373, the id setVariable accepts.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundItem
        flag 1 (0x2L): null
    flag mapping end*/
}
