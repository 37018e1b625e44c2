/*
 * Binds a settlement list row from a SettleListBean: the settle amount text goes to amountText,
 * the product line text to productLineText and the creation time to timeText. setSettleListBean
 * stores the bean without observing it, sets dirty bit 0x1 and requests a rebind. executeBindings
 * reads the three values. When the product line text or the creation time is null or empty, it
 * shows the query_name or query_time string resource instead. Bits 0x4 to 0x20 are set only in the
 * local copy during a pass, to record which branch each emptiness check took.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class SettleListItemBindingImpl extends SettleQueryItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3, the bound text views, are found by binding tag. These ids fill slots 4 to
        // 6, which with the root makes 7 in all.
        sViewsWithIds.put(app.config.R.id.iv_transaction_settle, 4);
        sViewsWithIds.put(app.config.R.id.tv_transaction_product_sn, 5);
        sViewsWithIds.put(app.config.R.id.tv_transaction_settle_type, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SettleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since the bean is read but not watched. Arguments follow the
        // parent's parameter order, so slot 4's image view comes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.amountText.setTag(null);
        this.productLineText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit, and it is included in every mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.config.BR.settleListBean == variableId) {
            setSettleListBean((com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettleListBean(@Nullable com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean SettleListBean) {
        this.settleListBean = SettleListBean;
        synchronized(this) {
            // OR-ing 0x1 keeps a full refresh that is still pending from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.config.BR.settleListBean);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalberen.jkgj.bean.ResponseModel.SettleListNewResp.SettleListBean settleListBean = this.settleListBean;
        java.lang.String settleListBeanCreateTime = null;
        java.lang.String settleListBeanProdLineIdText = null;
        java.lang.String settleListBeanSettleAmountText = null;
        boolean settleListBeanMCreateTimeEmptyJava = false;
        boolean settleListBeanProdLineIdTextIsEmptyJava = false;
        java.lang.String settleListBeanProdLineIdTextJavaLangString0 = null;
        java.lang.String settleListBeanMCreateTimeJavaLangString0 = null;

        // 0x3 covers a new bean or a full refresh. A null bean leaves all three strings null, so
        // both emptiness checks come out true.
        if ((dirtyFlags & 0x3L) != 0) {



                // createTime is read as a field and the other two values through getters. All
                // three stay null when the bean is null.
                if (settleListBean != null) {
                    // read settleListBean.createTime
                    settleListBeanCreateTime = settleListBean.createTime;
                    // read settleListBean.ProdLineIdText
                    settleListBeanProdLineIdText = settleListBean.getProdLineIdText();
                    // read settleListBean.SettleAmountText
                    settleListBeanSettleAmountText = settleListBean.getSettleAmountText();
                }


                // read TextUtils.isEmpty(settleListBean.createTime)
                settleListBeanMCreateTimeEmptyJava = android.text.TextUtils.isEmpty(settleListBeanCreateTime);
                // read TextUtils.isEmpty(settleListBean.ProdLineIdText)
                settleListBeanProdLineIdTextIsEmptyJava = android.text.TextUtils.isEmpty(settleListBeanProdLineIdText);
            // Records the branch in the local copy only: 0x20 when createTime is empty and 0x10
            // otherwise. Below, 0x8 or 0x4 is recorded the same way for the product line text.
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(settleListBeanMCreateTimeEmptyJava) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(settleListBeanProdLineIdTextIsEmptyJava) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // empty values fall back to the placeholder strings
            settleListBeanProdLineIdTextJavaLangString0 = ((settleListBeanProdLineIdTextIsEmptyJava) ? (this.productLineText.getResources().getString(app.config.R.string.query_name)) : (settleListBeanProdLineIdText));
            // Example: a createTime of "" or null makes the check true, so timeText gets the
            // query_time resource, read through the view's own resources. A non-empty createTime
            // is shown as it is.
            settleListBeanMCreateTimeJavaLangString0 = ((settleListBeanMCreateTimeEmptyJava) ? (this.timeText.getResources().getString(app.config.R.string.query_time)) : (settleListBeanCreateTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount has no fallback, so a null bean leaves amountText set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, settleListBeanSettleAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productLineText, settleListBeanProdLineIdTextJavaLangString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, settleListBeanMCreateTimeJavaLangString0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settleListBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(settleListBean.ProdLineIdText) == false
        flag 3 (0x8L): TextUtils.isEmpty(settleListBean.ProdLineIdText) == true
        flag 4 (0x10L): TextUtils.isEmpty(settleListBean.createTime) == false
        flag 5 (0x20L): TextUtils.isEmpty(settleListBean.createTime) == true
    flag mapping end*/
}
