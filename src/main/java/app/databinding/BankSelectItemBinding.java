/*
 * Binds one bank entry in a selectable list. It keeps a single observed GetBankListResp and copies
 * its icon, display text and selected flag onto a logo image, a name label, a check box and a
 * highlight ShadowLayout. Setters and observed changes only mark bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the instance lock and pushes
 * values to the views. Bit 0x1 means the response object changed and 0x2 means everything must be
 * redrawn, so either one refreshes all four views together.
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

import app.config.R;
import app.config.BR;
import app.util.ImageLoader;

import com.lihang.ShadowLayout;
import com.jalberen.jkgj.bean.ResponseModel;

public class BankSelectItemBinding extends WithdrawCardSelectItemBinding  {

    /**
     * This item has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two view ids to slots 5 and 6 of the bindings array. Slots 0 to 4 are found by the
     * library through binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.txt_press, 5);
        viewsWithIds.put(R.id.view_Withdrawal_amount_bg, 6);
    }

    public BankSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public BankSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 used in
        // setBankListResp. The array order decides which view each superclass field receives.
        super(bindingComponent, root, 1
            , (ShadowLayout) bindings[3]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Clears the tags the library used to find these views. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.shadowLayout.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.bankNameText.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every view reference and tag is
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: executeBindings tests mask 0x3, so a full invalidation
                // refreshes every view even if no response was ever set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings zeroes the field, whether it came
            // from a setter, an observed change or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than bankListResp, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.bankListResp == variableId) {
            setBankListResp((ResponseModel.GetBankListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankListResp(@Nullable ResponseModel.GetBankListResp BankListResp) {
        // Moves the change listener in slot 0 from the previous response to this one, or drops it
        // when null is passed, before the inherited field is replaced.
        updateRegistration(0, BankListResp);
        this.mBankListResp = BankListResp;
        synchronized(this) {
            // Marks the response bit under the same lock executeBindings uses to read and clear
            // the flags, so a change made during a rebind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankListResp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankRespChanged((ResponseModel.GetBankListResp) object, fieldId);
        }
        return false;
    }
    private boolean onBankRespChanged(ResponseModel.GetBankListResp BankResp, int fieldId) {
        // Only a whole-object notification marks the views dirty and returns true. A change
        // reported for any single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy, so a setter that runs after the swap sets bits on the field and
        // schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResponseModel.GetBankListResp bankResp = this.mBankListResp;
        int shadowLayoutVISIBLEViewGONE = 0;
        java.lang.String bankResResGetSelectBankText = null;
        java.lang.String bankResResIcon = null;
        boolean bankResResSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response the defaults stand: no icon, no text and unselected. The
                // highlight therefore becomes GONE and the box unchecked.
                if (bankResp != null) {
                    // read bankResp.icon
                    bankResResIcon = bankResp.icon;
                    // read bankResp.getSelectBankText()
                    bankResResGetSelectBankText = bankResp.getSelectBankText();
                    // read bankResp.selected
                    bankResResSelected = bankResp.selected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankResResSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read bankResp.selected ? View.VISIBLE : View.GONE
                shadowLayoutVISIBLEViewGONE = bankResResSelected ? View.VISIBLE : View.GONE;
        }
        // Example: selected true makes the ShadowLayout VISIBLE and checks the box. Selected false
        // sets it to GONE, which also removes it from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.shadowLayout.setVisibility(shadowLayoutVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, bankResResSelected);
            // The loader receives the icon value as read, including null when no response is set.
            ImageLoader.loadImage(this.logoImage, bankResResIcon);
            TextViewBindingAdapter.setText(this.bankNameText, bankResResGetSelectBankText);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
