/*
 * Binds one bank list entry to a row layout: the row's TextView shows the entry's bankName, and
 * the two ImageViews are only captured from the layout and never written here. setBankItem or
 * setVariable stores the entry, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the flags under the instance lock, and it writes
 * the text when either bit is set. The entry is not observed, so changes to its fields appear only
 * after it is set again or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class BankItemBinding extends BankCardAddItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_select_status, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public BankItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the size of the bindings array, one slot per captured view (indices 0 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // write the text view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (91 == variableId) {
            setBankItem((ResponseModel.CashierAppInitResp.BankListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankItem(@androidx.annotation.Nullable ResponseModel.CashierAppInitResp.BankListBean BankItem) {
        this.mBankItem = BankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // setVariable matches this same id 91, and listeners are told of it before the rebind
        // request.
        notifyPropertyChanged(91);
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
            // The read and the reset share one lock, so a setter that ORs 0x1 after this point
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bankName = null;
        ResponseModel.CashierAppInitResp.BankListBean bankItem = mBankItem;

        // With no entry set, bankName stays null and the text view is emptied.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bankItem != null) {
                // read bankItem.bankName
                bankName = bankItem.bankName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1, bankName);
        }
    }
}
