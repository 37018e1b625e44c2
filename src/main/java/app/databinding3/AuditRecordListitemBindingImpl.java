/*
 * Copies the fields of one WorkOrderOpinionVO into the TextViews of the audit-record list item.
 * setWorkOrderOpinion registers the object in observable slot 0, stores it, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * mDirtyFlags under the lock. If either bit is set, it writes the texts, hides an empty step and
 * picks the date text size. BR._all notifications from the observed object set the same 0x1 bit.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;
import app.config2.IntConstants;

public class AuditRecordListitemBindingImpl extends LayoutAuditRecordListitemBinding  {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the opinion changed and 0x2 means everything was invalidated; the all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 10 of the 11-entry bindings array; slots 0 to 6 hold
        // the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line_top, 7);
        sViewsWithIds.put(R.id.tv_dot, 8);
        sViewsWithIds.put(R.id.tv_line_bottom, 9);
        sViewsWithIds.put(R.id.tv_audit_opinions_label, 10);
    }

    public AuditRecordListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AuditRecordListitemBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed opinion object; the array
        // indices map onto the base constructor's positional TextView parameters, so bindings[6]
        // becomes tvOpinion.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the runtime used to find these views,
        // which leaves the view tags free.
        this.rootLayout.setTag(null);
        this.tvOpinion.setTag(null);
        this.tvStep.setTag(null);
        this.tvUserName.setTag(null);
        this.tvDateTextSize.setTag(null);
        this.tvDateYYMMDD.setTag(null);
        this.tvDateHHSSMM.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are read and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResponseModel.WorkOrderBean.WorkOrderOpinionVO workOrderOpinion = mWorkOrderOpinion;
        float dateTextSize = 0.0F;
        int stepVisibility = 0;
        String opinion = null;
        String step = null;
        String creationUserName = null;
        String creationDateYYMMDD = null;
        String creationDateHHSSMM = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null opinion leaves every string null, so the views are cleared; since
            // TextUtils.isEmpty(null) is true, the step is also hidden.
            if (workOrderOpinion != null) {
                opinion = workOrderOpinion.opinion;
                creationUserName = workOrderOpinion.creationUserName;
                step = workOrderOpinion.step;
                creationDateYYMMDD = workOrderOpinion.getCreationDateYYMMDD();
                creationDateHHSSMM = workOrderOpinion.getCreationDateHHSSMM();
            }
            boolean stepEmpty = TextUtils.isEmpty(step);
            if ((dirtyFlags & 0x3L) != 0) {
                if (stepEmpty) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Without a step the step label is hidden and the date text is larger
            if (stepEmpty) {
                stepVisibility = View.GONE;
            }
            // Example: step "" or null gives View.GONE and the sp_16 dimension, while step "2"
            // leaves visibility 0 (VISIBLE) and uses sp_12. getDimension returns pixels, which
            // setTextSize receives.
            dateTextSize = tvDateTextSize.getResources().getDimension(stepEmpty ? R.dimen.sp_16 : R.dimen.sp_12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpinion, opinion);
            TextViewBindingAdapter.setText(this.tvStep, step);
            this.tvStep.setVisibility(stepVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, creationUserName);
            TextViewBindingAdapter.setTextSize(this.tvDateTextSize, dateTextSize);
            TextViewBindingAdapter.setText(this.tvDateYYMMDD, creationDateYYMMDD);
            TextViewBindingAdapter.setText(this.tvDateHHSSMM, creationDateHHSSMM);
        }
    }

    private boolean onChangeWorkOrderOpinion(ResponseModel.WorkOrderBean.WorkOrderOpinionVO workOrderOpinion, int fieldId) {
        // Only a whole-object notification (BR._all) makes the binding dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeWorkOrderOpinion((ResponseModel.WorkOrderBean.WorkOrderOpinionVO) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (app.BR.workOrderOpinion == variableId) {
            setWorkOrderOpinion((ResponseModel.WorkOrderBean.WorkOrderOpinionVO) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkOrderOpinion(@Nullable ResponseModel.WorkOrderBean.WorkOrderOpinionVO workOrderOpinion) {
        // Registering before storing moves the change listener from the previous object to the new
        // one; passing null unregisters it.
        updateRegistration(0, workOrderOpinion);
        this.mWorkOrderOpinion = workOrderOpinion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.workOrderOpinion);
        super.requestRebind();
    }

}
