/*
 * Shows one merchant statistics summary: a product icon, the product name, today's transaction
 * count and amount, and settled, settlement and frozen amounts. setMerchantsIncome stores the
 * response object, registers it in observable slot 0 and sets bit 0x1. A whole-object change
 * notification from that object sets the same bit through onFieldChange, and invalidateAll sets
 * 0x2. When either bit is set, executeBindings reads every field once, replaces null amounts with
 * "0.00" and a null count with "0", resolves the icon id to a drawable, and writes all seven views
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class MerchantStatisticsTopBinding2 extends LayoutBannerMerchantIncomeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 8 to 14, above the root and the bound children. The largest index, 14,
        // is why mapBindings is sized 15.
        sViewsWithIds.put(R.id.ll_income_banner, 8);
        sViewsWithIds.put(R.id.iv_merchant_banner_refresh, 9);
        sViewsWithIds.put(R.id.tv_tv_income_value_label, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.tv_settle_label, 12);
        sViewsWithIds.put(R.id.tv_wait_label, 13);
        sViewsWithIds.put(R.id.tv_freeze_label, 14);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView settledAmountView;
    @NonNull
    public final TextView settlementAmountView;
    @NonNull
    public final TextView frozenAmountView;

    public MerchantStatisticsTopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MerchantStatisticsTopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setMerchantsIncome fills with
        // updateRegistration(0, ...). The parent receives eleven views, while the root and the
        // three amount views are kept as fields here.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[11]
        );
        // Tags are cleared on the root and on each view that executeBindings writes to.
        this.level.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.settledAmountView = (TextView) bindings[5];
        this.settledAmountView.setTag(null);
        this.settlementAmountView = (TextView) bindings[6];
        this.settlementAmountView.setTag(null);
        this.frozenAmountView = (TextView) bindings[7];
        this.frozenAmountView.setTag(null);
        this.titleText.setTag(null);
        this.rankText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 541 is accepted. Other ids return false and leave the bound object unchanged.
        boolean variableSet = true;
        if (541 == variableId) {
            setMerchantsIncome((ResponseModel.MerchantStatisticsTopResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchantsIncome(@Nullable ResponseModel.MerchantStatisticsTopResp MerchantStatisticsTop) {
        // Registering in slot 0 moves the listener from any previous object to this one. After
        // that, change notifications from the replaced object no longer reach onFieldChange.
        updateRegistration(0, MerchantStatisticsTop);
        this.merchantsIncome = MerchantStatisticsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are taken and reset under the lock, so a change arriving mid-pass sets fresh bits
        // and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.MerchantStatisticsTopResp merchantStatisticsTop = merchantsIncome;
        java.lang.String merchantStatisticsTopSettledAmount = null;
        java.lang.String merchantStatisticsTopSettlementAmount = null;
        java.lang.String merchantStatisticsTopTodayTransAmount = null;
        java.lang.String merchantStatisticsTopProdName = null;
        java.lang.String merchantStatisticsTopFrozenAmount = null;
        boolean merchantStatisticsTopSettledAmountNull = false;
        boolean merchantStatisticsTopSettlementAmountNull = false;
        android.graphics.drawable.Drawable merchantStatisticsTopProductIconAndroidGetDrawableAndroidDatabindingViewDataBindingInflateIdStaticCast = null;
        java.lang.String merchantStatisticsTopTodayTransCount = null;
        int merchantStatisticsTopProductIcon = 0;
        boolean merchantStatisticsTopFrozenAmountNull = false;
        boolean merchantStatisticsTopTodayTransAmountNull = false;
        boolean merchantStatisticsTopTodayTransCountNull = false;

        // Mask 0x3 covers both the object bit and the full-refresh bit. Example: with a null
        // object every string stays null and every Null flag becomes true, so the amounts show
        // "0.00", the count shows "0", amountText gets null and the icon is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // getProductIcon supplies a resource id. It stays 0 when the object is null, and
                // the drawable step then yields null rather than calling
                // ContextCompat.getDrawable. Any other id is resolved with the root view's
                // context.
                if (merchantStatisticsTop != null) {
                    // read merchantStatisticsTop.settledAmount
                    merchantStatisticsTopSettledAmount = merchantStatisticsTop.getSettledAmount();
                    // read merchantStatisticsTop.settlementAmount
                    merchantStatisticsTopSettlementAmount = merchantStatisticsTop.getSettlementAmount();
                    // read merchantStatisticsTop.todayTransAmount
                    merchantStatisticsTopTodayTransAmount = merchantStatisticsTop.getTodayTransAmount();
                    // read merchantStatisticsTop.productIcon
                    merchantStatisticsTopProductIcon = merchantStatisticsTop.getProductIcon();
                    // read merchantStatisticsTop.prodName
                    merchantStatisticsTopProdName = merchantStatisticsTop.prodName;
                    // read merchantStatisticsTop.todayTransCount
                    merchantStatisticsTopTodayTransCount = merchantStatisticsTop.getTodayTransCount();
                    // read merchantStatisticsTop.frozenAmount
                    merchantStatisticsTopFrozenAmount = merchantStatisticsTop.getFrozenAmount();
                }


                // Each Null flag records the result for its own string, so choosing the default
                // below needs no second read of the object.
                if (merchantStatisticsTopSettledAmount == null) {
                    // is null
                    merchantStatisticsTopSettledAmountNull = true;
                }
                if (merchantStatisticsTopSettlementAmount == null) {
                    // is null
                    merchantStatisticsTopSettlementAmountNull = true;
                }
                if (merchantStatisticsTopTodayTransAmount == null) {
                    // is null
                    merchantStatisticsTopTodayTransAmountNull = true;
                }
            // read merchantStatisticsTop.productIcon as a drawable
            merchantStatisticsTopProductIconAndroidGetDrawableAndroidDatabindingViewDataBindingInflateIdStaticCast = (merchantStatisticsTopProductIcon == 0) ? null : ContextCompat.getDrawable(getRoot().getContext(), merchantStatisticsTopProductIcon);
            if (merchantStatisticsTopTodayTransCount == null) {
                // is null
                merchantStatisticsTopTodayTransCountNull = true;
            }
            if (merchantStatisticsTopFrozenAmount == null) {
                // is null
                merchantStatisticsTopFrozenAmountNull = true;
            }
            // The chosen bits go only into the local copy, and later steps test only mask 0x3.
            // These bits therefore gate nothing below; the Null booleans alone pick the text.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantStatisticsTopTodayTransAmountNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantStatisticsTopSettlementAmountNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantStatisticsTopSettledAmountNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantStatisticsTopTodayTransCountNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantStatisticsTopFrozenAmountNull ? 0x8L : 0x4L;
            }
        }
        // These hold the display strings. They stay null when neither bit in 0x3 is set, but in
        // that case the view step is skipped as well.
        java.lang.String merchantStatisticsTopSettledAmountJavaLangStringValuePaymentAmount = null;
        java.lang.String merchantStatisticsTopSettlementAmountJavaLangStringValuePaymentAmount = null;
        java.lang.String merchantStatisticsTopTodayTransAmountJavaLangStringValuePaymentAmount = null;
        java.lang.String merchantStatisticsTopTodayTransCountJavaLangStringValuePaymentAmount = null;
        java.lang.String merchantStatisticsTopFrozenAmountJavaLangStringValuePaymentAmount = null;

        // Example: a settledAmount of "12.50" is shown unchanged and a null settledAmount shows
        // "0.00". A null todayTransCount shows "0" rather than "0.00".
        if ((dirtyFlags & 0x3L) != 0) {



                // read merchantStatisticsTop.settledAmount == null ? "0.00" : merchantStatisticsTop.settledAmount
                merchantStatisticsTopSettledAmountJavaLangStringValuePaymentAmount = ((merchantStatisticsTopSettledAmountNull) ? ("0.00") : (merchantStatisticsTopSettledAmount));
                // read merchantStatisticsTop.settlementAmount == null ? "0.00" : merchantStatisticsTop.settlementAmount
                merchantStatisticsTopSettlementAmountJavaLangStringValuePaymentAmount = ((merchantStatisticsTopSettlementAmountNull) ? ("0.00") : (merchantStatisticsTopSettlementAmount));
                // read merchantStatisticsTop.todayTransAmount == null ? "0.00" : merchantStatisticsTop.todayTransAmount
                merchantStatisticsTopTodayTransAmountJavaLangStringValuePaymentAmount = ((merchantStatisticsTopTodayTransAmountNull) ? ("0.00") : (merchantStatisticsTopTodayTransAmount));
                // read merchantStatisticsTop.todayTransCount == null ? "0" : merchantStatisticsTop.todayTransCount
                merchantStatisticsTopTodayTransCountJavaLangStringValuePaymentAmount = ((merchantStatisticsTopTodayTransCountNull) ? ("0") : (merchantStatisticsTopTodayTransCount));
                // read merchantStatisticsTop.frozenAmount == null ? "0.00" : merchantStatisticsTop.frozenAmount
                merchantStatisticsTopFrozenAmountJavaLangStringValuePaymentAmount = ((merchantStatisticsTopFrozenAmountNull) ? ("0.00") : (merchantStatisticsTopFrozenAmount));
        }

        // All seven views update together under one mask. titleText gets the transaction count,
        // rankText the transaction amount, and amountText the product name, which is passed
        // through even when null.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.level, merchantStatisticsTopProductIconAndroidGetDrawableAndroidDatabindingViewDataBindingInflateIdStaticCast);
            TextViewBindingAdapter.setText(this.settledAmountView, merchantStatisticsTopSettledAmountJavaLangStringValuePaymentAmount);
            TextViewBindingAdapter.setText(this.settlementAmountView, merchantStatisticsTopSettlementAmountJavaLangStringValuePaymentAmount);
            TextViewBindingAdapter.setText(this.frozenAmountView, merchantStatisticsTopFrozenAmountJavaLangStringValuePaymentAmount);
            TextViewBindingAdapter.setText(this.titleText, merchantStatisticsTopTodayTransCountJavaLangStringValuePaymentAmount);
            TextViewBindingAdapter.setText(this.rankText, merchantStatisticsTopTodayTransAmountJavaLangStringValuePaymentAmount);
            TextViewBindingAdapter.setText(this.amountText, merchantStatisticsTopProdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the response object from setMerchantsIncome.
        switch (localFieldId) {
            case 0 :
                return onStatisticsChanged((ResponseModel.MerchantStatisticsTopResp) object, fieldId);
        }
        return false;
    }
    private boolean onStatisticsChanged(ResponseModel.MerchantStatisticsTopResp MerchantStatisticsTop, int fieldId) {
        // Only fieldId 0, the whole-object change signal, is handled. It sets the same bit 0x1 as
        // the setter and returns true so a rebind follows. A change to any single property returns
        // false and is not shown until the object is set again or everything is invalidated.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full refresh redraws every view even when the
                // object bit is clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
