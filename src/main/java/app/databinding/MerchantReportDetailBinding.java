/*
 * Binds a merchant report detail object to a merchant-detail layout. A static id table and
 * mapBindings locate seven views, and the constructor hands them to the parent binding. setDetail
 * stores the object, registers it as observable local field 0 and marks bit 1 dirty. Bit 1, or bit
 * 2 from invalidateAll, then makes executeBindings derive visibilities and texts from the object.
 * Notifications raised by the object itself reach onFieldChange and onChangeDetail, which re-mark
 * bit 1 only for whole-object changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class MerchantReportDetailBinding extends EnterpriseMerchantDetailBinding{

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView auditMessageText;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id, at slot 6; mapBindings fills slots 0 to 5 from the
        // layout's other bound views, which is why the array size passed below is 7.
        sViewsWithIds.put(app.config.R.id.rv_merchant_info, 6);
    }

    public MerchantReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MerchantReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the detail registered
        // under id 0 in setDetail; the views must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1,  
        (Button) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.btnSave.setTag(null);
        this.llContent.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.auditMessageText = (TextView) bindings[4];
        this.auditMessageText.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        this.tvSubtitle.setTag((Object)null);
        setRootTag(root);
        // Sets bit 2 and requests a rebind, so the views are filled once even if setDetail is
        // never called.
        invalidateAll();
    }
    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Bit 2 alone is enough because executeBindings tests mask 3, which covers both bit 1
            // (detail changed) and bit 2.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }


    /**
     * Returns true if any dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object observable) {
        // Only the detail id is recognised; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            this.setDetail((ResponseModel.MicroMerchantReportDetailResp)observable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Executes pending bindings for this binding root.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter running after the snapshot sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // get data from detail
        ResponseModel.MicroMerchantReportDetailResp detail = this.mDetail;

        String auditTitle = null;
        String auditMessage = null;
        int saveVisibility = 0;
        int contentVisibility = 0;
        int titleVisibility = 0;
        if ((dirtyFlags & 3L) != 0L) {
            boolean auditPending = false;
            boolean hideProgress = false;
            // A null detail leaves both booleans false and both strings null, so the title is
            // GONE, the save button and content are VISIBLE, and both texts are cleared.
            if (detail != null) {
                auditPending = detail.isAuditPending();
                auditTitle = detail.getAuditTitle();
                hideProgress = detail.isHideProgress();
                auditMessage = detail.getAuditMessage();
            }

            if (auditPending) {
                dirtyFlags |= 8L;
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 4L;
                dirtyFlags |= 64L;
            }

            if (hideProgress) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }

            // While the audit is pending the title is shown and the save button hidden
            titleVisibility = auditPending ? View.VISIBLE : View.GONE;
            saveVisibility = auditPending ? View.GONE : View.VISIBLE;
            // Example: auditPending true with hideProgress false gives title VISIBLE, save GONE
            // and content VISIBLE.
            contentVisibility = hideProgress ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // 提交按钮，
            this.btnSave.setVisibility(saveVisibility);
            // 内容布局
            this.llContent.setVisibility(contentVisibility);

            // 审核状态消息
            TextViewBindingAdapter.setText(this.auditMessageText, auditMessage);
            this.tvTitle.setVisibility(titleVisibility);

            TextViewBindingAdapter.setText(this.tvSubtitle, auditTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDetail((ResponseModel.MicroMerchantReportDetailResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetail(ResponseModel.MicroMerchantReportDetailResp detail, int fieldId) {
        // Only a whole-object change marks bit 1 and returns true; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 给详情赋值。
     * @param detail The new value
     */
    @Override
    public void setDetail(@Nullable ResponseModel.MicroMerchantReportDetailResp detail) {
        // Registering first moves the change listener from any previous detail to the new one, or
        // drops it on null, before the field is replaced.
        this.updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
}
