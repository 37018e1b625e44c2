/*
 * Fills four text views from one income-type list entry. setIncomeTypeDetail stores the entry,
 * sets dirty bit 0x1, notifies property 373 and requests a rebind. Later, executeBindings takes
 * and clears the flags under the lock, reads sn, amount, bkpDate and ruleName, and writes them to
 * the views. setVisible only stores its value; it sets no dirty bit and requests no rebind.
 * Because the constructor calls invalidateAll, the first pass writes all four views even if no
 * entry was ever set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncomeTypeDetailBindingImpl extends IncomeTypeDetailBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds views only by their binding tags. Its five slots hold
     * the root and the four text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncomeTypeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncomeTypeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order. The parent receives amount
        // from slot 3, sn from slot 1, rule name from slot 2 and date from slot 4, so any
        // reordering must keep this mapping.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.snText.setTag(null);
        this.ruleNameText.setTag(null);
        this.bkpDateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the "null" flag. executeBindings tests against mask 0x5, which
                // includes it, so an invalidate rewrites all four texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 373 goes to the entry setter and 669 to the visibility
        // setter. Any other id returns false to tell the caller the variable was not taken. A
        // value of the wrong type throws ClassCastException at the cast.
        if (373 == variableId) {
            setIncomeTypeDetail((com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
        }
        else if (669 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeTypeDetail(@Nullable com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeTypeDetail) {
        this.incomeTypeDetail = IncomeTypeDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 373 first. requestRebind then schedules
        // executeBindings instead of running it on the spot.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized step. A setter that runs during the
        // pass then sets its bit on the cleared field and triggers another pass, so the change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeTypeDetail = this.incomeTypeDetail;
        java.lang.String itdSn = null;
        java.lang.String itdAmount = null;
        java.lang.String incomeTypeDetailBkpDate = null;
        java.lang.String itdRuleName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entry all four strings stay null, and each text view is set to null
                // text, which blanks it.
                if (incomeTypeDetail != null) {
                    // read itd.sn
                    itdSn = incomeTypeDetail.getSn();
                    // read itd.amount
                    itdAmount = incomeTypeDetail.getAmount();
                    // read itd.bkpDate
                    incomeTypeDetailBkpDate = incomeTypeDetail.getBkpDate();
                    // read itd.ruleName
                    itdRuleName = incomeTypeDetail.getRuleName();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itdAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snText, itdSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleNameText, itdRuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bkpDateText, incomeTypeDetailBkpDate);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeTypeDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
