/*
 * Concrete binding for the bank card verification form. It locates all form views, hands them to
 * BindRegistrationCardBinding and keeps the root container itself. It declares no variables and
 * observes no fields, so the only binding work is giving the submit button the btn_wait
 * background. invalidateAll marks the single dirty bit and requests a rebind; executeBindings then
 * clears the flags and applies the background. After that, only a new invalidateAll sets the flags
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalberen.common.widget.BankCardEditText;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.xbft.R;

public class BankCardCertifiedBinding extends BindRegistrationCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;


    /**
     * Pending-update bits, guarded by this. The constructor's invalidateAll replaces the initial
     * -1 with 0x1, and executeBindings resets the value to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root container and the
        // submit button, are absent here. They are the views whose tags the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsCardCertifiedInfo, 2);
        sViewsWithIds.put(R.id.tvNameLabel, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivNameOcr, 5);
        sViewsWithIds.put(R.id.view_divider_name_ocr, 6);
        sViewsWithIds.put(R.id.tvIdCardNoLabel, 7);
        sViewsWithIds.put(R.id.tvIdCardNo, 8);
        sViewsWithIds.put(R.id.view_divider_idCard_no, 9);
        sViewsWithIds.put(R.id.tvBankCardNoLabel, 10);
        sViewsWithIds.put(R.id.tvBankCardNo, 11);
        sViewsWithIds.put(R.id.ivBankCardNoOcr, 12);
        sViewsWithIds.put(R.id.view_divider_bankCard_no, 13);
        sViewsWithIds.put(R.id.tvBankNameLabel, 14);
        sViewsWithIds.put(R.id.tvBankName, 15);
        sViewsWithIds.put(R.id.view_divider_bank_name, 16);
        sViewsWithIds.put(R.id.tvBranchBankNameLabel, 17);
        sViewsWithIds.put(R.id.tvBranchBankName, 18);
        sViewsWithIds.put(R.id.view_divider_branch_bank_name, 19);
        sViewsWithIds.put(R.id.tvPhoneNoLabel, 20);
        sViewsWithIds.put(R.id.tvPhoneNo, 21);
        sViewsWithIds.put(R.id.view_divider_phone_no, 22);
        sViewsWithIds.put(R.id.tvSmsLabel, 23);
        sViewsWithIds.put(R.id.tvSms, 24);
        sViewsWithIds.put(R.id.tvRefreshSms, 25);
        sViewsWithIds.put(R.id.view_divider_sms, 26);
        sViewsWithIds.put(R.id.cbProtocol, 27);
        sViewsWithIds.put(R.id.tvProtectionAgreement, 28);
    }
    public BankCardCertifiedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, one past the highest slot 28 listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public BankCardCertifiedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CheckBox) bindings[27]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (BankCardEditText) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (CancelEditText) bindings[8]
                , (TextView) bindings[7]
                , (CancelEditText) bindings[4]
                , (TextView) bindings[3]
                , (CancelEditText) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (CancelEditText) bindings[24]
                , (TextView) bindings[23]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[19]
                , (View) bindings[9]
                , (View) bindings[6]
                , (View) bindings[22]
                , (View) bindings[26]
        );
        // Clears the tag used to find these views, so they carry no binding tag; the root gets its
        // own tag from setRootTag.
        this.submitButton.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets the submit button background.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that guards every write to them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. An invalidateAll that arrives after the
        // clear schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= 0x2L;
            }
        }
        // Bit 0x1 comes only from invalidateAll, so the drawable is loaded once per full
        // invalidation. On the first pass 0x1 & 0x1 is nonzero; on a later pass without a new
        // invalidation the flags are 0 and nothing is done.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.setBackground(this.submitButton, AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.btn_wait));
        }
    }
}
