/*
 * Fills an income-detail row from one ListBean. setListBean stores the bean, sets a dirty bit and
 * requests a rebind, and executeBindings reads the bean's getters and writes four text views. The
 * bean is never registered as an observed field, so onFieldChange always returns false, and
 * changes made inside a bean that is already set do not show until setListBean or invalidateAll
 * runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncomeDetailItemBinding extends TerminalProductIncomeMonthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncomeDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, and 1 to 4 are the text views handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncomeDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches setListBean skipping
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2 alone, so the first executeBindings writes all four views even
        // before a bean is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (373 == variableId) {
            // Id 373 is the only variable accepted; the cast throws ClassCastException if an
            // object of another type is passed under that id.
            setListBean((com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListBean(@Nullable com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setter mark the next
            // pass without its bit being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String listBeanPolicyNameBarNoSnoLogTag21 = null;
        java.lang.String listBeanPolicyNameBarNoSnoLogTag31 = null;
        java.lang.String listBeanAmountMalls = null;
        com.jalberen.jkgj.bean.ResponseModel.FqsIncomeTypeDetailResp.ListBean listBean = this.mListBean;
        java.lang.String listBeanSno = null;
        java.lang.String listBeanBkpDate = null;
        java.lang.String listBeanAmount = null;
        java.lang.String listBeanPolicyName = null;

        // Every binding here depends on the same two bits, so one mask, 0x3, gates all the reads
        // and all the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listBean != null) {
                    // read listBean.bkpDate
                    listBeanBkpDate = listBean.getBkpDate();
                    // read listBean.orderNo
                    listBeanAmountMalls = listBean.getOrderNo();
                    // read listBean.amount
                    listBeanAmount = listBean.getAmount();
                    // read listBean.sno
                    listBeanSno = listBean.getSno();
                    // read listBean.policyName
                    listBeanPolicyName = listBean.getPolicyName();
                }


                // read (listBean.policyName) + ("-")
                listBeanPolicyNameBarNoSnoLogTag21 = (listBeanPolicyName) + ("-");


                // read ((listBean.policyName) + ("-")) + (listBean.sno)
                listBeanPolicyNameBarNoSnoLogTag31 = ((listBeanPolicyNameBarNoSnoLogTag21) + (listBeanSno));
        }
        // The concatenation runs even when listBean is null, so amountText then shows null-null;
        // with policyName A and sno 7 it shows A-7. monthText receives amount, countText receives
        // orderNo and rateText receives bkpDate.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.monthText, listBeanAmount);
            TextViewBindingAdapter.setText(this.amountText, listBeanPolicyNameBarNoSnoLogTag31);
            TextViewBindingAdapter.setText(this.countText, listBeanAmountMalls);
            TextViewBindingAdapter.setText(this.rateText, listBeanBkpDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/
}
