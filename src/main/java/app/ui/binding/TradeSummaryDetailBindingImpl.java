/*
 * Shows a trade summary as two texts, a trade date and an amount. setSummary registers the summary
 * as observed slot 0, sets bit 0x1 and requests a rebind. Whole-object change notifications from
 * the summary also set that bit through onSummaryChanged. executeBindings copies and clears the
 * flags under the lock, and when bit 0x1 or 0x2 is set it reads the two values and writes both
 * views. A null summary blanks both texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TradeSummaryDetailBindingImpl extends TradeSummaryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView tradeDateText;
    @NonNull
    public final android.widget.TextView amountText;

    public TradeSummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, then the trade date and amount texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TradeSummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout goes to the parent, which stores it as rootLayout. That field is
        // cleared of its tag below, once the parent constructor has assigned it.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.tradeDateText = (android.widget.TextView) bindings[1];
        this.tradeDateText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag, included in mask 0x3, so an invalidate rewrites both
                // texts.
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
        // Only variable id 371 is accepted. A value that is not a TradeSummaryDetailResp throws
        // ClassCastException at the cast.
        if (371 == variableId) {
            setSummary((com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp Summary) {
        // Registering before the field is stored means a notification from the new summary is
        // routed to onSummaryChanged.
        updateRegistration(0, Summary);
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSummaryChanged((com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a dirty bit. Any other field id returns false and no pass is scheduled.
     */
    private boolean onSummaryChanged(com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp SummaryChanged, int fieldId) {
        // field id 0 means all properties changed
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
        com.jalberen.jkgj.bean.ResponseModel.TradeSummaryDetailResp summary = this.summary;
        java.lang.String summaryTradeDate = null;
        java.lang.String summaryAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // The trade date is read directly from the field and the amount through its
                // getter. Both stay null when summary is null.
                if (summary != null) {
                    // read summary.tradeDate
                    summaryTradeDate = summary.tradeDate;
                    // read summary.amount
                    summaryAmount = summary.getAmount();
                }
        }
        // This mask matches the read block above, so values are read and written in the same pass.
        // Nothing is written when only other bits are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeDateText, summaryTradeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, summaryAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
