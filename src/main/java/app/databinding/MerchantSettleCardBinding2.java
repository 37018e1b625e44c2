/*
 * Fills one bank card row of an exception list from a ResponseModel.ExceptionListResp.ListBean:
 * the icon goes through ImageLoader, the card number into firstTextView and the bank name into
 * thirdTextView. setExceptionListItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * refreshes all three views when either bit is present. The item is not observed, so changes
 * inside it appear only after the setter runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;
import app.R;
import app.util.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;

/**
 * 异常列表银行卡项
 */
public class MerchantSettleCardBinding2 extends LayoutExceptionCardItemBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5, the card container and merchant tag, are found by id and passed to the
        // parent without binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMerchantSettleCard, 4);
        sViewsWithIds.put(R.id.tvMerchantTag, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // invalidateAll flag
    public long mDirtyFlags = -1;

    public MerchantSettleCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MerchantSettleCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the binding tags on the bound views, slots 0 to 3.
        this.cardIconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass fills the row.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.exceptionListItem == variableId) {
            setExceptionListItem((ResponseModel.ExceptionListResp.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExceptionListItem(@Nullable ResponseModel.ExceptionListResp.ListBean exceptionListItem) {
        this.mExceptionListItem = exceptionListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exceptionListItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exceptionListItemIcon = null;
        ResponseModel.ExceptionListResp.ListBean exceptionListItem = this.mExceptionListItem;
        java.lang.String bankNo = null;
        java.lang.String exceptionListItemBankName = null;

        // A null item leaves all three values null; they are still passed on, so both text views
        // are emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                // The card number is read through getBankCardNo(), while icon and bankName are
                // read as fields directly.
                if (exceptionListItem != null) {
                    // read exceptionListItem.bankCardNo
                    bankNo = exceptionListItem.getBankCardNo();
                    // read exceptionListItem.icon
                    exceptionListItemIcon = exceptionListItem.icon;
                    // read exceptionListItem.bankName
                    exceptionListItemBankName = exceptionListItem.bankName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.cardIconImage, exceptionListItemIcon);
            TextViewBindingAdapter.setText(this.firstTextView, bankNo);
            TextViewBindingAdapter.setText(this.thirdTextView, exceptionListItemBankName);
        }
    }
}
