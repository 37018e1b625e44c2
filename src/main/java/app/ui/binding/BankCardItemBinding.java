/*
 * Binds one bank entry to a list row: the logo image from the bank's URL, its item text on the
 * name view, and its selected state on the check box. setBank, called directly or through
 * setVariable, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and writes the bean's values to the three
 * views. The bean is not observed, so later changes to its fields reach the views only when the
 * bean is set again or all bindings are invalidated.
 */
package app.ui.binding;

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

import app.util.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;

public class BankCardItemBinding extends PaymentBankcardItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: bank, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public BankCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 91 is the only id accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (91 == variableId) {
            setBank((ResponseModel.CashierAppInitResp.BankListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.CashierAppInitResp.BankListBean bank = BankCardItemBinding.this.bank;
        boolean bankSelected = false;
        java.lang.String bankBankUrl = null;
        java.lang.String bankBankCardItemText;
        // Mask 0x3 covers both the bank bit and the invalidate-all bit. A null bank leaves the
        // text and URL null and the box unchecked, and those values are still written below, which
        // clears the row.
        if ((dirtyFlags & 0x3L) != 0 && bank != null) {
            // read bank.bankCardItemText
            bankBankCardItemText = bank.getBankCardItemText();
            // read bank.selected
            bankSelected = bank.selected;
            // read bank.bankUrl
            bankBankUrl = bank.bankUrl;
        } else {
            bankBankCardItemText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.logo, bankBankUrl);
            TextViewBindingAdapter.setText(this.name, bankBankCardItemText);
            CompoundButtonBindingAdapter.setChecked(this.selectBox, bankSelected);
        }
    }

    @Override
    public void setBank(@Nullable ResponseModel.CashierAppInitResp.BankListBean Bank) {
        // The bean is stored before the dirty bit is set, so the rebind that bit triggers reads
        // the new bean. No listener is registered on it, which matches onFieldChange returning
        // false for every field.
        this.bank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Views arrive in mapBindings order: index 0 is the root ConstraintLayout, and 1 to 3 are the
     * logo, name and check box handed to the parent. Tags are cleared so the layout's mapping tags
     * are not left on the views, and invalidateAll queues the first full bind.
     */
    public BankCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            );
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selectBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
