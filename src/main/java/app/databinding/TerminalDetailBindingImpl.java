/*
 * Binds one terminal record and a checked flag to a list row. setTerminalListResp and setChecked
 * store their values, set dirty bits and request a rebind; executeBindings later copies text,
 * colours, drawables and visibilities into the views. Bit 0x1 marks the record, 0x2 the checked
 * flag and 0x4 a full refresh. The record block runs under mask 0x5 and the checked block under
 * 0x6, so changing one input leaves the other group of views alone. The record is also registered
 * as an observable at local field 0, so a whole-object notification from it dirties bit 0x1
 * without any setter call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.config.BR;
import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Row binding with two variables: BR.item holds the record and BR.checked holds a nullable Boolean
 * that switches between text11 and text12.
 */
public class TerminalDetailBindingImpl extends MineTerminalClientManagerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 32 are found through this id table; mapBindings fills the rest of the 33
        // slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mer_no_copy, 29);
        sViewsWithIds.put(R.id.tv_sn_copy, 30);
        sViewsWithIds.put(R.id.iv_detail, 31);
        sViewsWithIds.put(R.id.ll_detail, 32);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * These card and detail views are held in this class, not the superclass. They are assigned
     * from slots 19 to 25 in the constructor and written only when the record group is dirty.
     */
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.TextView imeiText;
    @NonNull
    public final android.widget.TextView billAmountText;
    @NonNull
    public final android.widget.TextView takeDateText;
    @NonNull
    public final android.widget.TextView expireDateText;
    @NonNull
    public final android.widget.TextView serviceAmountText;
    @NonNull
    public final android.widget.TextView serviceDateText;

    /**
     * Starts with every bit set, until the constructor's call to invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public TerminalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots, 0 to 32, are mapped, which covers the highest index the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public TerminalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, which is used at index 0 for the record. The
        // 25 casts must follow the superclass constructor's parameter order; slots 29 to 32 are
        // the views found by id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            );
        // Tags are cleared on the root and on every view that executeBindings writes to.
        this.secondImage.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        // The root, card and detail views are fields of this class, so they can only be assigned
        // here, after super has returned.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[19];
        this.cardLayout.setTag(null);
        this.imeiText = (android.widget.TextView) bindings[20];
        this.imeiText.setTag(null);
        this.billAmountText = (android.widget.TextView) bindings[21];
        this.billAmountText.setTag(null);
        this.takeDateText = (android.widget.TextView) bindings[22];
        this.takeDateText.setTag(null);
        this.expireDateText = (android.widget.TextView) bindings[23];
        this.expireDateText.setTag(null);
        this.serviceAmountText = (android.widget.TextView) bindings[24];
        this.serviceAmountText.setTag(null);
        this.serviceDateText = (android.widget.TextView) bindings[25];
        this.serviceDateText.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text15.setTag(null);
        this.text16.setTag(null);
        this.text17.setTag(null);
        this.text18.setTag(null);
        setRootTag(root);
        // The first pass binds both groups, because 0x4 falls under both the 0x5 and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them; 0x4 alone is enough, because
                // both masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter, a notification or invalidateAll means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item and BR.checked are accepted, and any other id returns false. Both casts are
        // unchecked, so a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setTerminalListResp((ResponseModel.TerminalListResp) variable);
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
    public void setTerminalListResp(@Nullable ResponseModel.TerminalListResp TerminalListResp) {
        // The listener at local field 0 is moved onto the new record before the record is stored,
        // so notifications from a replaced record stop reaching this binding.
        updateRegistration(0, TerminalListResp);
        this.mTerminalListResp = TerminalListResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // The checked flag is not observed, so only this setter and invalidateAll can refresh
        // text11 and text12.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the record registered in setTerminalListResp. No other index is in use, so
        // every other index returns false.
        switch (localFieldId) {
            case 0 :
                return onTerminalChanged((ResponseModel.TerminalListResp) object, fieldId);
        }
        return false;
    }
    private boolean onTerminalChanged(ResponseModel.TerminalListResp TerminalListResp, int fieldId) {
        // Only a notification carrying BR._all dirties the record. One carrying a single property
        // id returns false and schedules no pass, so that change shows only after a later setter
        // call or full refresh.
        if (fieldId == BR._all) {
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradeStatus = null;
        java.lang.String imei = null;
        java.lang.String cardId = null;
        int merchantStatusBackground = 0;
        int tradeStatusBackground = 0;
        java.lang.String detailText = null;
        boolean merchantSuspensionWithdrawals = false;
        int tradeStatusTextColor = 0;
        int payStatusBackground = 0;
        java.lang.String payStatus = null;
        int showCard = 0;
        int productIcon = 0;
        int payStatusTextColor = 0;
        boolean merchantReasonLayout = false;
        java.lang.String serviceAmount = null;
        int merchantStatusTextColor = 0;
        java.lang.String merchantSuspensionWithdrawalsText = null;
        java.lang.String MerchantNo = null;
        java.lang.String FactorySequenceNo = null;
        int showCardIdCopy = 0;
        java.lang.String billAmount = null;
        java.lang.String merchantErrorText = null;
        java.lang.String installDate = null;
        boolean merchantError = false;
        java.lang.String showUnbindText = null;
        java.lang.String expireDate = null;
        boolean merchantSuspendTrading = false;
        java.lang.String productName = null;
        java.lang.String takeDate = null;
        java.lang.String merchantStatus = null;
        java.lang.String serviceDate = null;
        java.lang.String merchantSuspendTradingText = null;
        Drawable merchantStatusBackgroundContextCompatGetDrawableGetRootGetContextMerchantStatusBack = null;
        Drawable tradeStatusBackgroundContextCompatGetDrawableGetRootGetContextTradeStatusBackgroun = null;
        int merchantSuspensionWithdrawalsViewVISIBLEViewGONE = 0;
        int tradeStatusTextColorContextCompatGetColorGetRootGetContextTradeStatusTextCol = 0;
        Drawable payStatusBackgroundContextCompatGetDrawableGetRootGetContextPayStatusBackgroun = null;
        Drawable productIconContextCompatGetDrawableGetRootGetContextProductIcon = null;
        int payStatusTextColorContextCompatGetColorGetRootGetContextPayStatusTextColor = 0;
        int merchantReasonLayoutViewVISIBLEViewGONE = 0;
        int merchantStatusTextColorContextCompatGetColorGetRootGetContextMerchantStatusText = 0;
        int merchantErrorViewVISIBLEViewGONE = 0;
        int merchantSuspendTradingViewVISIBLEViewGONE = 0;
        boolean value = false;
        int checkedViewVISIBLEViewGONE = 0;
        int checkedViewGONEViewVISIBLE = 0;

        // Both inputs are read once into locals, so the whole pass uses one pair of values even if
        // a setter replaces a field meanwhile.
        ResponseModel.TerminalListResp terminalListResp = mTerminalListResp;
        java.lang.Boolean checked = mChecked;

        // 0x5 is true when the record changed or a full refresh is due; a change to checked alone
        // skips all the lookups below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no record, strings stay null, booleans false and ints 0, so the four
                // optional layouts become GONE and showCard and showCardIdCopy stay 0, which is
                // View.VISIBLE.
                if (terminalListResp != null) {
                    // read terminalListResp.tradeStatus
                    tradeStatus = terminalListResp.getTradeStatus();
                    // read terminalListResp.IMEI
                    imei = terminalListResp.getIMEI();
                    // read terminalListResp.cardId
                    cardId = terminalListResp.getCardId();
                    // read terminalListResp.merchantStatusBackground
                    merchantStatusBackground = terminalListResp.getMerchantStatusBackground();
                    // read terminalListResp.tradeStatusBackground
                    tradeStatusBackground = terminalListResp.getTradeStatusBackground();
                    // read terminalListResp.detailText
                    detailText = terminalListResp.getDetailText();
                    // read terminalListResp.isMerchantSuspensionWithdrawals
                    merchantSuspensionWithdrawals = terminalListResp.isMerchantSuspensionWithdrawals();
                    // read terminalListResp.tradeStatusTextColor
                    tradeStatusTextColor = terminalListResp.getTradeStatusTextColor();
                    // read terminalListResp.payStatusBackground
                    payStatusBackground = terminalListResp.getPayStatusBackground();
                    // read terminalListResp.payStatus
                    payStatus = terminalListResp.getPayStatus();
                    // read terminalListResp.showCard
                    showCard = terminalListResp.showCard();
                    // read terminalListResp.productIcon
                    productIcon = terminalListResp.getProductIcon();
                    // read terminalListResp.payStatusTextColor
                    payStatusTextColor = terminalListResp.getPayStatusTextColor();
                    // read terminalListResp.isMerchantReasonLayout
                    merchantReasonLayout = terminalListResp.isMerchantReasonLayout();
                    // read terminalListResp.serviceAmount
                    serviceAmount = terminalListResp.getServiceAmount();
                    // read terminalListResp.merchantStatusTextColor
                    merchantStatusTextColor = terminalListResp.getMerchantStatusTextColor();
                    // read terminalListResp.merchantSuspensionWithdrawalsText
                    merchantSuspensionWithdrawalsText = terminalListResp.getMerchantSuspensionWithdrawalsText();
                    // read terminalListResp.MerchantNo
                    MerchantNo = terminalListResp.getMerchantNo();
                    // read terminalListResp.FactorySequenceNo
                    FactorySequenceNo = terminalListResp.getFactorySequenceNo();
                    // read terminalListResp.showCardIdCopy
                    showCardIdCopy = terminalListResp.showCardIdCopy();
                    // read terminalListResp.billAmount
                    billAmount = terminalListResp.getBillAmount();
                    // read terminalListResp.merchantErrorText
                    merchantErrorText = terminalListResp.getMerchantErrorText();
                    // read terminalListResp.installDate
                    installDate = terminalListResp.getInstallDate();
                    // read terminalListResp.isMerchantError
                    merchantError = terminalListResp.isMerchantError();
                    // read terminalListResp.showUnbindText
                    showUnbindText = terminalListResp.showUnbindText();
                    // read terminalListResp.expireDate
                    expireDate = terminalListResp.getExpireDate();
                    // read terminalListResp.isMerchantSuspendTrading
                    merchantSuspendTrading = terminalListResp.isMerchantSuspendTrading();
                    // read terminalListResp.productName
                    productName = terminalListResp.getProductName();
                    // read terminalListResp.takeDate
                    takeDate = terminalListResp.getTakeDate();
                    // read terminalListResp.merchantStatus
                    merchantStatus = terminalListResp.getMerchantStatus();
                    // read terminalListResp.serviceDate
                    serviceDate = terminalListResp.getServiceDate();
                    // read terminalListResp.merchantSuspendTradingText
                    merchantSuspendTradingText = terminalListResp.getMerchantSuspendTradingText();
                }
            // Each of the four record flags shows or hides its own layout on its own. For example,
            // merchantError true with the other three false makes secondLayout visible and third,
            // fourth and fifth GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantSuspensionWithdrawals) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantReasonLayout) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantError) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Below, the record's colour, background and icon ints are passed straight to
            // ContextCompat as resource ids against the root view's context, so each getter must
            // return an id that exists in the app's resources, or the lookup throws.
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantSuspendTrading) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read ContextCompat.getDrawable(getRoot().getContext(), merchantStatusBackground)
            merchantStatusBackgroundContextCompatGetDrawableGetRootGetContextMerchantStatusBack = ContextCompat.getDrawable(getRoot().getContext(), merchantStatusBackground);
            // read ContextCompat.getDrawable(getRoot().getContext(), tradeStatusBackground)
            tradeStatusBackgroundContextCompatGetDrawableGetRootGetContextTradeStatusBackgroun = ContextCompat.getDrawable(getRoot().getContext(), tradeStatusBackground);
            // read merchantSuspensionWithdrawals ? View.VISIBLE : View.GONE
            merchantSuspensionWithdrawalsViewVISIBLEViewGONE = merchantSuspensionWithdrawals ? View.VISIBLE : View.GONE;
            // read ContextCompat.getColor(getRoot().getContext(), tradeStatusTextColor)
            tradeStatusTextColorContextCompatGetColorGetRootGetContextTradeStatusTextCol = ContextCompat.getColor(getRoot().getContext(), tradeStatusTextColor);
            // read ContextCompat.getDrawable(getRoot().getContext(), payStatusBackground)
            payStatusBackgroundContextCompatGetDrawableGetRootGetContextPayStatusBackgroun = ContextCompat.getDrawable(getRoot().getContext(), payStatusBackground);
            // read ContextCompat.getDrawable(getRoot().getContext(), productIcon)
            productIconContextCompatGetDrawableGetRootGetContextProductIcon = ContextCompat.getDrawable(getRoot().getContext(), productIcon);
            // read ContextCompat.getColor(getRoot().getContext(), payStatusTextColor)
            payStatusTextColorContextCompatGetColorGetRootGetContextPayStatusTextColor = ContextCompat.getColor(getRoot().getContext(), payStatusTextColor);
            // read merchantReasonLayout ? View.VISIBLE : View.GONE
            merchantReasonLayoutViewVISIBLEViewGONE = merchantReasonLayout ? View.VISIBLE : View.GONE;
            // read ContextCompat.getColor(getRoot().getContext(), merchantStatusTextColor)
            merchantStatusTextColorContextCompatGetColorGetRootGetContextMerchantStatusText = ContextCompat.getColor(getRoot().getContext(), merchantStatusTextColor);
            // read merchantError ? View.VISIBLE : View.GONE
            merchantErrorViewVISIBLEViewGONE = merchantError ? View.VISIBLE : View.GONE;
            // read merchantSuspendTrading ? View.VISIBLE : View.GONE
            merchantSuspendTradingViewVISIBLEViewGONE = merchantSuspendTrading ? View.VISIBLE : View.GONE;
        }
        // 0x6 is true when checked changed or a full refresh is due; the record lookups above are
        // not redone for this group.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(checked)
                value = ViewDataBinding.safeUnbox(checked);
            // safeUnbox maps null to false, so a null or false checked hides text11 and shows
            // text12, and true does the reverse.
            if((dirtyFlags & 0x6L) != 0) {
                if(value) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read safeUnbox(checked) ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = value ? View.VISIBLE : View.GONE;
            // read safeUnbox(checked) ? View.GONE : View.VISIBLE
            checkedViewGONEViewVISIBLE = value ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, productIconContextCompatGetDrawableGetRootGetContextProductIcon);
            this.secondLayout.setVisibility(merchantErrorViewVISIBLEViewGONE);
            this.thirdLayout.setVisibility(merchantReasonLayoutViewVISIBLEViewGONE);
            this.fourthLayout.setVisibility(merchantSuspendTradingViewVISIBLEViewGONE);
            this.fifthLayout.setVisibility(merchantSuspensionWithdrawalsViewVISIBLEViewGONE);
            // showCard goes straight to setVisibility, both here and on text1, so it must be
            // View.VISIBLE, View.INVISIBLE or View.GONE; showCardIdCopy follows the same rule for
            // text2.
            this.cardLayout.setVisibility(showCard);
            TextViewBindingAdapter.setText(this.imeiText, imei);
            TextViewBindingAdapter.setText(this.billAmountText, billAmount);
            TextViewBindingAdapter.setText(this.takeDateText, takeDate);
            TextViewBindingAdapter.setText(this.expireDateText, expireDate);
            TextViewBindingAdapter.setText(this.serviceAmountText, serviceAmount);
            TextViewBindingAdapter.setText(this.serviceDateText, serviceDate);
            TextViewBindingAdapter.setText(this.text1, cardId);
            this.text1.setVisibility(showCard);
            this.text2.setVisibility(showCardIdCopy);
            TextViewBindingAdapter.setText(this.text3, installDate);
            TextViewBindingAdapter.setText(this.text4, detailText);
            TextViewBindingAdapter.setText(this.text5, MerchantNo);
            TextViewBindingAdapter.setText(this.text7, merchantErrorText);
            TextViewBindingAdapter.setText(this.text8, merchantSuspendTradingText);
            TextViewBindingAdapter.setText(this.text9, merchantSuspensionWithdrawalsText);
            TextViewBindingAdapter.setText(this.text10, productName);
            TextViewBindingAdapter.setText(this.text13, FactorySequenceNo);
            // Each status badge takes its background, text and text colour from three matching
            // record fields. For example, text15 uses merchantStatusBackground, merchantStatus and
            // merchantStatusTextColor; text16 uses the pay fields and text17 the trade fields.
            ViewBindingAdapter.setBackground(this.text15, merchantStatusBackgroundContextCompatGetDrawableGetRootGetContextMerchantStatusBack);
            TextViewBindingAdapter.setText(this.text15, merchantStatus);
            this.text15.setTextColor(merchantStatusTextColorContextCompatGetColorGetRootGetContextMerchantStatusText);
            ViewBindingAdapter.setBackground(this.text16, payStatusBackgroundContextCompatGetDrawableGetRootGetContextPayStatusBackgroun);
            TextViewBindingAdapter.setText(this.text16, payStatus);
            this.text16.setTextColor(payStatusTextColorContextCompatGetColorGetRootGetContextPayStatusTextColor);
            ViewBindingAdapter.setBackground(this.text17, tradeStatusBackgroundContextCompatGetDrawableGetRootGetContextTradeStatusBackgroun);
            TextViewBindingAdapter.setText(this.text17, tradeStatus);
            this.text17.setTextColor(tradeStatusTextColorContextCompatGetColorGetRootGetContextTradeStatusTextCol);
            TextViewBindingAdapter.setText(this.text18, showUnbindText);
        }
        // text11 and text12 always get opposite visibilities, so exactly one of them is visible
        // after each pass of this group.
        if ((dirtyFlags & 0x6L) != 0) {
            this.text11.setVisibility(checkedViewVISIBLEViewGONE);
            this.text12.setVisibility(checkedViewGONEViewVISIBLE);
        }
    }

}
