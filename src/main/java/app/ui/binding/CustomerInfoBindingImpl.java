/*
 * Fills four text views from one customer-info object that it observes as local field 0.
 * setCustomerInfo and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears the bits under the lock and copies two status texts and two masked
 * strings into the views. A whole-object change reported by the object re-marks the bits through
 * onFieldChange. Slots 0 to 4 of the bindings array come from binding tags in the layout and slots
 * 5 to 20 from the id table, and every view written here is a tagged one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomerInfoBindingImpl extends FragmentMineBinding   {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_news, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.iv_mine_avator, 9);
        sViewsWithIds.put(R.id.tv_switch_client, 10);
        sViewsWithIds.put(R.id.tv_intergal_title, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
        sViewsWithIds.put(R.id.tv_coupon, 14);
        sViewsWithIds.put(R.id.tv_kf, 15);
        sViewsWithIds.put(R.id.rl_basic, 16);
        sViewsWithIds.put(R.id.rl_other, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.view_settle_sale, 19);
        sViewsWithIds.put(R.id.mv_certification, 20);
    }

    @androidx.annotation.NonNull
    public final RelativeLayout mRoot;
    @androidx.annotation.NonNull
    public final TextView mBasicStatus;
    @androidx.annotation.NonNull
    public final TextView mOtherStatus;

    public CustomerInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 21 slots, indices 0 to 20, since the highest id-mapped index is 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sBindingIncludes, sViewsWithIds));
    }
    public CustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched local fields: customerInfo is field 0 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.jalberen.xbft.widget.MarqueeTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            );
        // setTag(null) removes the binding marker tag from each tagged view once it has been
        // mapped.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBasicStatus = (android.widget.TextView) bindings[3];
        this.mBasicStatus.setTag(null);
        this.mOtherStatus = (android.widget.TextView) bindings[4];
        this.mOtherStatus.setTag(null);
        this.orderCountText.setTag(null);
        this.couponText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the mDirtyFlags initializer gave with 0x2 and schedules the
        // first pass, so the views are written even if no customer info is ever set.
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object change; notifications for a single property return false and
     * mark nothing.
     */
    private boolean onChangeCustomerInfo(ResponseModel.CustomerInfoResp customerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // Only variable id 219 is accepted; the cast throws ClassCastException for a value of
            // another type, while null passes through.
            if (219 == variableId) {
                setCustomerInfo((ResponseModel.CustomerInfoResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; 0x2 still lies in the 0x3
                // mask tested in executeBindings, so all four views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInfo((ResponseModel.CustomerInfoResp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, as every read and write of mDirtyFlags does, so a bit
            // set while views are being written starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp customerInfo = CustomerInfoBindingImpl.this.customerInfo;
        java.lang.String customerInfoOtherStatusText = null;
        java.lang.String customerInfoBasicStatusText = null;
        java.lang.String stringValueOrEmpty = null;
        java.lang.String stringValueOrEmpty1 = null;

        // 0x3 = customerInfo bit 0x1 | initial bit 0x2; example: after setCustomerInfo the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no customer info the four strings stay null and each view receives null
                // text.
                if (customerInfo != null) {
                    // read customerInfo.otherStatusText
                    customerInfoOtherStatusText = customerInfo.getOtherStatusText();
                    // read customerInfo.basicStatusText
                    customerInfoBasicStatusText = customerInfo.getBasicStatusText();
                    // read customerInfo.nameMask
                    stringValueOrEmpty = customerInfo.getNameMask();
                    // read customerInfo.phoneMask
                    stringValueOrEmpty1 = customerInfo.getPhoneMask();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // basicStatusText goes to mBasicStatus, otherStatusText to mOtherStatus, nameMask to
            // orderCountText and phoneMask to couponText.
            TextViewBindingAdapter.setText(this.mBasicStatus, customerInfoBasicStatusText);
            TextViewBindingAdapter.setText(this.mOtherStatus, customerInfoOtherStatusText);
            TextViewBindingAdapter.setText(this.orderCountText, stringValueOrEmpty);
            TextViewBindingAdapter.setText(this.couponText, stringValueOrEmpty1);
        }
    }

    @Override
    public void setCustomerInfo(@androidx.annotation.Nullable ResponseModel.CustomerInfoResp customerInfo) {
        // Moves the change listener from the previous object to the new one, or removes it for
        // null, before the field changes, so the old object's notifications stop reaching
        // onFieldChange.
        updateRegistration(0, customerInfo);
        this.customerInfo = customerInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under 219, the id setVariable accepts.
        notifyPropertyChanged(219);
        // Several sets before the next frame share one executeBindings pass.
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
