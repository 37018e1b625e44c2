/*
 * Binds one report record row: text fields come from a record model, and a bottom view's
 * background follows a selected flag. setRecord registers the record as observable, while
 * setSelected stores a plain Boolean; both set a dirty bit and request a rebind. executeBindings
 * rereads all record fields under one mask and hides the opinion and failure-reason views when
 * their strings are empty. It also swaps the background drawable when the selected bit is set.
 * invalidateAll in the constructor makes the first pass write every bound view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class ReportRecordItemBinding extends MicroMerchantModifyRecordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the layout's root view, whose tag is cleared in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 record, 0x2 selected, 0x4 full refresh. It starts fully set until invalidateAll
     * replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 8 to 12 of the 13-slot array; the
        // constructor reads them by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_left_vertical_line, 8);
        sViewsWithIds.put(R.id.tv_business_name_label, 9);
        sViewsWithIds.put(R.id.tv_audit_status_label, 10);
        sViewsWithIds.put(R.id.tv_report_status_label, 11);
        sViewsWithIds.put(R.id.view_bottom_item, 12);
    }

    public ReportRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ReportRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, local field id 0, used for the record. Casts are
        // positional and must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (View) bindings[12]
                , (View) bindings[8]
                , (View) bindings[1]
        );
        // Clears the binding tags of the root and of the views this class writes to.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.feeText.setTag(null);
        this.remarkText.setTag(null);
        this.resultText.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks, 0x5 and 0x6, so a full refresh redoes the texts and
            // the background.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onReportRecordChanged((ResponseModel.MicroMerchantReportRecordResp) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Reacts only to whole-object changes; a single-property event returns false and causes no
     * refresh.
     */
    private boolean onReportRecordChanged(ResponseModel.MicroMerchantReportRecordResp Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not use; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ResponseModel.MicroMerchantReportRecordResp) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable ResponseModel.MicroMerchantReportRecordResp record) {
        // Moves the listener from the previous record to this one in slot 0; a null record only
        // drops the old listener.
        this.updateRegistration(0, record);
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // selected is not observable, so nothing is registered, and bit 0x2 alone triggers the
        // background update.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a change that arrives mid-pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // record != null
        boolean recordJavaLangObjectNull = false;
        // TextUtils.isEmpty(record.auditOpinion)
        boolean recordAuditOpinionIsEmpty = false;
        // TextUtils.isEmpty(record.reportFailReason) ? View.GONE : View.VISIBLE
        int recordReportFailReasonIsEmptyViewVisibleGoneViewVisibleGone = 0;
        // TextUtils.isEmpty(record.auditOpinion) ? View.GONE : View.VISIBLE
        int recordAuditOpinionIsEmptyViewVisibleGoneViewVisibleGone = 0;
        // TextUtils.isEmpty(record.reportFailReason)
        boolean recordReportFailReasonIsEmpty = false;
        Boolean selected = this.selected;
        // record.getAuditStatusText()
        String recordAuditStatusText = null;
        // record.createTime
        String recordCreateTime = null;
        // record.merName
        String recordMerName = null;
        ResponseModel.MicroMerchantReportRecordResp record = this.record;
        // record.getReportStatusText()
        String recordReportStatusText = null;
        // record.auditOpinion
        String recordAuditOpinion = null;
        // record.reportFailReason
        String recordReportFailReason = null;
        // selected ? shape_corner_color_faad07_bg : shape_corner_color_11b81e_bg
        Drawable dividerBottomContextGetColorFaad07Bg = null;


        // Mask 0x5 is the record bit plus full refresh. Any record change rereads every field,
        // since the record bit does not say which field changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read record != null
            recordJavaLangObjectNull = record != null;
            // With a null record all strings stay null, and TextUtils.isEmpty(null) is true, so
            // both optional views end up GONE.
            if (recordJavaLangObjectNull) {
                // read record.auditOpinion
                recordAuditOpinion = record.auditOpinion;
                // read record.reportFailReason
                recordReportFailReason = record.reportFailReason;
                // read record.merName
                recordMerName = record.merName;
                // read record.getAuditStatusText()
                recordAuditStatusText = record.getAuditStatusText();
                // read record.createTime
                recordCreateTime = record.createTime;
                // read record.getReportStatusText()
                recordReportStatusText = record.getReportStatusText();
            }

            // read TextUtils.isEmpty(record.auditOpinion)
            recordAuditOpinionIsEmpty = TextUtils.isEmpty(recordAuditOpinion);
            // read TextUtils.isEmpty(record.reportFailReason)
            recordReportFailReasonIsEmpty = TextUtils.isEmpty(recordReportFailReason);
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordAuditOpinionIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordReportFailReasonIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(record.auditOpinion) ? View.GONE : View.VISIBLE
            recordAuditOpinionIsEmptyViewVisibleGoneViewVisibleGone = recordAuditOpinionIsEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(record.reportFailReason) ? View.GONE : View.VISIBLE
            recordReportFailReasonIsEmptyViewVisibleGoneViewVisibleGone = recordReportFailReasonIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x6 is the selected bit plus full refresh. A null selected unboxes to false and
        // gets shape_corner_color_11b81e_bg.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewDataBinding.safeUnbox(selected)) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read selected ? @drawable/shape_corner_color_faad07_bg : @drawable/shape_corner_color_11b81e_bg
            dividerBottomContextGetColorFaad07Bg = ViewDataBinding.safeUnbox(selected)
                    ? AppCompatResources.getDrawable(this.dividerBottom.getContext(), R.drawable.shape_corner_color_faad07_bg)
                    : AppCompatResources.getDrawable(this.dividerBottom.getContext(), R.drawable.shape_corner_color_11b81e_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Targets as written: nameText gets the audit status text, phoneText the audit
            // opinion, statusText the merchant name, feeText the report status text, remarkText
            // the failure reason and resultText the create time.
            TextViewBindingAdapter.setText(this.nameText, recordAuditStatusText);
            TextViewBindingAdapter.setText(this.phoneText, recordAuditOpinion);
            // Hidden when the opinion is null or empty; for example, an auditOpinion of "" gives
            // GONE, while any non-empty text gives VISIBLE.
            this.phoneText.setVisibility(recordAuditOpinionIsEmptyViewVisibleGoneViewVisibleGone);
            TextViewBindingAdapter.setText(this.statusText, recordMerName);
            TextViewBindingAdapter.setText(this.feeText, recordReportStatusText);
            TextViewBindingAdapter.setText(this.remarkText, recordReportFailReason);
            // Same rule for the failure reason: an empty or null reportFailReason hides
            // remarkText.
            this.remarkText.setVisibility(recordReportFailReasonIsEmptyViewVisibleGoneViewVisibleGone);
            TextViewBindingAdapter.setText(this.resultText, recordCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both candidate drawables are loaded through the dividerBottom context and set as
            // that view's background.
            ViewBindingAdapter.setBackground(this.dividerBottom, dividerBottomContextGetColorFaad07Bg);
        }
    }
}
