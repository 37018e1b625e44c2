/*
 * Shows a merchant's statistics summary. One response object supplies today's transaction amount
 * and count plus the settlement, settled and frozen amounts, and each value goes into its own text
 * view. setMerchantStatisticsTopResp stores the response, observes it as slot 0, sets dirty bit
 * 0x1 and requests a rebind, and a whole-object change reported through onFieldChange sets the
 * same bit. executeBindings takes and clears the flags under the lock, puts a placeholder in place
 * of each null value, and writes all five texts when bit 0x1 or 0x2 is set. The labels, divider,
 * refresh icon and containers are only captured from the layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class MerchantStatisticsTopBinding extends BaseMerchantStatisticsTopBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_income_banner, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.tv_tv_income_value_label, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.ll_settle, 10);
        sViewsWithIds.put(R.id.tv_settle_label, 11);
        sViewsWithIds.put(R.id.ll_wait, 12);
        sViewsWithIds.put(R.id.tv_wait_label, 13);
        sViewsWithIds.put(R.id.ll_freeze, 14);
        sViewsWithIds.put(R.id.tv_freeze_label, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ShadowLayout mShadowLayout;
    @androidx.annotation.NonNull
    public final TextView mSettlementAmountView;
    @androidx.annotation.NonNull
    public final TextView mFrozenAmountView;

    public MerchantStatisticsTopBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MerchantStatisticsTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the slot that updateRegistration(0, ...) fills
        // later.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (View) bindings[9]
            );
        this.mShadowLayout = (ShadowLayout) bindings[0];
        this.mShadowLayout.setTag(null);
        this.mSettlementAmountView = (TextView) bindings[4];
        this.mSettlementAmountView.setTag(null);
        this.mFrozenAmountView = (TextView) bindings[5];
        this.mFrozenAmountView.setTag(null);
        this.view2.setTag(null);
        this.view1.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with bit 0x2 and schedules the first pass, so the
        // placeholders appear before any response is set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 541 is handled; any other id returns false and leaves the state untouched.
        if (541 == variableId) {
            setMerchantStatisticsTopResp((ResponseModel.MerchantStatisticsTopResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantStatisticsTopResp(@androidx.annotation.Nullable ResponseModel.MerchantStatisticsTopResp MerchantStatisticsTopResp) {
        // Moves observation slot 0 to this response before it is stored, so later whole-object
        // changes on it reach onFieldChange.
        updateRegistration(0, MerchantStatisticsTopResp);
        this.mMerchantStatisticsTopResp = MerchantStatisticsTopResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResp((ResponseModel.MerchantStatisticsTopResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResp(ResponseModel.MerchantStatisticsTopResp resp, int fieldId) {
        // Field id 0 is the all-properties id; returning true asks for a rebind. Notifications for
        // single properties return false and do not refresh the texts.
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
            mDirtyFlags = 0;
        }
        boolean todayTransAmountIsNull = false;
        boolean settlementAmountIsNull = false;
        boolean settledAmountIsNull = false;
        boolean todayTransCountIsNull = false;
        boolean frozenAmountIsNull = false;
        String todayTransAmount = null;
        String settlementAmount = null;
        String settledAmount = null;
        String todayTransCount = null;
        String frozenAmount = null;
        String todayTransAmountText = null;
        String todayTransCountText = null;
        String settledAmountText = null;
        String frozenAmountText = null;
        String settlementAmountText = null;
        ResponseModel.MerchantStatisticsTopResp resp = mMerchantStatisticsTopResp;

        // The response is read only when bit 0x1 (response set or changed) or bit 0x2 (full
        // invalidation) is in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            if (resp != null) {
                // read resp.todayTransAmount
                todayTransAmount = resp.getTodayTransAmount();
                // read resp.settlementAmount
                settlementAmount = resp.getSettlementAmount();
                // read resp.settledAmount
                settledAmount = resp.getSettledAmount();
                // read resp.todayTransCount
                todayTransCount = resp.getTodayTransCount();
                // read resp.frozenAmount
                frozenAmount = resp.getFrozenAmount();
            }

            // Only null counts as missing, so an empty string passes through and shows as empty
            // text.
            todayTransAmountIsNull = todayTransAmount == null;
            settlementAmountIsNull = settlementAmount == null;
            settledAmountIsNull = settledAmount == null;
            todayTransCountIsNull = todayTransCount == null;
            frozenAmountIsNull = frozenAmount == null;

            // Each null check also records one of two bits in the local snapshot, but the view
            // writes below test only 0x3.
            dirtyFlags |= todayTransAmountIsNull ? 0x200L : 0x100L;
            dirtyFlags |= settlementAmountIsNull ? 0x80L : 0x40L;
            dirtyFlags |= settledAmountIsNull ? 0x20L : 0x10L;
            dirtyFlags |= todayTransCountIsNull ? 0x800L : 0x400L;
            dirtyFlags |= frozenAmountIsNull ? 0x8L : 0x4L;

            // Example: with no response, or when getTodayTransAmount() returns null, this view
            // shows "0.00"; a value "125.30" is shown as it is.
            todayTransAmountText = todayTransAmountIsNull ? "0.00" : todayTransAmount;
            // The count view falls back to a whole phrase, "交易笔数 0 笔" (transaction count 0),
            // rather than a bare number, and a non-null value from the response replaces that
            // phrase entirely.
            todayTransCountText = todayTransCountIsNull ? "交易笔数 0 笔" : todayTransCount;
            settledAmountText = settledAmountIsNull ? "0.00" : settledAmount;
            frozenAmountText = frozenAmountIsNull ? "0.00" : frozenAmount;
            settlementAmountText = settlementAmountIsNull ? "0.00" : settlementAmount;
        }
        // All five views are written together from the locals above, so a pass with no response
        // resets each one to its placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSettlementAmountView, settlementAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFrozenAmountView, frozenAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view2, todayTransCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1, todayTransAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view3, settledAmountText);
        }
    }
}
