/*
 * Fills a terminal product income list row from an income item. Setting the item marks a dirty bit
 * and requests a rebind. executeBindings then reads the amount, policy name, serial number, order
 * number and date from the item and writes derived strings into four text views. All views are
 * located by their binding tags, and the root linear layout is held here because the superclass
 * does not expose it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public class IncomeDetailBinding2 extends LayoutTerminalProductIncomeListitemInstallmentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public IncomeDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With no id map, mapBindings locates the root and the four text views only by binding
        // tag, filling slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncomeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the text views in its own constructor order: slot 2, 1, 3, then
        // 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root; it is cast to LinearLayout, so the layout's root must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeRate.setTag(null);
        this.incomeAmountValue.setTag(null);
        this.incomeInstallmentValue.setTag(null);
        this.incomeInstallmentValueTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; bit 0x1 marks a changed income item.
                // executeBindings tests both through mask 0x5.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 373 routes to setIncomeItem and id 669 to setInstallmentFlag; any other id returns
        // false so the caller knows it was not handled. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (373 == variableId) {
            setIncomeItem((ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
        }
        else if (669 == variableId) {
            setInstallmentFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstallmentFlag(@androidx.annotation.Nullable Boolean InstallmentFlag) {
        this.mInstallmentFlag = InstallmentFlag;
    }

    @Override
    public void setIncomeItem(@androidx.annotation.Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeItem) {
        this.mIncomeItem = IncomeItem;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes the next executeBindings recompute every text,
            // even when the same item is set again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 373 before scheduling the rebind through the
        // superclass.
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change made during this pass sets
            // fresh bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeItemBkpDate = null;
        java.lang.String incomeItemOrderNo = null;
        java.lang.String incomeItemAmount = null;
        java.lang.String incomeItemSno = null;
        String incomeItemAmountJavaLangString = null;
        java.lang.String incomeItemPolicyName = null;
        java.lang.String incomeItemPolicyNameJavaLangStringIncomeItemSno = null;
        ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeItem = mIncomeItem;

        // Example: right after construction the flags are 0x4; setIncomeItem adds 0x1 to make 0x5,
        // and 0x5 & 0x5 is nonzero, so the strings are built.
        if ((dirtyFlags & 0x5L) != 0) {

                // If the item is null, all five reads stay null and Java string concatenation
                // yields "-null" and "nullnull".
                if (incomeItem != null) {
                    // read incomeItem.bkpDate
                    incomeItemBkpDate = incomeItem.getBkpDate();
                    // read incomeItem.orderNo
                    incomeItemOrderNo = incomeItem.getOrderNo();
                    // read incomeItem.amount
                    incomeItemAmount = incomeItem.getAmount();
                    // read incomeItem.sno
                    incomeItemSno = incomeItem.getSno();
                    // read incomeItem.policyName
                    incomeItemPolicyName = incomeItem.getPolicyName();
                }

                // read ("-") + (incomeItem.amount)
                incomeItemAmountJavaLangString = ("-") + (incomeItemAmount);
                // read (incomeItem.policyName) + (incomeItem.sno)
                incomeItemPolicyNameJavaLangStringIncomeItemSno = (incomeItemPolicyName) + (incomeItemSno);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With amount "12.50", policyName "A" and sno "01", feeRate shows "-12.50" and
            // incomeAmountValue shows "A01". The installment value and title views show orderNo
            // and bkpDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeRate, incomeItemAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAmountValue, incomeItemPolicyNameJavaLangStringIncomeItemSno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeInstallmentValue, incomeItemOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeInstallmentValueTitle, incomeItemBkpDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
