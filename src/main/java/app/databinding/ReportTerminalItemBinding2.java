/*
 * Binds one selectable terminal row in a report list and keeps its radio button in two-way sync
 * with the bound ReportTerminal. setReportTerminal observes the item in slot 0, sets bit 0 and
 * schedules a pass; executeBindings then copies sn, info(), checked and a report status into the
 * views. The status comes from merNoOut: empty gives 未报备 with the info view hidden, otherwise 已报备
 * with the view shown. The checked-change listener is attached only on a full rebind and writes
 * the user's taps straight back into the item's checked field.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;

public class ReportTerminalItemBinding2 extends ListitemReportTerminalListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    // writes the radio button's checked state back to the bound terminal
    public InverseBindingListener radioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ReportTerminalItemBinding2.this.radioButton.isChecked();
            // Reads the bound item at tap time, so the listener follows whichever terminal is
            // current; with none bound, the tap is not stored.
            com.jalberen.jkgj.bean.ResponseModel.ReportTerminal reportTerminal = ReportTerminalItemBinding2.this.mReportTerminal;
            if (reportTerminal != null) {
                // Writes the field directly without setting any dirty bit, so no rebind follows
                // the user's own change.
                reportTerminal.checked = checked;
            }
        }
    };

    public ReportTerminalItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus four bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReportTerminalItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the terminal item.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here as rootLayout instead of being passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.terminalSnView.setTag(null);
        this.terminalNameView.setTag(null);
        this.terminalStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: report terminal item, bit 1: full rebind
    public long mDirtyFlags = -1L;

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
            // Bit 1 lies in the 0x3 mask, and on its own it also triggers the listener hookup at
            // the end of executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTerminalChanged((com.jalberen.jkgj.bean.ResponseModel.ReportTerminal) object, fieldId);
        }
        return false;
    }
    private boolean onTerminalChanged(com.jalberen.jkgj.bean.ResponseModel.ReportTerminal Terminal, int fieldId) {
        // Only whole-object changes from the terminal set bit 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReportTerminalSn = null;
        boolean merNoOutEmpty = false;
        java.lang.String reportStatusText = null;
        com.jalberen.jkgj.bean.ResponseModel.ReportTerminal ReportTerminal = mReportTerminal;
        java.lang.String ReportTerminalInfo = null;
        java.lang.String ReportTerminalMerNoOut = null;
        boolean ReportTerminalChecked = false;
        int terminalSnViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves checked false and the strings null, so merNoOut is treated as
                // empty.
                if (ReportTerminal != null) {
                    // read ReportTerminal.sn
                    ReportTerminalSn = ReportTerminal.sn;
                    // read ReportTerminal.info()
                    ReportTerminalInfo = ReportTerminal.info();
                    // read ReportTerminal.checked
                    ReportTerminalChecked = ReportTerminal.checked;
                    // read ReportTerminal.merNoOut
                    ReportTerminalMerNoOut = ReportTerminal.merNoOut;
                }
                // read TextUtils.isEmpty(ReportTerminal.merNoOut)
                merNoOutEmpty = TextUtils.isEmpty(ReportTerminalMerNoOut);
            if((dirtyFlags & 0x3L) != 0) {
                if(merNoOutEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a merNoOut of "" gives 未报备 and GONE; any non-empty value gives 已报备 and
                // VISIBLE.
                reportStatusText = merNoOutEmpty ? "未报备": "已报备";
                terminalSnViewVisibility = merNoOutEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, ReportTerminalChecked);
            // The pairing follows the code: terminalSnView shows info(), terminalNameView shows
            // the status text and terminalStatusView shows the sn.
            TextViewBindingAdapter.setText(this.terminalSnView, ReportTerminalInfo);
            this.terminalSnView.setVisibility(terminalSnViewVisibility);
            TextViewBindingAdapter.setText(this.terminalNameView, reportStatusText);
            TextViewBindingAdapter.setText(this.terminalStatusView, ReportTerminalSn);
        }
        // The listener is installed only when bit 1 is set, that is, in a pass after
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            // No plain checked-change listener is passed, only the inverse one that writes back
            // into the item.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, radioButtonandroidCheckedAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Bound under BR.item; any other id returns false.
            if (BR.item == variableId) {
                setReportTerminal((com.jalberen.jkgj.bean.ResponseModel.ReportTerminal) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportTerminal(@Nullable com.jalberen.jkgj.bean.ResponseModel.ReportTerminal ReportTerminal) {
        // Moves observation to the new terminal before storing it, so later changes on the old one
        // no longer mark this row dirty.
        updateRegistration(0, ReportTerminal);
        this.mReportTerminal = ReportTerminal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
