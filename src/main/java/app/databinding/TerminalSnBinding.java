/*
 * Binds one terminal row to an observable TerminalBean. Its serial number and QR serial fill two
 * CancelEditText fields, isBindQRCode shows or hides four views and sets the checkbox, and
 * isShowDelete shows or hides ivScan. setTerminal registers the bean in observable slot 0, so its
 * property notifications reach onBeanChanged, which gives each property its own dirty bit.
 * executeBindings takes and clears the bits under the lock and tests a mask per property, so a
 * change to one property touches only the views that depend on it. Bit 0x1 stands for a new bean
 * or BR._all and 0x20 for a full refresh; both match every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.business.model.TerminalBean;
import com.jalberen.common.widget.CancelEditText;

import app.config.BR;
import app.R;

public class TerminalSnBinding extends  AddTerminalItemBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 come from these ids; slots 0 to 7 are the views whose tags the constructor
        // resets.
        sViewsWithIds.put(R.id.iv_add_terminal_sn_scan, 8);
        
        sViewsWithIds.put(R.id.tv_add_terminal_sn, 9);
        
        sViewsWithIds.put(R.id.view_add_terminal_sn, 10);
       
    }
    // views
    @NonNull
    public final   ConstraintLayout mRootView;

    public     long mDirtyFlags = -1L;

    public TerminalSnBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // 11 slots: the root, seven more views reached without ids and the three id-mapped views.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds) );
    }
    public TerminalSnBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // localFieldCount 1 reserves the slot used for the TerminalBean registration.
        super(bindingComponent, root, 1
            , (CancelEditText) bindings[3]
            , (CancelEditText) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (CheckBox) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (View) bindings[7]
            );
        this.etTerminalNo.setTag(null);
        this.etTerminalName.setTag(null);
        this.ivScan.setTag(null);
        this.ivEdit.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.cbSelected.setTag(null);
        this.tvValue.setTag(null);
        this.dividerBottom.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full refresh rewrites all
                // texts, visibilities and the checkbox.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable  Object __variable) {
        boolean __variableSet = true;
        if (BR.terminal == variableId) {
            setTerminal((TerminalBean) __variable);
        }
        else {
            __variableSet = false;
        }
        return __variableSet;
    }

    @Override
    public void setTerminal(@Nullable  TerminalBean Terminal) {
        // Registering in slot 0 makes later property notifications from this bean arrive as
        // onFieldChange calls with localFieldId 0, replacing any bean registered before.
        updateRegistration(0, Terminal);
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.terminal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((TerminalBean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit per notification: BR._all 0x1, terminalQrSn 0x2, bindQRCode 0x4, terminalSn 0x8,
     * showDelete 0x10; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onBeanChanged(TerminalBean Terminal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.terminalQrSn) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bindQRCode) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.terminalSn) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showDelete) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        java.lang.String terminalTerminalQrSn = null;
        boolean terminalIsQrBoolean = false;
        java.lang.String terminalTerminalSn = null;
        int terminalIsShowDeleteViewVISIBLEViewGONE = 0;
        int terminalIsQrBooleanViewVISIBLEViewGONE = 0;
        // Read once into a local so every value in this pass comes from the same bean.
        TerminalBean terminal = this.mTerminal;
        boolean terminalIsQr = false;
        boolean terminalIsShowDelete = false;

        // 0x3f is the union of all change bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 is a full refresh, a new bean or bindQRCode. A null bean leaves
            // terminalIsQr false, so the four dependent views become GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (terminal != null) {
                        // read terminal.isBindQRCode
                        terminalIsQr = terminal.isBindQRCode();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(terminalIsQr) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read terminal.isBindQRCode ? View.VISIBLE : View.GONE
                    terminalIsQrBooleanViewVISIBLEViewGONE = ((terminalIsQr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x23 is a full refresh, a new bean or terminalQrSn; a null bean sets the text
            // to null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (terminal != null) {
                        // read terminal.terminalQrSn
                        terminalTerminalQrSn = terminal.getTerminalQrSn();
                    }
            }
            // Mask 0x31 is a full refresh, a new bean or showDelete; isShowDelete true gives
            // VISIBLE, false or a null bean gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (terminal != null) {
                        // read terminal.isShowDelete
                        terminalIsShowDelete = terminal.isShowDelete();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(terminalIsShowDelete) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read terminal.isShowDelete ? View.VISIBLE : View.GONE
                    terminalIsShowDeleteViewVISIBLEViewGONE = ((terminalIsShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The checkbox mask 0x25 includes bindQRCode (0x4), so a bindQRCode-only change updates
            // the checkbox along with visibility.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (terminal != null) {
                        // read terminal.isBindQRCode
                        terminalIsQrBoolean = terminal.isBindQRCode();
                    }
            }
            // Mask 0x29 is a full refresh, a new bean or terminalSn. Example: a terminalSn
            // notification sets only 0x8, which passes 0x3f and 0x29 but not 0x23, 0x25 or 0x31,
            // so only etTerminalNo's text is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (terminal != null) {
                        // read terminal.terminalSn
                        terminalTerminalSn = terminal.getTerminalSn();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etTerminalNo, terminalTerminalSn);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.etTerminalName, terminalTerminalQrSn);
        }
        // The four views share one visibility value, so a bean that is not QR-bound hides them all
        // together.
        if ((dirtyFlags & 0x25L) != 0) {
            this.etTerminalName.setVisibility(terminalIsQrBooleanViewVISIBLEViewGONE);
            this.ivEdit.setVisibility(terminalIsQrBooleanViewVISIBLEViewGONE);
            this.tvValue.setVisibility(terminalIsQrBooleanViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(terminalIsQrBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // ivScan visibility follows isShowDelete, not the QR flag.
            this.ivScan.setVisibility(terminalIsShowDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, terminalIsQrBoolean);
        }
    }
}
