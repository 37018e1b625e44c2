/*
 * Drives the rate-setting screen from three inputs: a Boolean that locks or unlocks editing, and
 * two rate objects whose string fields fill six inputs. Each setter stores its value, sets its own
 * bit in mDirtyFlags (0x1 for enabled, 0x2 for the merchant rate, 0x4 for the card rate) and
 * requests a rebind. invalidateAll sets 0x8, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the bits under the lock, then refreshes only the groups
 * whose mask matches: 0x9 for the enabled state, 0xa for merchant text and 0xc for card text.
 * Nothing inside the rate objects is observed, so onFieldChange always reports no change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.config2.R;
import app.config2.IntConstants;

import com.jalberen.jkgj.bean.RequestModel;

public class OtherRateSettingBindingImpl extends OtherRateSettingBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch and the three text views are found by id, at slots 8 to 11; slots 0 to 7
        // are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_switch, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_content_ysf, 10);
        sViewsWithIds.put(R.id.tv_content_xe, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public OtherRateSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the root at 0, seven tagged views at 1 to 7, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OtherRateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (com.jalberen.common.widget.CancelEditText) bindings[3]
            , (com.jalberen.common.widget.CancelEditText) bindings[6]
            , (com.jalberen.common.widget.CancelEditText) bindings[4]
            , (com.jalberen.common.widget.CancelEditText) bindings[5]
            , (com.jalberen.common.widget.CancelEditText) bindings[1]
            , (com.jalberen.common.widget.CancelEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding markers from the seven tagged views and then from the root, which is
        // taken from slot 0.
        this.button.setTag(null);
        this.cardQrRate.setTag(null);
        this.merchantCostFreeRate.setTag(null);
        this.merchantQrRate.setTag(null);
        this.merchantQuickRate.setTag(null);
        this.cardQrRatePercent.setTag(null);
        this.cardQuickRate.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass has all views available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which satisfies masks 0x9, 0xa and 0xc, so
                // the next pass rewrites all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter bit or the invalidateAll bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches none of the three variables changes nothing and returns false.
        if (app.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (app.BR.merchantRate == variableId) {
            setMerchantRate((com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerRatePos) variable);
        }
        else if (app.BR.cardRate == variableId) {
            setCardRate((com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerRatePos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the setters never register their values for change notifications.
        return false;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setMerchantRate(@androidx.annotation.Nullable RequestModel.WorkOrderAddBean.WorkOrderMerRatePos MerchantRate) {
        this.mMerchantRate = MerchantRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.merchantRate);
        super.requestRebind();
    }
    @Override
    public void setCardRate(@androidx.annotation.Nullable RequestModel.WorkOrderAddBean.WorkOrderMerRatePos CardRate) {
        this.mCardRate = CardRate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.cardRate);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the bits under the lock keeps any bit set during this pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerRatePos merchantRate = mMerchantRate;
        com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean.WorkOrderMerRatePos cardRate = mCardRate;

        int enabledViewGONEViewVISIBLE = 0;
        boolean enabledBooleanFalseEnabled = false;
        java.lang.String merchantRateUnionpayQrDebitCardRate = null;
        java.lang.String merchantRateCostFreeDebitCardRate = null;
        java.lang.String merchantRateUnionpayQuickDebitCardRate = null;
        java.lang.String cardRateUnionpayQrDebitCardRate = null;
        java.lang.String cardRateCostFreeDebitCardRateAndroidStringPercent = null;
        boolean enabledEnabled = false;
        java.lang.String cardRateUnionpayQuickDebitCardRate = null;
        java.lang.String cardRateCostFreeDebitCardRate = null;
        java.lang.String cardRateUnionpayQrDebitCardRateAndroidStringPercent = null;

        // safeUnbox turns a null Boolean into false. For example, true gives View.GONE for the
        // button and false for each input's enabled state; false or null gives View.VISIBLE and
        // true.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read Enabled
                    enabledEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(enabledEnabled) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read !Enabled
                enabledBooleanFalseEnabled = !enabledEnabled;
                // read Enabled ? View.GONE : View.VISIBLE
                enabledViewGONEViewVISIBLE = ((enabledEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null merchant rate leaves all three strings null, and those nulls are passed
                // to setText.
                if (merchantRate != null) {
                    // read MerchantRate.unionpayQrDebitCardRate
                    merchantRateUnionpayQrDebitCardRate = merchantRate.unionpayQrDebitCardRate;
                    // read MerchantRate.costFreeDebitCardRate
                    merchantRateCostFreeDebitCardRate = merchantRate.costFreeDebitCardRate;
                    // read MerchantRate.unionpayQuickDebitCardRate
                    merchantRateUnionpayQuickDebitCardRate = merchantRate.unionpayQuickDebitCardRate;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The two percent strings are built outside this null check. A null cardRate
                // therefore makes them read "null%", while cardQuickRate receives null.
                if (cardRate != null) {
                    // read CardRate.unionpayQrDebitCardRate
                    cardRateUnionpayQrDebitCardRate = cardRate.unionpayQrDebitCardRate;
                    // read CardRate.costFreeDebitCardRate
                    cardRateCostFreeDebitCardRate = cardRate.costFreeDebitCardRate;
                    // read CardRate.unionpayQuickDebitCardRate
                    cardRateUnionpayQuickDebitCardRate = cardRate.unionpayQuickDebitCardRate;
                }
                    // read CardRate.unionpayQrDebitCardRate + "%"
                    cardRateUnionpayQrDebitCardRateAndroidStringPercent = cardRateUnionpayQrDebitCardRate + "%";
                    // read CardRate.costFreeDebitCardRate + "%"
                    cardRateCostFreeDebitCardRateAndroidStringPercent = cardRateCostFreeDebitCardRate + "%";
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each input's enabled state is the inverse of mEnabled, so locking the inputs and
            // hiding the button always happen in the same pass.
            this.button.setVisibility(enabledViewGONEViewVISIBLE);
            this.cardQrRate.setEnabled(enabledBooleanFalseEnabled);
            this.merchantCostFreeRate.setEnabled(enabledBooleanFalseEnabled);
            this.merchantQrRate.setEnabled(enabledBooleanFalseEnabled);
            this.merchantQuickRate.setEnabled(enabledBooleanFalseEnabled);
            this.cardQrRatePercent.setEnabled(enabledBooleanFalseEnabled);
            this.cardQuickRate.setEnabled(enabledBooleanFalseEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // cardQrRate is filled from costFreeDebitCardRate and cardQrRatePercent from
            // unionpayQrDebitCardRate, each with a trailing percent sign; for example, a
            // costFreeDebitCardRate of "0.38" shows as "0.38%". cardQuickRate gets the quick rate
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardQrRate, cardRateCostFreeDebitCardRateAndroidStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardQrRatePercent, cardRateUnionpayQrDebitCardRateAndroidStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardQuickRate, cardRateUnionpayQuickDebitCardRate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Merchant inputs receive the raw strings, with no percent sign added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantCostFreeRate, merchantRateCostFreeDebitCardRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantQrRate, merchantRateUnionpayQrDebitCardRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantQuickRate, merchantRateUnionpayQuickDebitCardRate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
