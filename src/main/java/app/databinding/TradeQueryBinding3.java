/*
 * Binds the trade query summary: a trade count string goes into firstSummaryText and a total order
 * amount string into thirdSummaryText, while the list, refresh layout, labels and dividers are
 * handed to the parent by id. setTradeCount sets 0x1, setTotalOrderAmount sets 0x2 and
 * invalidateAll sets 0x4; executeBindings updates only a view whose own bit or the full-refresh
 * bit is set. Both values are shown as given, with no formatting here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.BR;
import app.R;

/**
 * 交易查询
 */
public class TradeQueryBinding3 extends FragmentTradeQueryBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are found by layout id; slots 0 to 2 are the tagged root and the two
        // summary texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_count_money_bg, 3);
        sViewsWithIds.put(R.id.tv_total_amount_label, 4);
        sViewsWithIds.put(R.id.view_count_money_divider, 5);
        sViewsWithIds.put(R.id.tv_total_count_label, 6);
        sViewsWithIds.put(R.id.tv_trade_query_time, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    // invalidateAll flag
    public long mDirtyFlags = -1;

    public TradeQueryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TradeQueryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSummaryText.setTag(null);
        this.thirdSummaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so the first pass sets both summaries.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a non-String value fails with ClassCastException at the cast.
        if (BR.totalOrderAmount == variableId) {
            setTotalOrderAmount((String) variable);
        }
        else if (BR.tradeCount == variableId) {
            setTradeCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalOrderAmount(@Nullable String totalOrderAmount) {
        this.mTotalOrderAmount = totalOrderAmount;
        synchronized(this) {
            // The amount owns bit 0x2 and the count owns 0x1, whatever the order of the setters in
            // the class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalOrderAmount);
        super.requestRebind();
    }
    @Override
    public void setTradeCount(@Nullable String tradeCount) {
        this.mTradeCount = tradeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String totalOrderAmount = this.mTotalOrderAmount;
        java.lang.String tradeCount = this.mTradeCount;

        // Example: setTradeCount("12") sets 0x1; 0x1 & 0x5 is nonzero, so firstSummaryText shows
        // 12, while 0x1 & 0x6 is zero and thirdSummaryText is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // Plain TextView.setText is used here instead of the adapter, so the text is set again
            // even when unchanged.
            this.firstSummaryText.setText(tradeCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter compares with the current text and skips the update when nothing
            // changed.
            TextViewBindingAdapter.setText(this.thirdSummaryText, totalOrderAmount);
        }
    }
}
