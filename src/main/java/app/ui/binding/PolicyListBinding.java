/*
 * Binds a policy list screen whose root is a swipe-to-refresh layout and whose content switches on
 * an integer status. setStatus stores the value, sets bit 0x1, notifies listeners and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings derives two visibilities from the unboxed
 * status and applies them to the root refresh layout and to statusOneView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PolicyListBinding extends BasePolicyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come from these ids. Slot 0 is the refresh layout, which goes to the
        // superclass as the root, and slots 1 and 2 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_sn, 3);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_policy, 4);
        sViewsWithIds.put(com.jalberen.xbft.R.id.rv_list, 5);
    }


    public PolicyListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PolicyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // There is no separate root field: bindings[0] becomes swipeRefreshLayout, so setting its
        // visibility below shows or hides the whole layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.statusTwoLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.statusOneView.setTag(null);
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
        if (753 == variableId) {
            // A value that is not an Integer throws ClassCastException at the cast; an unknown id
            // returns false.
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.Integer status = this.status;
        int androidxDatabindingViewDataBindingSafeUnboxStatus = 0;
        boolean statusEqualsStatusOneAndroidRBooleanTrue = false;
        boolean statusEqualsStatusTwoAndroidRBooleanTrue = false;
        int statusEqualsStatusOneAndroidRBooleanTrueViewVISIBLEViewGONE = 0;
        int statusEqualsStatusTwoAndroidRBooleanTrueViewVISIBLEViewGONE = 0;

        // 0x3 means the status bit or a full invalidation. A null status unboxes to 0, which
        // matches neither 1 nor 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                androidxDatabindingViewDataBindingSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
                // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 1
                statusEqualsStatusOneAndroidRBooleanTrue = (androidxDatabindingViewDataBindingSafeUnboxStatus == (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 2
                statusEqualsStatusTwoAndroidRBooleanTrue = (androidxDatabindingViewDataBindingSafeUnboxStatus == (2));
            // Bits 0x4 through 0x20 only mark the chosen branches in the local copy and are not
            // read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEqualsStatusOneAndroidRBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEqualsStatusTwoAndroidRBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
                statusEqualsStatusOneAndroidRBooleanTrueViewVISIBLEViewGONE = ((statusEqualsStatusOneAndroidRBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 2 ? View.VISIBLE : View.GONE
                statusEqualsStatusTwoAndroidRBooleanTrueViewVISIBLEViewGONE = ((statusEqualsStatusTwoAndroidRBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Status 1 (by year) shows only the year picked, status 2 (by cycle) only the SN picker; the list's
            // refresh layout, the root, shows in both.
            this.swipeRefreshLayout.setVisibility(statusEqualsStatusOneAndroidRBooleanTrueViewVISIBLEViewGONE);
            // With status 1 the refresh layout is VISIBLE and statusOneView is GONE, with status 2
            // it is the reverse, and with null, 0 or any other value both are GONE.
            // statusTwoLayout's visibility is not set in this pass.
            this.statusOneView.setVisibility(statusEqualsStatusTwoAndroidRBooleanTrueViewVISIBLEViewGONE);
        }
    }
    /**
     * Set to all ones before the constructor body runs, where invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
