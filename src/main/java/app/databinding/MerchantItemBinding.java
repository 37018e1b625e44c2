/*
 * Binds one merchant list row. setMerchant, or setVariable with BR.item, stores the row bean and
 * sets bit 0x1, and invalidation sets 0x2. When either bit is set, executeBindings writes the
 * merchant number into tvName. The bean is never registered as an observable, so onFieldChange
 * never matches anything. Only a new setMerchant call or invalidation refreshes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

public class MerchantItemBinding extends MerchantTradeSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 hold the icon and name views that carry no binding expression; slots 0 and
        // 1 are the root and the bound text.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the highest index used being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed for this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any id other than BR.item returns false and leaves the binding untouched.
            setMerchant((com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchant(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean merchant) {
        // Stored without observation, so later edits to the bean's fields are not seen until it is
        // set again.
        this.mMerchant = merchant;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean merchant = mMerchant;
        java.lang.String merchantMerchantNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null merchant leaves the value null, so tvName is cleared rather than keeping
                // earlier text.
                if (merchant != null) {
                    // read merchant.merchantNo
                    merchantMerchantNo = merchant.merchantNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvName shows the merchant number read above.
            TextViewBindingAdapter.setText(this.tvName, merchantMerchantNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchant
        flag 1 (0x2L): null
    flag mapping end*/
}
