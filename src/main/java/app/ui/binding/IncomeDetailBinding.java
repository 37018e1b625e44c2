/*
 * Binds one income detail entry, a ResponseModel.FqsIncomeTypeDetailResp.ListBean, to four text
 * views in a LinearLayout row. setIncomeDetail stores the entry, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the entry's getters and writes four strings. The entry is not
 * registered as observable, so changes inside an entry already set appear only after another
 * setIncomeDetail call or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public class IncomeDetailBinding extends TerminalProductIncomeBackBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    // 0x1: incomeDetail changed, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public IncomeDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five view slots: the root LinearLayout at 0 and four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncomeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the entry is never observed for property changes and onFieldChange
        // returns false for every notice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText.setTag(null);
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
        // Accepts id 373 for the entry and id 669 for the checked flag; any other id returns
        // false.
        if (373 == variableId) {
            setIncomeDetail((ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
        }
        else if (669 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, and the 0x5 mask in executeBindings matches it as
                // well as the entry bit 0x1.
                mDirtyFlags = 0x4L;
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
        // Takes and clears the flags under the lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail = IncomeDetailBinding.this.incomeDetail;
        java.lang.String incomeDetailOrgNo = null;
        java.lang.String incomeDetailSn = null;
        java.lang.String incomeDetailBkpDate = null;
        java.lang.String incomeDetailAmount = null;
        java.lang.String incomeDetailOrgName = null;
        java.lang.String incomeDetailOrgNoIncomeDetailOrgName = null;

        // A null entry leaves every getter result null. The org string is built by plain
        // concatenation, so null parts become the text "null": orgNo "A1" with a null orgName
        // gives "A1-null", and a null entry gives "null-null".
        if ((dirtyFlags & 0x5L) != 0) {
                if (incomeDetail != null) {
                    // read incomeDetail.orgNo
                    incomeDetailOrgNo = incomeDetail.getOrgNo();
                    // read incomeDetail.sn
                    incomeDetailSn = incomeDetail.getSn();
                    // read incomeDetail.bkpDate
                    incomeDetailBkpDate = incomeDetail.getBkpDate();
                    // read incomeDetail.amount
                    incomeDetailAmount = incomeDetail.getAmount();
                    // read incomeDetail.orgName
                    incomeDetailOrgName = incomeDetail.getOrgName();
                }

                // read incomeDetail.orgNo + "-"
                incomeDetailOrgNoIncomeDetailOrgName = (incomeDetailOrgNo) + ("-");

                // read (incomeDetail.orgNo + "-") + (incomeDetail.orgName)
                incomeDetailOrgNoIncomeDetailOrgName = incomeDetailOrgNoIncomeDetailOrgName + (incomeDetailOrgName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes getAmount to typeText, the joined org string to amountText, getSn to dateText
            // and getBkpDate to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, incomeDetailAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, incomeDetailOrgNoIncomeDetailOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, incomeDetailSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, incomeDetailBkpDate);
        }
    }

    @Override
    public void setIncomeDetail(@androidx.annotation.Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeDetail) {
        // No registration is made here, so only this setter or invalidateAll refreshes the row.
        this.incomeDetail = IncomeDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 373 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    @Override
    public void setChecked(@androidx.annotation.Nullable Boolean Checked) {
        this.checked = Checked;
    }
}
