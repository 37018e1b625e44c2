/*
 * Binds one quick-pay bank row from two variables: the bank response item (bit 0) and an enabled
 * flag (bit 1), with bit 2 as the full-rebind bit. Each setter stores its value, sets its bit,
 * notifies and schedules a rebind; the item is also observed in slot 0, so a whole-object change
 * sets bit 0 again. executeBindings writes the four strings when bit 0 or 2 is set and the row
 * background when bit 1 or 2 is set, so changing one variable does not rewrite the other's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;
import com.payment.app.R;

public class QuickPayBankItemBinding extends SupperBankQuotaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public QuickPayBankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root row plus four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuickPayBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the five bound views.
        this.llItem.setTag(null);
        this.tv20.setTag(null);
        this.tvBankNumber.setTag(null);
        this.tvChargeDay.setTag(null);
        this.tvChargeNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: bank list item, bit 1: enabled, bit 2: full rebind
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
            // Bit 2 lies in both the 0x5 and 0x6 masks, so a full rebind refreshes the text and
            // the background.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankListChanged((com.jalberen.jkgj.bean.ResponseModel.QueryQuickPayBankListResp) object, fieldId);
        }
        return false;
    }
    private boolean onBankListChanged(com.jalberen.jkgj.bean.ResponseModel.QueryQuickPayBankListResp BankList, int fieldId) {
        // Only whole-object notifications from the item count; single-property changes return
        // false.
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
            // Snapshot, then clear under the lock, so bits set during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BankListBankName = null;
        java.lang.String BankListSingleDay = null;
        int enabledBgColor = 0;
        com.jalberen.jkgj.bean.ResponseModel.QueryQuickPayBankListResp BankList = mQuickPayBankList;
        java.lang.Boolean Enabled = mEnabled;
        java.lang.String BankListSingleStroke = null;
        java.lang.String BankListSingleMonth = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all four strings stay null and each text view is cleared.
                if (BankList != null) {
                    // read BankList.bankName
                    BankListBankName = BankList.bankName;
                    // read BankList.singleDay
                    BankListSingleDay = BankList.singleDay;
                    // read BankList.singleStroke
                    BankListSingleStroke = BankList.singleStroke;
                    // read BankList.singleMonth
                    BankListSingleMonth = BankList.singleMonth;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null enabled unboxes to false and gets the white background.
                boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(Enabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // enabled ? @color/color_EBEEF4 : @color/white
                enabledBgColor = ViewDataBinding.getColorFromResource(this.llItem, androidxDatabindingViewDataBindingSafeUnboxEnabled ? R.color.color_EBEEF4
                    : R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour int is wrapped as a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.llItem, Converters.convertColorToDrawable(enabledBgColor));
        }
        // Example: setQuickPayBankList sets bit 0; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
        // only the texts change and the background stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairing follows the code, not the view names: tv20 gets singleStroke,
            // tvBankNumber gets singleDay, tvChargeDay gets singleMonth and tvChargeNumber gets
            // the bank name.
            TextViewBindingAdapter.setText(this.tv20, BankListSingleStroke);
            TextViewBindingAdapter.setText(this.tvBankNumber, BankListSingleDay);
            TextViewBindingAdapter.setText(this.tvChargeDay, BankListSingleMonth);
            TextViewBindingAdapter.setText(this.tvChargeNumber, BankListBankName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The bank item is bound under BR.item rather than a bank-specific id.
            if (BR.item == variableId) {
                setQuickPayBankList((com.jalberen.jkgj.bean.ResponseModel.QueryQuickPayBankListResp) variable);
            }
            else if (BR.enabled == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setQuickPayBankList(@Nullable com.jalberen.jkgj.bean.ResponseModel.QueryQuickPayBankListResp QuickPayBankList) {
        // Moves observation to the new item, or to none if it is null, before storing it.
        updateRegistration(0, QuickPayBankList);
        this.mQuickPayBankList = QuickPayBankList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
