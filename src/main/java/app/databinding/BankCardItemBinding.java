/*
 * Binds one bank-card row to its views from three inputs: a card data bean and two nullable
 * Boolean flags. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Card data drives the icon and two texts. The default-card flag chooses which of two
 * containers is shown. The enabled flag shows or hides the card list and picks the up or down
 * arrow drawn at the end of tagText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;
import app.util.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;

public class BankCardItemBinding extends LayoutSettleCardManageItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        // Slots 8 to 20 of the bindings array are for these views, found by id. No expression
        // reads them, so they are only passed on to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMerchantSettleCard, 8);
        sViewsWithIds.put(R.id.iconProduct, 9);
        sViewsWithIds.put(R.id.tvProductName, 10);
        sViewsWithIds.put(R.id.tvMerchantNo, 11);
        sViewsWithIds.put(R.id.clTerminalInfo, 12);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 13);
        sViewsWithIds.put(R.id.tvCodeSn, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tvSwitchDefaultCard, 16);
        sViewsWithIds.put(R.id.tv_item_bank_card_type, 17);
        sViewsWithIds.put(R.id.tv_bankcard_info_modify, 18);
        sViewsWithIds.put(R.id.ivIcon, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): bankCardData
        flag 1 (0x2L): defaultCardFlag
        flag 2 (0x4L): enabledFlag
        flag 3 (0x8L): null
        flag 4 (0x10L): !enabledFlag
        flag 5 (0x20L): enabledFlag
        flag 6 (0x40L): !defaultCardFlag
        flag 7 (0x80L): defaultCardFlag
        flag 8 (0x100L): !defaultCardFlag
        flag 9 (0x200L): defaultCardFlag
        flag 10 (0x400L): !enabledFlag
        flag 11 (0x800L): enabledFlag
    flag mapping end*/

    public BankCardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 21 slots, one for each index 0 to 20. Indices below 8 are views found by
        // their binding tags, and the rest come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public BankCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The third argument, 0, means no observable variable is watched. The casts must stay in
        // the order of the superclass constructor's parameters, because each slot is cast to the
        // view type expected at that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.jalberen.business.widget.ImageViewPlus) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views after inflation.
        this.cardContainer.setTag(null);
        this.cardInfoContainer.setTag(null);
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardList.setTag(null);
        this.statusText.setTag(null);
        this.limitText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first bind refreshes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 start value and the 0x8 set by invalidateAll both count as pending, so a
            // fresh binding always reports work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of each mask that executeBindings tests (0x9, 0xa and 0xc), so the next
            // pass rewrites every view. The field is replaced rather than ORed because a full
            // rebind already covers every other bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is registered for change events, so updates arrive only through
        // the setters. The method never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits and causes another pass, and no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankCardDataBankCardNoMask = null;
        java.lang.String bankCardDataAccountBank = null;
        java.lang.String bankCardDataIcon = null;
        int defaultCardFlagIntViewVISIBLEViewGONE = 0;
        int defaultCardFlagIntViewVISIBLEViewGONECardInfoContainerVISIBLEViewGONE = 0;
        boolean defaultCardFlagBoolean = false;
        boolean enabledFlagBoolean = false;
        android.graphics.drawable.Drawable enabledFlagPixelDetailDrawableLineUpViewVISIBLEViewGONEDrawableLineUpViewVISIBLEViewGONEDrawableLineDown = null;
        int cardListEnabledFlagPixelRVISIBLEViewGONE = 0;
        // Each variable is read once into a local, so one pass works from a consistent snapshot
        // even if a setter runs at the same time.
        ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean bankCardData = this.mBankCardData;
        java.lang.Boolean defaultCardFlag = this.mDefaultCardFlag;
        java.lang.Boolean enabledFlag = this.mEnabledFlag;

        // 0x9 means the card data changed or a full rebind is due. If bankCardData is null, all
        // three strings stay null, so the icon is loaded with null and both texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (bankCardData != null) {
                // read bankCardData.accountBank
                bankCardDataAccountBank = bankCardData.accountBank;
                // read bankCardData.bankCardNoMask
                bankCardDataBankCardNoMask = bankCardData.bankCardNoMask;
                // read bankCardData.icon
                bankCardDataIcon = bankCardData.icon;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null Boolean into false. A null defaultCardFlag therefore acts as
            // false: cardContainer becomes GONE and cardInfoContainer becomes VISIBLE.
            defaultCardFlagBoolean = ViewDataBinding.safeUnbox(defaultCardFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(defaultCardFlagBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // The two containers are always set opposite to each other, so exactly one is VISIBLE
            // after this block runs.
            if(defaultCardFlagBoolean) {
                    defaultCardFlagIntViewVISIBLEViewGONE = View.VISIBLE;
                    defaultCardFlagIntViewVISIBLEViewGONECardInfoContainerVISIBLEViewGONE = View.GONE;
            }
            else {
                    defaultCardFlagIntViewVISIBLEViewGONE = View.GONE;
                    defaultCardFlagIntViewVISIBLEViewGONECardInfoContainerVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null enabledFlag also becomes false. The card list is then GONE and tagText gets
            // the icon_line_down drawable.
            enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
            if((dirtyFlags & 0xcL) != 0) {
                if(enabledFlagBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // The drawable is loaded through tagText's context, so it is resolved against that
            // view's resources and theme.
            enabledFlagPixelDetailDrawableLineUpViewVISIBLEViewGONEDrawableLineUpViewVISIBLEViewGONEDrawableLineDown = enabledFlagBoolean
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tagText.getContext(), R.drawable.icon_line_up)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(tagText.getContext(), R.drawable.icon_line_down);
            cardListEnabledFlagPixelRVISIBLEViewGONE = enabledFlagBoolean
                    ? View.VISIBLE
                    : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility is written only when the default-card bit or the full-rebind bit is set.
            // Toggling enabledFlag leaves these containers alone.
            this.cardContainer.setVisibility(defaultCardFlagIntViewVISIBLEViewGONE);
            this.cardInfoContainer.setVisibility(defaultCardFlagIntViewVISIBLEViewGONECardInfoContainerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon URL, the account bank and the masked card number all come from the same
            // snapshot of bankCardData taken above.
            ImageLoader.loadImage(this.cardImage, bankCardDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, bankCardDataAccountBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, bankCardDataBankCardNoMask);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // cardList and the tagText arrow always change together, both from the one enabledFlag
            // value.
            this.cardList.setVisibility(cardListEnabledFlagPixelRVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tagText, enabledFlagPixelDetailDrawableLineUpViewVISIBLEViewGONEDrawableLineUpViewVISIBLEViewGONEDrawableLineDown);
        }
    }
    @Override
    public void setBankCardData(@androidx.annotation.Nullable ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean BankCardData) {
        // The value is stored before its bit is set. A pass triggered by the bit therefore reads
        // the new value.
        this.mBankCardData = BankCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankCardData);
        // requestRebind schedules the binding pass instead of running it now. Several setter calls
        // in a row lead to one combined pass.
        super.requestRebind();
    }
    @Override
    public void setDefaultCardFlag(@androidx.annotation.Nullable java.lang.Boolean DefaultCardFlag) {
        this.mDefaultCardFlag = DefaultCardFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultCardFlag);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@androidx.annotation.Nullable java.lang.Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id not handled here returns false and nothing else happens.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.bankCardData == variableId) {
            setBankCardData((ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean) variable);
        }
        else if (BR.defaultCardFlag == variableId) {
            setDefaultCardFlag((java.lang.Boolean) variable);
        }
        else if (BR.enabledFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bankCardData
        flag 1 (0x2L): defaultCardFlag
        flag 2 (0x4L): enabledFlag
        flag 3 (0x8L): null
        flag 4 (0x10L): !enabledFlag
        flag 5 (0x20L): enabledFlag
        flag 6 (0x40L): !defaultCardFlag
        flag 7 (0x80L): defaultCardFlag
        flag 8 (0x100L): !defaultCardFlag
        flag 9 (0x200L): defaultCardFlag
        flag 10 (0x400L): !enabledFlag
        flag 11 (0x800L): enabledFlag
    flag mapping end*/
}
