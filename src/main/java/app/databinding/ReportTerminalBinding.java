/*
 * Fills a terminal report row from ResponseModel.ReportTerminal, putting sn in textView1 and
 * createTime in textView3. It also keeps the root RelativeLayout, which the superclass constructor
 * does not take. The item is observed in slot 0. mDirtyFlags bit 0x1 marks a new or wholly changed
 * item, and bit 0x2 marks a full invalidation. executeBindings copies and clears the flags under
 * the lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class ReportTerminalBinding extends ReportTerminalItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are found by id. Slots 0–2 are tagged views: the root and the two
        // TextViews that get values.
        sViewsWithIds.put(R.id.tv_sn_label, 3);
        sViewsWithIds.put(R.id.tv_time_label, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Replaced with 0x2 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ReportTerminalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0–4, cover every view passed to the superclass plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReportTerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root comes from slot 0 and is kept as a field of this subclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setReportTerminal((ResponseModel.ReportTerminal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is re-pointed to the new item so its BR._all notifications arrive through
     * onFieldChange. Then bit 0x1 is set and a rebind is requested.
     */
    @Override
    public void setReportTerminal(@Nullable ResponseModel.ReportTerminal ReportTerminal) {
        updateRegistration(0, ReportTerminal);
        this.mReportTerminal = ReportTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminal((ResponseModel.ReportTerminal) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) count. Changes to a single property return false
     * and leave the text as it is.
     */
    private boolean onChangeTerminal(ResponseModel.ReportTerminal Terminal, int fieldId) {
        if (fieldId == BR._all) {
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
        java.lang.String reportTerminalCreateTime = null;
        java.lang.String reportTerminalSn = null;

        ResponseModel.ReportTerminal reportTerminal = mReportTerminal;

        // A null item leaves both strings null, which clears both TextViews on the next pass
        // instead of keeping the old terminal's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reportTerminal != null) {
                    // read reportTerminal.createTime
                    reportTerminalCreateTime = reportTerminal.createTime;
                    // read reportTerminal.sn
                    reportTerminalSn = reportTerminal.sn;
                }
        }
        // Both views are written whenever bit 0x1 or 0x2 was set. The adapter skips a view whose
        // text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, reportTerminalSn);
            TextViewBindingAdapter.setText(this.textView3, reportTerminalCreateTime);
        }
    }

    /**
     * Assigns rather than ORs, dropping a pending 0x1. 0x2 still passes the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
