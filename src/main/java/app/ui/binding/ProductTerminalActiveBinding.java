/*
 * Fills a terminal activation summary card from one response object: seven counts (total
 * terminals, activated, today, yesterday, this month, lastMonth and lastTwoMonths) and two month
 * labels. setProductTerminalActive stores the response, observes it as slot 0, sets dirty bit 0x1
 * and requests a rebind, and onFieldChange sets the same bit when the whole object changes.
 * executeBindings takes and clears the flags under the lock, puts "0" in place of each null count,
 * and builds each label from the month name plus a suffix resource, or from a fixed resource when
 * the name is empty. All nine texts are written in one pass when bit 0x1 or 0x2 is set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class ProductTerminalActiveBinding extends BaseProductTerminalActiveBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_terminal_income_amount_label, 10);
        sViewsWithIds.put(R.id.view_terminal_income_amount, 11);
        sViewsWithIds.put(R.id.ll_terminal_yesterday, 12);
        sViewsWithIds.put(R.id.view_terminal_last_month, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final CardView mCardView;
    @androidx.annotation.NonNull
    public final TextView mTerminalAmountLabel;
    @androidx.annotation.NonNull
    public final TextView mYesterdayLabel;

    public ProductTerminalActiveBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProductTerminalActiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mTerminalAmountLabel = (TextView) bindings[6];
        this.mTerminalAmountLabel.setTag(null);
        this.mYesterdayLabel = (TextView) bindings[8];
        this.mYesterdayLabel.setTag(null);
        this.view7.setTag(null);
        this.view5.setTag(null);
        this.view9.setTag(null);
        this.view1.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass shows zeros and both fallback labels before any
        // response is set.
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
        // Only id 705 is handled; any other id returns false.
        if (705 == variableId) {
            setProductTerminalActive((ResponseModel.ProductTerminalActiveResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductTerminalActive(@androidx.annotation.Nullable ResponseModel.ProductTerminalActiveResp ProductTerminalActive) {
        // Observation slot 0 moves to the newly set response before it is stored, so a later
        // whole-object change on it reaches onFieldChange.
        updateRegistration(0, ProductTerminalActive);
        this.mProductTerminalActive = ProductTerminalActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(705);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResp((ResponseModel.ProductTerminalActiveResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResp(ResponseModel.ProductTerminalActiveResp resp, int fieldId) {
        // Only the all-properties id 0 marks the card dirty and asks for a rebind; single-property
        // notifications return false and leave the texts as they are.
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
        String activated = null;
        String today = null;
        String thisMonth = null;
        String lastTwoMonthsCount = null;
        String lastMonth = null;
        String terTotal = null;
        String lastMonthCount = null;
        String yesterday = null;
        String lastTwoMonths = null;
        boolean activatedIsNull = false;
        boolean todayIsNull = false;
        boolean thisMonthIsNull = false;
        boolean lastTwoMonthsCountIsNull = false;
        boolean lastMonthEmpty = false;
        boolean terTotalIsNull = false;
        boolean lastMonthCountIsNull = false;
        boolean yesterdayIsNull = false;
        boolean lastTwoMonthsEmpty = false;
        String thisMonthView = null;
        String lastTwoMonthsView = null;
        String terTotalView = null;
        String lastMonthView = null;
        String lastMonthLabel = null;
        String lastTwoMonthsLabel = null;
        ResponseModel.ProductTerminalActiveResp resp = mProductTerminalActive;

        if ((dirtyFlags & 0x3L) != 0) {

            if (resp != null) {
                // read resp.activatedCount
                activated = resp.getActivatedCount();
                // read resp.todayActivatedCount
                today = resp.getTodayActivatedCount();
                // read resp.thisMonthActivatedCount
                thisMonth = resp.getThisMonthActivatedCount();
                // read resp.lastTwoMonthsActivatedCount
                lastTwoMonthsCount = resp.getLastTwoMonthsActivatedCount();
                // read resp.lastMonth
                lastMonth = resp.getLastMonth();
                // read resp.terTotalCount
                terTotal = resp.getTerTotalCount();
                // read resp.lastMonthActivatedCount
                lastMonthCount = resp.getLastMonthActivatedCount();
                // read resp.yesterdayActivatedCount
                yesterday = resp.getYesterdayActivatedCount();
                // read resp.lastTwoMonths
                lastTwoMonths = resp.getLastTwoMonths();
            }

            // Counts fall back only on null, but the two month names use TextUtils.isEmpty, so
            // both null and "" count as missing for them.
            activatedIsNull = activated == null;
            todayIsNull = today == null;
            thisMonthIsNull = thisMonth == null;
            lastTwoMonthsCountIsNull = lastTwoMonthsCount == null;
            lastMonthEmpty = TextUtils.isEmpty(lastMonth);
            terTotalIsNull = terTotal == null;
            lastMonthCountIsNull = lastMonthCount == null;
            yesterdayIsNull = yesterday == null;
            lastTwoMonthsEmpty = TextUtils.isEmpty(lastTwoMonths);

            // Of the bits recorded here, only 0x1000 (lastMonth present) and 0x10 (lastTwoMonths
            // present) are read again, to choose the labels built by concatenation.
            dirtyFlags |= activatedIsNull ? 0x80L : 0x40L;
            dirtyFlags |= todayIsNull ? 0x200L : 0x100L;
            dirtyFlags |= thisMonthIsNull ? 0x8000L : 0x4000L;
            dirtyFlags |= lastTwoMonthsCountIsNull ? 0x20000L : 0x10000L;
            dirtyFlags |= lastMonthEmpty ? 0x2000L : 0x1000L;
            dirtyFlags |= terTotalIsNull ? 0x80000L : 0x40000L;
            dirtyFlags |= lastMonthCountIsNull ? 0x800L : 0x400L;
            dirtyFlags |= yesterdayIsNull ? 0x8L : 0x4L;
            dirtyFlags |= lastTwoMonthsEmpty ? 0x20L : 0x10L;

            // yesterday, activated and today are overwritten in place, while the other four counts
            // get separate display variables. In both cases a missing value shows "0", so a null
            // yesterday count shows "0".
            if (yesterdayIsNull) {
                yesterday = "0";
            }
            if (activatedIsNull) {
                activated = "0";
            }
            if (todayIsNull) {
                today = "0";
            }
            thisMonthView = thisMonthIsNull ? "0" : thisMonth;
            lastTwoMonthsView = lastTwoMonthsCountIsNull ? "0" : lastTwoMonthsCount;
            terTotalView = terTotalIsNull ? "0" : terTotal;
            lastMonthView = lastMonthCountIsNull ? "0" : lastMonthCount;
        } else {
            activated = null;
            today = null;
            yesterday = null;
        }
        // Example: lastMonth "5" is non-empty, so 0x1000 is set and the label becomes "5" followed
        // by the active_month string read from the label view's resources.
        if ((dirtyFlags & 0x1000L) != 0) {
            // month name followed by the "month" suffix
            lastMonthLabel = lastMonth + this.mYesterdayLabel.getResources().getString(R.string.active_month);
        }
        // A null or empty lastTwoMonths never reaches this concatenation, because its check set
        // 0x20 instead of 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            lastTwoMonthsLabel = lastTwoMonths + this.mTerminalAmountLabel.getResources().getString(R.string.active_month);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: lastTwoMonths null makes isEmpty true, so 0x20 is set and 0x10 is not, and
            // the label shows only the active_last_two_month string.
            if (lastTwoMonthsEmpty) {
                lastTwoMonthsLabel = this.mTerminalAmountLabel.getResources().getString(R.string.active_last_two_month);
            }
            // An empty lastMonth likewise shows only the active_last_month string, without a month
            // name.
            if (lastMonthEmpty) {
                lastMonthLabel = this.mYesterdayLabel.getResources().getString(R.string.active_last_month);
            }
        }
        // Each label goes to the same view whose resources supplied its text: the lastTwoMonths
        // label to mTerminalAmountLabel and the lastMonth label to mYesterdayLabel.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTerminalAmountLabel, lastTwoMonthsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mYesterdayLabel, lastMonthLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view7, lastMonthView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view5, lastTwoMonthsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view9, terTotalView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1, thisMonthView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view3, today);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view4, activated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view2, yesterday);
        }
    }
}
