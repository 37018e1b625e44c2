/*
 * Binds a MerchantCenterResp to a merchant-centre screen that also embeds an SnListBinding
 * include. The static tables tell mapBindings where the include sits and which id-only views to
 * collect into the 28 slots; the constructor hands most views to the superclass and keeps six
 * here. setMerchantCenter observes the response and marks bit 0x1, and executeBindings derives
 * texts, visibilities and drawables from the response whenever bit 0x1 or the invalidate bit 0x4
 * is set. The include is kept in step, because lifecycle owner, pending checks, invalidation and
 * execution are all forwarded to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.SnListBinding;
import com.jalberen.xbft.R;

public class MerchantCenterBinding2 extends ListItemThBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots cover every view index used below, 0 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Declares layout_sn_list as included inside the slot 0 view and stored at slot 13, which
        // the constructor casts to SnListBinding.
        sIncludes.setIncludes(0, new String[]{"layout_sn_list"}, new int[]{13}, new int[]{R.layout.layout_sn_list});
        // These views have an id but no binding expression; mapBindings puts each one at its
        // listed slot, 14 to 27, so the superclass can hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 14);
        sViewsWithIds.put(R.id.rl_th, 15);
        sViewsWithIds.put(R.id.tv_member_center, 16);
        sViewsWithIds.put(R.id.tv_swipecard, 17);
        sViewsWithIds.put(R.id.tv_progress, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
        sViewsWithIds.put(R.id.iv_refresh, 20);
        sViewsWithIds.put(R.id.pb, 21);
        sViewsWithIds.put(R.id.btn_switch_push, 22);
        sViewsWithIds.put(R.id.tv_close, 23);
        sViewsWithIds.put(R.id.tv_open, 24);
        sViewsWithIds.put(R.id.view_center, 25);
        sViewsWithIds.put(R.id.tv_day, 26);
        sViewsWithIds.put(R.id.tv_month, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView productNameView;
    @NonNull
    public final android.widget.TextView dayResidueView;
    @NonNull
    public final android.widget.TextView monthResidueView;
    @NonNull
    public final android.widget.TextView merNoView;
    @NonNull
    public final android.widget.TextView rateView;

    public MerchantCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 28, so every index from both tables, 0 to 27, fits in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 21 views, each cast by position from a fixed slot index, so this
     * order has to match that constructor's parameter list.
     */
    public MerchantCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
            // A local field count of 2 covers merchantCenter (0) and the included titleBar (1),
            // matching the cases in onFieldChange.
            super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[22]
            , (SnListBinding) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[25]
            );
        // Bound views have their tags cleared one by one before setRootTag. invalidateAll at the
        // end calls titleBar.invalidateAll, so it has to stay after the super call that supplies
        // titleBar.
        this.titleText.setTag(null);
        this.layoutA.setTag(null);
        this.layoutC.setTag(null);
        // Six views stay in this class, read from slots 0, 1, 11, 12, 2 and 5.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView = (android.widget.TextView) bindings[1];
        this.productNameView.setTag(null);
        this.dayResidueView = (android.widget.TextView) bindings[11];
        this.dayResidueView.setTag(null);
        this.monthResidueView = (android.widget.TextView) bindings[12];
        this.monthResidueView.setTag(null);
        this.merNoView = (android.widget.TextView) bindings[2];
        this.merNoView.setTag(null);
        this.rateView = (android.widget.TextView) bindings[5];
        this.rateView.setTag(null);
        this.rowA.setTag(null);
        this.textC.setTag(null);
        this.textH.setTag(null);
        this.textK.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the include lets its own LiveData-backed bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the include is asked
            // only when they are all clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller that waits for no pending bindings
        // covers both.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 371 is accepted; any other id returns false without touching state.
        if (371 == variableId) {
            setMerchantCenter((com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantCenter(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp MerchantCenter) {
        // Observing through slot 0 routes this response's change callbacks to onFieldChange case
        // 0.
        updateRegistration(0, MerchantCenter);
        this.mMerchantCenter = MerchantCenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 371 before requesting the rebind, so observers of this
        // binding's variable learn of the new value.
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate bit 0x4 alone; the 0x5 mask in
                // executeBindings includes it, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own next pass rewrites its views.
        titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantCenter((com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp) object, fieldId);
            // Case 1 is the include slot; any other slot returns false.
            case 1 :
                return onChangeSnListLayout((SnListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include counts. It sets bit 0x2, which lies outside the 0x5 mask,
     * so this class's setters are not run, while hasPendingBindings still reports work.
     */
    private boolean onChangeSnListLayout(SnListBinding SnListLayoutFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMerchantCenter(com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp MerchantCenterFieldObj, int fieldId) {
        // Any field id other than 0 is ignored, so a change reported for one property of the
        // response leaves the screen unchanged until a whole-object change or a call to
        // setMerchantCenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass works from a local copy of the flags, so changes arriving mid-pass set bits
            // in the cleared field and lead to another pass.
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp merchantCenter = this.mMerchantCenter;
        com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp.MemberInfo merchantCenterMerQuotaAndWithdrawal = null;
        com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp.BaseInfo merchantCenterMerchantBaseInfoData = null;
        boolean merchantCenterHasOpenedTH = false;
        boolean merchantCenterShowUpgrade = false;
        boolean merchantCenterShowOpenTH = false;
        boolean merchantCenterHasOpenedTH1 = false;
        int merchantCenterVipLevelIcon = 0;
        int merchantCenterFoldIcon = 0;
        int merchantCenterTerminalSize = 0;
        java.lang.String merchantCenterOpenTHText = null;
        java.lang.String merchantCenterUpgradeText = null;
        java.lang.String merchantCenterProductName = null;
        java.lang.String merchantCenterFoldText = null;
        java.lang.String merchantCenterMerQuotaAndWithdrawalMonthResidue = null;
        java.lang.String merchantCenterMerQuotaAndWithdrawalRate = null;
        java.lang.String merchantCenterMerQuotaAndWithdrawalRate2 = null;
        java.lang.String merchantCenterMerQuotaAndWithdrawalDayResidue = null;
        java.lang.String merchantCenterMerchantBaseInfoDataMerNo = null;
        int merchantCenterHasOpenedTHViewVISIBLEViewGONE = 0;
        int merchantCenterShowUpgradeViewVISIBLEViewGONE = 0;
        int merchantCenterShowOpenTHViewVISIBLEViewGONE = 0;
        int merchantCenterHasOpenedTH1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable merchantCenterVipLevelIconDrawable = null;
        android.graphics.drawable.Drawable merchantCenterFoldIconDrawable = null;

        // 0x5 is the response bit plus the invalidate bit, so a titleBar-only change (0x2) skips
        // every read and setter below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null response every default stays: false booleans, zero ids and null
                // strings, so the views are cleared and hidden rather than left stale.
                if (merchantCenter != null) {
                    // read merchantCenter.merQuotaAndWithdrawal
                    merchantCenterMerQuotaAndWithdrawal = merchantCenter.merQuotaAndWithdrawal;
                    // read merchantCenter.merchantBaseInfoData
                    merchantCenterMerchantBaseInfoData = merchantCenter.merchantBaseInfoData;
                    // read merchantCenter.hasOpenedTH()
                    merchantCenterHasOpenedTH = merchantCenter.hasOpenedTH();
                    // read merchantCenter.getOpenTHText()
                    merchantCenterOpenTHText = merchantCenter.getOpenTHText();
                    // read merchantCenter.showUpgrade()
                    merchantCenterShowUpgrade = merchantCenter.showUpgrade();
                    // read merchantCenter.showOpenTH()
                    merchantCenterShowOpenTH = merchantCenter.showOpenTH();
                    // read merchantCenter.getUpgradeText()
                    merchantCenterUpgradeText = merchantCenter.getUpgradeText();
                    // read merchantCenter.getTerminalSize()
                    merchantCenterTerminalSize = merchantCenter.getTerminalSize();
                    // read merchantCenter.getVipLevelIcon()
                    merchantCenterVipLevelIcon = merchantCenter.getVipLevelIcon();
                    // read merchantCenter.hasOpenedTH()
                    merchantCenterHasOpenedTH1 = merchantCenter.hasOpenedTH();
                    // read merchantCenter.getProductName()
                    merchantCenterProductName = merchantCenter.getProductName();
                    // read merchantCenter.getFoldIcon()
                    merchantCenterFoldIcon = merchantCenter.getFoldIcon();
                    // read merchantCenter.getFoldText()
                    merchantCenterFoldText = merchantCenter.getFoldText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantCenterHasOpenedTH) {
                            dirtyFlags |= 0x400L;
                }
                else {
                            dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantCenterShowUpgrade) {
                            dirtyFlags |= 0x40L;
                }
                else {
                            dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantCenterShowOpenTH) {
                            dirtyFlags |= 0x10L;
                }
                else {
                            dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantCenterHasOpenedTH1) {
                            dirtyFlags |= 0x100L;
                }
                else {
                            dirtyFlags |= 0x80L;
                }
            }


                // The nested objects are checked separately, so a response whose
                // merQuotaAndWithdrawal or merchantBaseInfoData is null still fills the other
                // views.
                if (merchantCenterMerQuotaAndWithdrawal != null) {
                    // read merchantCenter.merQuotaAndWithdrawal.monthResidue
                    merchantCenterMerQuotaAndWithdrawalMonthResidue = merchantCenterMerQuotaAndWithdrawal.getMonthResidue();
                    // read merchantCenter.merQuotaAndWithdrawal.rate
                    merchantCenterMerQuotaAndWithdrawalRate = merchantCenterMerQuotaAndWithdrawal.getRate();
                    // read merchantCenter.merQuotaAndWithdrawal.rate2
                    merchantCenterMerQuotaAndWithdrawalRate2 = merchantCenterMerQuotaAndWithdrawal.getRate2();
                    // read merchantCenter.merQuotaAndWithdrawal.dayResidue
                    merchantCenterMerQuotaAndWithdrawalDayResidue = merchantCenterMerQuotaAndWithdrawal.getDayResidue();
                }


                if (merchantCenterMerchantBaseInfoData != null) {
                    // read merchantCenter.merchantBaseInfoData.merNo
                    merchantCenterMerchantBaseInfoDataMerNo = merchantCenterMerchantBaseInfoData.merNo;
                }


                // true maps to VISIBLE and false to GONE, so hidden parts take no space; for
                // example, showUpgrade false gives GONE for textK.
                merchantCenterHasOpenedTHViewVISIBLEViewGONE = ((merchantCenterHasOpenedTH) ? (View.VISIBLE) : (View.GONE));
                merchantCenterShowUpgradeViewVISIBLEViewGONE = ((merchantCenterShowUpgrade) ? (View.VISIBLE) : (View.GONE));
                merchantCenterShowOpenTHViewVISIBLEViewGONE = ((merchantCenterShowOpenTH) ? (View.VISIBLE) : (View.GONE));
                // A resource id of 0 means no icon, so the drawable stays null and no lookup runs;
                // any other id is resolved with the root view's context.
                merchantCenterVipLevelIconDrawable = merchantCenterVipLevelIcon != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), merchantCenterVipLevelIcon) : null;
                merchantCenterHasOpenedTH1ViewVISIBLEViewGONE = ((merchantCenterHasOpenedTH1) ? (View.VISIBLE) : (View.GONE));
                merchantCenterFoldIconDrawable = merchantCenterFoldIcon != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), merchantCenterFoldIcon) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, merchantCenterMerQuotaAndWithdrawalRate2);
            // Passes the terminal count into the include before executeBindingsOn runs it, so the
            // include sees the new count in this same pass.
            this.titleBar.setTerminalSize(merchantCenterTerminalSize);
            // layoutA and layoutC both take their visibility from hasOpenedTH, which is read into
            // two separate locals.
            this.layoutA.setVisibility(merchantCenterHasOpenedTH1ViewVISIBLEViewGONE);
            this.layoutC.setVisibility(merchantCenterHasOpenedTHViewVISIBLEViewGONE);
            // productNameView shows getProductName, and the day and month residue views show the
            // quota object's strings, which are null when that object is absent.
            TextViewBindingAdapter.setText(this.productNameView, merchantCenterProductName);
            TextViewBindingAdapter.setText(this.dayResidueView, merchantCenterMerQuotaAndWithdrawalDayResidue);
            TextViewBindingAdapter.setText(this.monthResidueView, merchantCenterMerQuotaAndWithdrawalMonthResidue);
            TextViewBindingAdapter.setText(this.merNoView, merchantCenterMerchantBaseInfoDataMerNo);
            // Sets the right-hand drawable on merNoView after its text; a null drawable removes
            // any icon placed there earlier.
            TextViewBindingAdapter.setDrawableRight(this.merNoView, merchantCenterVipLevelIconDrawable);
            TextViewBindingAdapter.setText(this.rateView, merchantCenterMerQuotaAndWithdrawalRate);
            this.rowA.setVisibility(merchantCenterShowOpenTHViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.textC, merchantCenterFoldIconDrawable);
            TextViewBindingAdapter.setText(this.textC, merchantCenterFoldText);
            TextViewBindingAdapter.setText(this.textH, merchantCenterOpenTHText);
            TextViewBindingAdapter.setText(this.textK, merchantCenterUpgradeText);
            // textK's visibility follows showUpgrade and rowA's follows showOpenTH, each as
            // VISIBLE or GONE.
            this.textK.setVisibility(merchantCenterShowUpgradeViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings on every call, even when this class had nothing
        // dirty, so changes only to the include are applied here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantCenter
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
        flag 3 (0x8L): merchantCenter.showOpenTH() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): merchantCenter.showOpenTH() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): merchantCenter.showUpgrade() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): merchantCenter.showUpgrade() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): merchantCenter.hasOpenedTH() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): merchantCenter.hasOpenedTH() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): merchantCenter.hasOpenedTH() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): merchantCenter.hasOpenedTH() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
