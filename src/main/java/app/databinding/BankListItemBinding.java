/*
 * Binds one bank entry to its list row: a logo image, a name text and a selection checkbox inside
 * a ConstraintLayout root. setBankList stores the entry, registers it as observed field 0 and sets
 * dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock. When either bit is set, it copies the entry's icon, card layout text and selected
 * flag into the three views. Whole-object change notifications from the entry come back through
 * onFieldChange and set bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class BankListItemBinding extends LayoutBankcardListItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BankListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped. Index 0 is the root, and indexes 1 to 3 are the logo, name and
        // checkbox, which are located by their binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BankListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setBankList registers into slot 0 of it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
        );
        // Each tag is cleared once its view has been located, so the views no longer carry binding
        // markers.
        this.logoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.selectCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x2, which
                // the 0x3 mask in executeBindings still covers.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bankList == variableId) {
            setBankList((ResponseModel.GetBankListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankList(@Nullable ResponseModel.GetBankListResp BankList) {
        // Moves the observer from the previous entry to the new one, so notifications from a
        // replaced entry stop marking this row dirty.
        updateRegistration(0, BankList);
        this.mBankList = BankList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBank((ResponseModel.GetBankListResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBank(ResponseModel.GetBankListResp Bank, int fieldId) {
        // Only a whole-object notification counts. A change to a single named property returns
        // false and leaves the flags as they were.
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
            // The flags are read and cleared in one locked step. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankListCardLayoutText = null;
        boolean bankListSelected = false;
        java.lang.String bankListIcon = null;
        ResponseModel.GetBankListResp bankList = mBankList;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the defaults stay: the image loader gets a null icon, the name
                // text gets null and the checkbox is unchecked. For example, after
                // setBankList(null) the flags are 0x1; 0x1 & 0x3 is nonzero, so those defaults are
                // applied.
                if (bankList != null) {
                    // read bankList.cardLayoutText
                    bankListCardLayoutText = bankList.getCardLayoutText();
                    // read bankList.selected
                    bankListSelected = bankList.selected;
                    // read bankList.icon
                    bankListIcon = bankList.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ImageLoader.loadImage(this.logoImage, bankListIcon);
            TextViewBindingAdapter.setText(this.nameText, bankListCardLayoutText);
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, bankListSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
