/*
 * Binds a micro-merchant report list row: from a MicroMerchantReportListResp it copies the
 * merName, merNoOut and merNo fields into three text views. setReportListResp registers the object
 * in observable slot 0 and sets dirty bit 0x1. A whole-object notification through onFieldChange
 * sets the same bit. executeBindings rewrites all three texts whenever 0x1 or the full-refresh bit
 * 0x8 is set. The selectedFlag and checkedFlag variables are accepted and stored but drive no view
 * update here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MerchantReportListBindingImpl extends MicroMerchantManageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3, the three bound text views, are found by binding tag rather than here.
        // With the root at slot 0, these ids fill slots 4 to 14, which makes 15 in all.
        sViewsWithIds.put(app.config.R.id.rl_merchant_type, 4);
        sViewsWithIds.put(app.config.R.id.txt_merchant_type_press, 5);
        sViewsWithIds.put(app.config.R.id.rl_mer, 6);
        sViewsWithIds.put(app.config.R.id.tv_merchant_no_label, 7);
        sViewsWithIds.put(app.config.R.id.tv_create_time_label, 8);
        sViewsWithIds.put(app.config.R.id.tv_report_term, 9);
        sViewsWithIds.put(app.config.R.id.rv_list, 10);
        sViewsWithIds.put(app.config.R.id.btnDetail, 11);
        sViewsWithIds.put(app.config.R.id.txt_press, 12);
        sViewsWithIds.put(app.config.R.id.btn_add, 13);
        sViewsWithIds.put(app.config.R.id.tv_add, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MerchantReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MerchantReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot used for the report response. Arguments follow the
        // parent's parameter order, not slot order, so the view from slot 13 comes first. Each
        // cast must match the layout's view type.
        super(bindingComponent, root, 1
                , (com.lihang.ShadowLayout) bindings[13]
                , (com.lihang.ShadowLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.lihang.ShadowLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags that located the three bound text views.
        this.merNameText.setTag(null);
        this.merNoOutText.setTag(null);
        this.merNoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, paired with 0x1 in the 0x9 update mask.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted. The two Boolean ones go to plain setters, and the response goes
        // to the setter that also registers and rebinds. Any other id returns false.
        if (app.config.BR.selectedFlag == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else if (app.config.BR.reportListResp == variableId) {
            setReportListResp((com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp) variable);
        }
        else if (app.config.BR.checkedFlag == variableId) {
            setCheckedFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
        // Only stores the flag: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.selectedFlag = SelectedFlag;
    }
    @Override
    public void setCheckedFlag(@Nullable java.lang.Boolean CheckedFlag) {
        this.checkedFlag = CheckedFlag;
    }
    @Override
    public void setReportListResp(@Nullable com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp ReportListResp) {
        // Moves the slot 0 listener onto the new response, so notifications from a replaced
        // response stop arriving.
        updateRegistration(0, ReportListResp);
        this.reportListResp = ReportListResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.config.BR.reportListResp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResp((com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResp(com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp Resp, int fieldId) {
        // Only a whole-object notification counts. A change reported for a single property returns
        // false and leaves the texts as they are.
        if (fieldId == app.config.BR._all) {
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
        // localize variables for thread safety
        java.lang.String reportListRespMerName = null;
        com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp reportListResp = this.reportListResp;
        java.lang.String reportListRespMerNoOut = null;
        java.lang.String reportListRespMerNo = null;

        // 0x9 is 0x1|0x8. Example: a new response sets 0x1, and 0x1 & 0x9 is non-zero, so all
        // three fields are read and written. With a null response, all three texts are set to
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (reportListResp != null) {
                    // read ReportListResp.merName
                    reportListRespMerName = reportListResp.merName;
                    // read ReportListResp.merNoOut
                    reportListRespMerNoOut = reportListResp.merNoOut;
                    // read ReportListResp.merNo
                    reportListRespMerNo = reportListResp.merNo;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merNameText, reportListRespMerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merNoOutText, reportListRespMerNoOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merNoText, reportListRespMerNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportListResp
        flag 3 (0x8L): null
    flag mapping end*/
}
