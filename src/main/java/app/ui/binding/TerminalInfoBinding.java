/*
 * Binds one row of the merchant service terminal list to a terminal info item. Setting the item
 * marks dirty bit 0x1, notifies listeners of property 371, and requests a rebind. executeBindings
 * reads the item's factory sequence number into the terminal name text view. A separate label view
 * is located by id and the root constraint layout is held here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class TerminalInfoBinding extends LayoutMerchantServiceTerminalListitemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The label is found by id into slot 2; the terminal name view is found by its binding tag
        // into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTerminalSnLabel, 2);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public TerminalInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root in 0, the tagged name view in 1 and the id-mapped label in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TerminalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the name view (slot 1) and then the label (slot 2).
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root must be a ConstraintLayout or the cast fails.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only tagged views need their binding tag cleared; the id-mapped label keeps its own tag.
        this.terminalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-everything bit; 0x1 marks a new terminal item.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 371 is handled; other ids return false, and a value of the wrong type fails the
        // cast.
        if (371 == variableId) {
            setTerminalInfo((ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalInfo(@androidx.annotation.Nullable ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean TerminalInfo) {
        this.mTerminalInfo = TerminalInfo;
        synchronized(this) {
            // Marks the item dirty before notifying listeners and scheduling the rebind, so the
            // rebind sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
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
            // Snapshot and reset under the lock, so a change made during binding sets new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terminalInfoFactorySequenceNo = null;
        ResponseModel.MerchantInfoQueryResp.TernimalBaseInfoDataListBean terminalInfo = mTerminalInfo;

        // Mask 0x3 covers both the item bit and the invalidate bit: after construction the flags
        // are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the serial as null, so the name view is set to null text.
                if (terminalInfo != null) {
                    // read terminalInfo.factorySequenceNo
                    terminalInfoFactorySequenceNo = terminalInfo.factorySequenceNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The terminal name view shows factorySequenceNo, read directly from the item's field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalName, terminalInfoFactorySequenceNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
