/*
 * Binds a settle-card change record to a list row. setRecord registers the record as observed
 * local field 0, stores it and sets bit 0x1, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads the record's public lastBindCardTime and merchantNo fields and writes them
 * to cardNoText and statusText. Only a change notification for _all on the record sets the dirty
 * bit again; notifications for single properties are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import app.core.business.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class SettleCardRecordBinding extends SettleCardChangeRecordBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tv_merchant_no_label, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_change_time_label, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SettleCardRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SettleCardRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the record registered in setRecord.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // The root layout is kept here because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardNoText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a new or changed record (0x1) or a full invalidation (0x2), means
            // the texts are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is item even though the setter is setRecord, so callers must pass the
        // record under BR.item; the change notification uses the same id.
        if (BR.item == variableId) {
            setRecord((ResponseModel.SettleCardChangeRecordResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable ResponseModel.SettleCardChangeRecordResp Record) {
        // Registering first moves the listener from any previous record to this one, so
        // onFieldChange hears only from the current record.
        updateRegistration(0, Record);
        this.record = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((ResponseModel.SettleCardChangeRecordResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(ResponseModel.SettleCardChangeRecordResp Record, int fieldId) {
        // Only a whole-object change counts; any single-property id returns false and leaves the
        // row as it is until _all is sent, setRecord is called or invalidateAll runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies in mask 0x3, so the first pass writes both texts even before a record
                // is set, passing null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a change arriving mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String recordLastBindCardTime = null;
        java.lang.String recordMerchantNo = null;
        ResponseModel.SettleCardChangeRecordResp record = this.record;

        // Example: after setRecord the flags are 0x1, and 0x1 & 0x3 is nonzero, so both fields are
        // read. A null record leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    // read record.lastBindCardTime
                    recordLastBindCardTime = record.lastBindCardTime;
                    // read record.merchantNo
                    recordMerchantNo = record.merchantNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardNoText, recordLastBindCardTime);
            TextViewBindingAdapter.setText(this.statusText, recordMerchantNo);
        }
    }
}
