/*
 * Binds a merchant screen's thirty views and drives three boolean variables into them. cardAlert
 * controls the content layout's visibility, autoSettle the switch's checked state, and smsNotify
 * both the channel list's visibility and the drawable at the end of the bank name text. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags under the lock and touches only the views whose bit, or the
 * invalidate-all bit 0x8, is set. Views without binding expressions are only handed to the
 * superclass by their slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.BR;

public class MerchantInfoBinding extends TransSettleSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout contentLayout;

    public long mDirtyFlags = -1L;

    public MerchantInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: slot 0 is the refresh layout root, slots 1 to 4 are the views with binding
        // expressions (their tags are cleared below), and slots 5 to 29 come from the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public MerchantInfoBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.lihang.ShadowLayout) bindings[14]
                , (com.lihang.ShadowLayout) bindings[19]
                , (com.lihang.ShadowLayout) bindings[23]
                , (com.lihang.ShadowLayout) bindings[27]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.Switch) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
        );

        this.contentLayout = (ConstraintLayout) bindings[3];
        // Clears the tags by which the library located the bound views, including the root refresh
        // layout; setRootTag then stores this binding on the root view.
        this.contentLayout.setTag(null);
        this.channelList.setTag(null);
        this.refreshLayout.setTag(null);
        this.autoSettleSwitch.setTag(null);
        this.bankNameText.setTag(null);
        setRootTag(root);

        // Overwrites the initial -1 with only the invalidate-all bit before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR variable id, and an unknown id returns false. The casts unbox into
        // boolean setters, so passing null for any of the three ids throws NullPointerException.
        boolean variableSet = true;
        if (BR.cardAlert == variableId) {
            setCardAlert( (Boolean) variable);
        } else if (BR.autoSettle == variableId) {
            setAutoSettle( (Boolean) variable);
        } else if (BR.smsNotify == variableId) {
            setSmsNotify( (Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means everything is dirty, and every mask in executeBindings (0x9, 0xa, 0xc)
            // includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so there is nothing observed and this always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter that runs during the pass
            // sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each setter stores its value before setting its bit, so a value written after this read
        // also leaves a bit for the next pass.
        boolean cardAlert = this.cardAlert;
        boolean autoSettle = this.autoSettle;
        boolean smsNotify = this.smsNotify;
        int smsNotifyByteAndroidViewVisible8AndroidViewVisible0 = 0;
        android.graphics.drawable.Drawable smsNotifyBankNameTextAndroidDrawableIconLineUpBankNameTextAndroidDrawableIconLineDown = null;

        // Each mask pairs a variable bit with the invalidate-all bit: 0x9 is cardAlert (0x1) or
        // 0x8, and 0xc is smsNotify (0x4) or 0x8. The higher bits ORed in here record which branch
        // was taken and go only into the local copy.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (cardAlert) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (smsNotify) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

        }
        int cardAlertViewVisible0AndroidViewVisible8 = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // VISIBLE when cardAlert is true and GONE otherwise, so a hidden layout takes no
            // space.
            cardAlertViewVisible0AndroidViewVisible8 = cardAlert ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            smsNotifyByteAndroidViewVisible8AndroidViewVisible0 = smsNotify ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: setSmsNotify(true) sets 0x4, so 0xc matches, the channel list becomes
            // VISIBLE and icon_line_up goes at the bank name's end; false gives GONE and
            // icon_line_down. The drawable is resolved through the text view's own context.
            smsNotifyBankNameTextAndroidDrawableIconLineUpBankNameTextAndroidDrawableIconLineDown = AppCompatResources.getDrawable(bankNameText.getContext(), smsNotify ? R.drawable.icon_line_up : R.drawable.icon_line_down);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.contentLayout.setVisibility(cardAlertViewVisible0AndroidViewVisible8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when autoSettle's bit 0x2 or the invalidate-all bit is set, and applies the
            // checked state to the switch through the adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoSettleSwitch, autoSettle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.bankNameText, smsNotifyBankNameTextAndroidDrawableIconLineUpBankNameTextAndroidDrawableIconLineDown);
            this.channelList.setVisibility(smsNotifyByteAndroidViewVisible8AndroidViewVisible0);
        }
    }

    @Override
    public void setCardAlert(boolean cardAlert) {
        this.cardAlert = cardAlert;
        synchronized(this) {
            // Setters OR in their own bit without clearing the others, so several changes made
            // before a pass are applied together in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.cardAlert);
        super.requestRebind();
    }

    @Override
    public void setAutoSettle(boolean autoSettle) {
        this.autoSettle = autoSettle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.autoSettle);
        super.requestRebind();
    }

    @Override
    public void setSmsNotify(boolean smsNotify) {
        this.smsNotify = smsNotify;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.smsNotify);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ID table gives slots 5 to 29 to the plain views passed to the superclass; these
        // numbers must match the bindings indices in the second constructor.
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.clMerchantSwitchLayout, 6);
        sViewsWithIds.put(R.id.iconProduct, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.tvMerchantNo, 9);
        sViewsWithIds.put(R.id.tvSwitchMerchant, 10);
        sViewsWithIds.put(R.id.clTerminalInfo, 11);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 12);
        sViewsWithIds.put(R.id.tvCodeSn, 13);
        sViewsWithIds.put(R.id.sl_billing_cycle_info, 14);
        sViewsWithIds.put(R.id.ivBillingCycle, 15);
        sViewsWithIds.put(R.id.tvBillingCycleLabel, 16);
        sViewsWithIds.put(R.id.ivBillingCycleTip, 17);
        sViewsWithIds.put(R.id.rvBillingCycleList, 18);
        sViewsWithIds.put(R.id.sl_smart_service_info, 19);
        sViewsWithIds.put(R.id.ivSmartService, 20);
        sViewsWithIds.put(R.id.tvSmartServiceTitle, 21);
        sViewsWithIds.put(R.id.rvSmartServiceList, 22);
        sViewsWithIds.put(R.id.sl_store_model_info, 23);
        sViewsWithIds.put(R.id.ivStoreModel, 24);
        sViewsWithIds.put(R.id.tvStoreModelTitle, 25);
        sViewsWithIds.put(R.id.rvStoreModeList, 26);
        sViewsWithIds.put(R.id.sw_pay_insurance, 27);
        sViewsWithIds.put(R.id.im_insurance, 28);
        sViewsWithIds.put(R.id.tv_insurance, 29);
    }

}
