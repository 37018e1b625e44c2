/*
 * Binds a BankCardSelectModel to a selectable bank card row by writing the model's getLeftLable
 * text into titleText. The icon and selection-status images are mapped by id but are not bound
 * here. setBankCard stores the model and sets bit 0x1. executeBindings writes the label when that
 * bit or the rebind-all bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.ViewItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.BankCardSelectModel;

public class ItemBankCardSelectBinding extends BankCardAddItemBinding2  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts iv_icon at index 2 and iv_select_status at index 3; the root at 0 and titleText at
        // 1 are found without id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_select_status, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    // 0x1: bankCard changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ItemBankCardSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBankCardSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the model is not observed; edits to it show only after setBankCard
        // is called again or after invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Id 373 goes to setBankCard, and an object that is not a BankCardSelectModel throws
        // ClassCastException.
        if (373 == variableId) {
            setBankCard((BankCardSelectModel) variable);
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
        java.lang.String bankCardUserLabel = null;
        ViewItemModel bankCard = ItemBankCardSelectBinding.this.bankCard;

        // 0x3 matches either the model bit 0x1 or the rebind-all bit 0x2. A null model leaves the
        // label null, which clears titleText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bankCard != null) {
                    // read bankCard.leftLable
                    bankCardUserLabel = bankCard.getLeftLable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bankCardUserLabel);
        }
    }

    @Override
    public void setBankCard(@androidx.annotation.Nullable BankCardSelectModel BankCard) {
        this.bankCard = BankCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 373 to listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
}
