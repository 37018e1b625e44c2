/*
 * Copies a Merchant's number, POS serial text, product name, selection state and product icon into
 * the views of a list row. The constructor maps five views from the root, passes the first two to
 * the superclass and marks everything dirty. setMerchant stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * merchant once, loads the icon only for a non-zero id and writes every view in one batch.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.model.Merchant;

public class MerchantItemBinding extends ListitemMerchantCollectionBinding  {

    /**
     * These null tables tell mapBindings that there are no included layouts and no views found by
     * id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RadioButton mboundView4;

    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots: indices 0 and 1 go to the superclass constructor, and indices 2 to 4 go
        // to the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MerchantItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones starting value with 0x2; because
            // executeBindings tests the mask 0x3, this bit alone forces a full rebind.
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
        // 371 is the id of the merchant variable
        if (371 == variableId) {
            setMerchant((Merchant) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchant(@Nullable Merchant merchant) {
        // Stored before the dirty bit is set, so a pending pass reads the new object; a null
        // merchant is accepted and later clears the row.
        this.merchant = merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are read and zeroed under the lock, a setMerchant call made during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantPosSnMerchantProductDetailsNameNameColorString = null;
        java.lang.String merchantProductName = null;
        int merchantPosSnMerchantProductDetailsNameNameColor = 0;
        java.lang.String merchantPosSnMerchantName = null;
        boolean merchantIsSelected = false;
        // Read once into a local, so the whole pass uses the same object even if setMerchant runs
        // in the meantime.
        Merchant merchant = MerchantItemBinding.this.merchant;
        Drawable androidxDatabindingViewDataBindingSafeUnboxMerchantProductDetailsIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null merchant every local keeps its default: both texts and the name are
                // null, the box is unchecked and the icon id stays 0, so no drawable is loaded.
                if (merchant != null) {
                    // read merchant.productName
                    merchantProductName = merchant.getProductName();
                    // read merchant.isSelected
                    merchantIsSelected = merchant.isSelected();
                    // read merchant.merNo
                    merchantPosSnMerchantName = merchant.getMerNo();
                    // read merchant.showPosSn()
                    merchantPosSnMerchantProductDetailsNameNameColorString = merchant.showPosSn();
                    // read merchant.productIcon
                    merchantPosSnMerchantProductDetailsNameNameColor = merchant.getProductIcon();
                }

            // Skipped when the icon id is 0, leaving the drawable null in that case.
            if (merchantPosSnMerchantProductDetailsNameNameColor != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMerchantProductDetailsIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), merchantPosSnMerchantProductDetailsNameNameColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All reads finish before any write, so the views are updated from one consistent
            // snapshot of the merchant.
            TextViewBindingAdapter.setText(this.mboundView2, merchantPosSnMerchantName);
            TextViewBindingAdapter.setText(this.mboundView3, merchantPosSnMerchantProductDetailsNameNameColorString);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, merchantIsSelected);

            // A null drawable removes the left drawable from nameView, which matters when the row
            // is rebound to a merchant without an icon.
            TextViewBindingAdapter.setDrawableLeft(this.nameView, androidxDatabindingViewDataBindingSafeUnboxMerchantProductDetailsIcon);
            TextViewBindingAdapter.setText(this.nameView, merchantProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchant
        flag 1 (0x2L): null
    flag mapping end*/
}
