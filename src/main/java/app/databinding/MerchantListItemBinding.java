/*
 * Binds one MerchantDataListBean to a merchant list row. The bean sets the checkbox state, the
 * merchant-number text and the expand or collapse icon. The constructor resolves ten views, clears
 * their binding tags and calls invalidateAll, which sets bit 0x4 and schedules a rebind.
 * setMerchantData does the same with bit 0x1. executeBindings later takes and clears the dirty
 * bits, and it rewrites the three bound views when bit 0x1 or bit 0x4 is set. mDirtyFlags is the
 * state these methods share, and every read or write of it happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.R;
import app.config.BR;

public class MerchantListItemBinding extends SwitchMerchantInfoItemBinding{
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fixes the slot each id-only view gets in the array built by mapBindings, so the casts in
        // the next constructor can index it. For example, tvCodeSn lands in slot 8 and is passed
        // on as a TextView.
        sViewsWithIds.put(R.id.iconProduct, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.clMerchantInfo, 6);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 7);
        sViewsWithIds.put(R.id.tvCodeSn, 8);
        sViewsWithIds.put(R.id.rvSnList, 9);
    }

    public MerchantListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one more than the highest slot used (9). A smaller value would
        // make the casts in the delegated constructor index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MerchantListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then tags the
        // root with this binding.
        this.cbSelect.setTag(null);
        this.clMerchantRoot.setTag(null);
        this.tvMerchantType.setTag(null);
        this.tvMerchantAction.setTag(null);
        setRootTag(root);
        // Ends construction with every bound view scheduled for a first write, even though no
        // merchant data has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests
                // the mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong here.
        // A value of the wrong type fails at the cast.
        if (BR.merchantData == variableId) {
            setMerchantData((com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantData(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean MerchantData) {
        // The field is set before the flag because executeBindings reads mMerchantData after it
        // sees bit 0x1, so the field must already hold the new value.
        this.mMerchantData = MerchantData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the merchantData property before the rebind is queued.
        notifyPropertyChanged(BR.merchantData);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Only stores the value. No dirty bit is set and executeBindings never reads mChecked, so
        // the views do not change as a result of this call.
        this.mChecked = Checked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so every change
        // report is declined.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the bits inside the lock. A setter that runs during this pass
            // then marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantDataMerchantNo = null;
        boolean merchantDataIsUnfold = false;
        boolean merchantDataSelect = false;
        android.graphics.drawable.Drawable TvMerchantActionAndroidDrawableIconMerchantExpandDownTvMerchantActionAndroidDrawableIconMerchantExpandUp = null;
        com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean merchantData = mMerchantData;

        // The mask 0x5 combines bit 0x1 (new merchant data) and bit 0x4 (full invalidate).
        // Example: right after construction dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the views
        // are written. With merchantData still null they get null text, an unchecked box and
        // icon_line_down.
        if ((dirtyFlags & 0x5L) != 0) {
                if (merchantData != null) {
                    // read merchantData.merchantNo
                    merchantDataMerchantNo = merchantData.merchantNo;
                    // read merchantData.isUnfold
                    merchantDataIsUnfold = merchantData.isUnfold;
                    // read merchantData.select
                    merchantDataSelect = merchantData.select;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // The drawable choice below depends on the same isUnfold value: true selects
                // icon_line_up and false selects icon_line_down.
                if(merchantDataIsUnfold) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read merchantData.isUnfold ? icon_line_up : icon_line_down
                TvMerchantActionAndroidDrawableIconMerchantExpandDownTvMerchantActionAndroidDrawableIconMerchantExpandUp = merchantDataIsUnfold ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMerchantAction.getContext(), R.drawable.icon_line_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMerchantAction.getContext(), R.drawable.icon_line_down);
        }
        // Uses the same mask as the reads above, so the three writes happen on exactly the passes
        // that refreshed their values.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, merchantDataSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantType, merchantDataMerchantNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvMerchantAction, TvMerchantActionAndroidDrawableIconMerchantExpandDownTvMerchantActionAndroidDrawableIconMerchantExpandUp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantData
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
        flag 3 (0x8L): merchantData.isUnfold ? icon_line_up : icon_line_down
        flag 4 (0x10L): merchantData.isUnfold ? icon_line_up : icon_line_down
    flag mapping end*/
}
