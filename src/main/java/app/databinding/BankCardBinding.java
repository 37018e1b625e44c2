/*
 * Binds one bank list entry to a row with a check box, a logo image and a name text. A setter or a
 * field change on the entry sets dirty bits under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and copies the entry's selected flag, icon and
 * card text into the three views. The entry is watched in local observable slot 0, so its change
 * notices come back through onFieldChange.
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

import app.util.ImageLoader;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp;

public class BankCardBinding extends BankcardSelectItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty bits: 1 bank list item, 2 all
    public long mDirtyFlags = -1L;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into four slots: the root at 0, the logo at 1, the name text at 2
        // and the check box at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which the bank list entry uses.
        super(bindingComponent, root, 1, (CheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        // Flags start at -1, but invalidateAll replaces them with bit 2 before any pass runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bankListResp == variableId) {
            this.setBankListResp((GetBankListResp) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Bit 2 stands for all, and executeBindings tests mask 3, so this bit alone makes every
        // view refresh.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBankCard((GetBankListResp) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBankCard(GetBankListResp bankCard, int fieldId) {
        // Only a whole-object change notice marks the entry dirty. Any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean selected = false;
        String icon = null;
        String cardLayoutText = null;
        GetBankListResp bankListResp = null;
        // The bits are taken and cleared in one locked step. A change that arrives while the views
        // are being set therefore leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        bankListResp = this.bankListResp;
        // With a null entry the locals keep their defaults. The check box is cleared, a null icon
        // goes to ImageLoader and the name is set to null.
        if ((dirtyFlags & 3L) != 0L && bankListResp != null) {
            selected = bankListResp.selected;
            icon = bankListResp.icon;
            cardLayoutText = bankListResp.getCardLayoutText();
        }

        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            ImageLoader.loadImage(this.logoImage, icon);
            TextViewBindingAdapter.setText(this.nameText, cardLayoutText);
        }

    }

    @Override
    public void setBankListResp(@Nullable GetBankListResp bankListResp) {
        // Moves observation from any previous entry to this one in slot 0 before storing it, so
        // later changes of the new entry reach onChangeBankCard.
        this.updateRegistration(0, bankListResp);
        this.bankListResp = bankListResp;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.bankListResp);
        super.requestRebind();
    }
}
