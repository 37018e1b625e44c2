/*
 * Binds one product row to three text views from a single observable bean. setProductInfo
 * registers the bean so that its property-change events reach onFieldChange. There each event is
 * turned into a dirty bit: bit 0 for the whole object, bits 1 to 3 for one property each.
 * executeBindings reads and clears the bits, calls a getter only for affected properties, and
 * writes each result to its text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class BusProductItemBinding extends LayoutMerchantManagerItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // Slot 4, the settle icon, is found by id. It is not bound to any expression, so it only
        // goes to the superclass constructor.
        sViewsWithIds.put(R.id.iv_transaction_settle, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): productInfo.merchantName
        flag 2 (0x4L): productInfo.merchantPhoneNo
        flag 3 (0x8L): productInfo.busProductName
        flag 4 (0x10L): null
    flag mapping end*/

    public BusProductItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BusProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 1 reserves field id 0 for productInfo, the id that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText.setTag(null);
        this.productCodeText.setTag(null);
        this.productStatusText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so all three texts are written on the first pass.
        invalidateAll();
    }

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
            // 0x10 is included in every mask used below (0x13, 0x15, 0x19), so the next pass
            // rereads and rewrites all three properties.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Events for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onBusProductFieldChanged((ResponseModel.MerchantOpenProductInfoResp.BusProductListBean) object, fieldId);
        }
        return false;
    }
    private boolean onBusProductFieldChanged(ResponseModel.MerchantOpenProductInfoResp.BusProductListBean BusProduct, int fieldId) {
        // BR._all means the whole bean changed, so bit 0 is set. Every property mask includes bit
        // 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.merchantName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.merchantPhoneNo) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.busProductName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A property this layout does not display returns false and does not cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String productInfoMerchantName = null;
        java.lang.String productInfoMerchantPhoneNo = null;
        java.lang.String productInfoBusProductName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.MerchantOpenProductInfoResp.BusProductListBean productInfo = this.mProductInfo;

        // 0x1f is the OR of all five bits, so this outer test passes whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: 0x13 equals 0x10, 0x2 and 0x1 combined. The merchant name is reread after a
            // full rebind, a new bean or a merchantName event, but not after a merchantPhoneNo
            // event (0x4).
            if ((dirtyFlags & 0x13L) != 0) {
                if (productInfo != null) {
                    productInfoMerchantName = productInfo.getMerchantName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (productInfo != null) {
                    productInfoMerchantPhoneNo = productInfo.getMerchantPhoneNo();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (productInfo != null) {
                    productInfoBusProductName = productInfo.getBusProductName();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // productNameText gets the merchant phone number, productCodeText gets the merchant
            // name and productStatusText gets the product name. With a null bean, all three are
            // cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productInfoMerchantPhoneNo);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCodeText, productInfoMerchantName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productStatusText, productInfoBusProductName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): productInfo.merchantName
        flag 2 (0x4L): productInfo.merchantPhoneNo
        flag 3 (0x8L): productInfo.busProductName
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void setProductInfo(@androidx.annotation.Nullable ResponseModel.MerchantOpenProductInfoResp.BusProductListBean ProductInfo) {
        // Registering before the field is stored moves the listener from the old bean to the new
        // one. Later property events then refer to the bean that is now shown.
        updateRegistration(0, ProductInfo);
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInfo);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productInfo == variableId) {
            setProductInfo((ResponseModel.MerchantOpenProductInfoResp.BusProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
