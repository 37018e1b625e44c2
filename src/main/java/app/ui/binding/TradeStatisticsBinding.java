/*
 * Fills a card of transaction statistics from one response object. It shows amounts for today,
 * yesterday, this month, last month and the month before, day-on-day and month-on-month texts
 * colored by whether they rose, and two month labels. setProductData, called directly or through
 * setVariable, stores the object, observes it through slot 0 and sets dirty bit 0x1.
 * executeBindings then reads every value once and records which way each null or empty check went
 * in the higher dirty bits. It replaces missing amounts with "0.00", builds the two month labels
 * and writes everything to nine text views whose names do not match what they show.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * 交易统计
 */
public class TradeStatisticsBinding extends StatisticsTransactionContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_three_month_total_label, 10);
        sViewsWithIds.put(R.id.ll_today_amount_label, 11);
        sViewsWithIds.put(R.id.tv_today_amount_label, 12);
        sViewsWithIds.put(R.id.view_today_amount_label, 13);
        sViewsWithIds.put(R.id.tv_yesterday_amount_label, 14);
        sViewsWithIds.put(R.id.ll_month_total_amount, 15);
        sViewsWithIds.put(R.id.view_month_total_amount, 16);
        sViewsWithIds.put(R.id.cl_last_month_total_amount_label, 17);
    }
    // bit 0: productData, bit 1: invalidate all; higher bits record which branch each value took
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;

    public TradeStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the data dirty. A notification for any other field of the object
     * returns false and causes no rebind, so property-level changes show only after the object is
     * set again or the bindings are invalidated.
     */
    private boolean onDataChanged(ResponseModel.ProductTransfDataResp ProductData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
        // 746 is the only variable id this binding accepts; anything else returns false.
        if (746 == variableId) {
            setProductData((ResponseModel.ProductTransfDataResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them, which drops any stale branch bits. 0x2
            // alone is enough because every check in executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((ResponseModel.ProductTransfDataResp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setProductData on another thread
        // during binding sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.ProductTransfDataResp productData = TradeStatisticsBinding.this.productData;
        // Any nonzero value here, whether from a new object or from invalidateAll, recomputes
        // every value. No narrower masks are needed because every value depends only on
        // productData.
        long productDataDirty = dirtyFlags & 0x3L;
        java.lang.String productDataLastMonthTransAmount;
        java.lang.String productDataMonthOnMonth;
        java.lang.String productDataYesterdayTransAmount;
        java.lang.String productDataTodayTransAmount;
        boolean productDataTodayTransAmountIsNull;
        boolean productDataLastMonthTransAmountIsNull;
        boolean productDataLastTwoMonthsIsEmpty;
        boolean productDataLastMonthIsEmpty;
        boolean productDataLastTwoMonthsTransAmountIsNull;
        boolean productDataYesterdayTransAmountIsNull;
        int productDataDayIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06;
        int productDataMonthIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06;
        java.lang.String productDataLastTwoMonths;
        java.lang.String productDataLastMonth;
        java.lang.String productDataDayOnDay;
        boolean productDataThisMonthTransAmountIsNull;
        java.lang.String productDataThisMonthTransAmount;
        java.lang.String productDataLastTwoMonthsTransAmount;
        if (productDataDirty != 0) {
            boolean productDataDayIncrease;
            boolean productDataMonthIncrease;
            // Reads every getter once into locals. A null object leaves all strings null and both
            // increase flags false.
            if (productData != null) {
                // read productData.lastMonthTransAmount
                productDataLastMonthTransAmount = productData.getLastMonthTransAmount();
                // read productData.monthOnMonth
                productDataMonthOnMonth = productData.getMonthOnMonth();
                // read productData.lastTwoMonths
                productDataLastTwoMonths = productData.getLastTwoMonths();
                // read productData.thisMonthTransAmount
                productDataThisMonthTransAmount = productData.getThisMonthTransAmount();
                // read productData.lastMonth
                productDataLastMonth = productData.getLastMonth();
                // read productData.dayIncrease
                productDataDayIncrease = productData.isDayIncrease();
                // read productData.lastTwoMonthsTransAmount
                productDataLastTwoMonthsTransAmount = productData.getLastTwoMonthsTransAmount();
                // read productData.dayOnDay
                productDataDayOnDay = productData.getDayOnDay();
                // read productData.monthIncrease
                productDataMonthIncrease = productData.isMonthIncrease();
                // read productData.yesterdayTransAmount
                productDataYesterdayTransAmount = productData.getYesterdayTransAmount();
                // read productData.todayTransAmount
                productDataTodayTransAmount = productData.getTodayTransAmount();
            } else {
                productDataTodayTransAmount = null;
                productDataLastMonthTransAmount = null;
                productDataMonthOnMonth = null;
                productDataLastTwoMonths = null;
                productDataThisMonthTransAmount = null;
                productDataLastMonth = null;
                productDataDayIncrease = false;
                productDataLastTwoMonthsTransAmount = null;
                productDataDayOnDay = null;
                productDataMonthIncrease = false;
                productDataYesterdayTransAmount = null;
            }
            // Inside this block the 0x3 mask always matches, so each of these tests only records a
            // branch. Here that is 0x20000 when the day value rose and 0x10000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataDayIncrease) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataMonthIncrease) {
                        // Records the month-on-month direction: 0x80 when it rose, 0x40 otherwise.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            productDataLastMonthTransAmountIsNull = productDataLastMonthTransAmount == null;
            // Month names are tested with TextUtils.isEmpty, so null and "" both count as missing,
            // while the amounts are tested only against null.
            productDataLastTwoMonthsIsEmpty = TextUtils.isEmpty(productDataLastTwoMonths);
            productDataThisMonthTransAmountIsNull = productDataThisMonthTransAmount == null;
            productDataLastMonthIsEmpty = TextUtils.isEmpty(productDataLastMonth);
            // Colors are resolved through each view's context: R.color.color_F9003E when the value
            // rose, R.color.color_53BC06 otherwise. With a null object both flags are false, so
            // timeText and countText both get the second color.
            productDataDayIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06 = productDataDayIncrease ? ViewDataBinding.getColorFromResource(timeText, R.color.color_F9003E) : ViewDataBinding.getColorFromResource(timeText, R.color.color_53BC06);
            productDataLastTwoMonthsTransAmountIsNull = productDataLastTwoMonthsTransAmount == null;
            productDataMonthIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06 = productDataMonthIncrease ? ViewDataBinding.getColorFromResource(countText, R.color.color_F9003E)
                    : ViewDataBinding.getColorFromResource(countText, R.color.color_53BC06);
            productDataYesterdayTransAmountIsNull = productDataYesterdayTransAmount == null;
            productDataTodayTransAmountIsNull = productDataTodayTransAmount == null;
            // Amount checks record 0x800 or 0x400 for last month, then 0x8/0x4, 0x20/0x10,
            // 0x8000/0x4000 and 0x2000/0x1000 for this month, two months ago, yesterday and today.
            // Of all the branch bits, only 0x100 and 0x40000, the non-empty cases of the two month
            // names, are read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataLastMonthTransAmountIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataLastTwoMonthsIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataThisMonthTransAmountIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataLastMonthIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataLastTwoMonthsTransAmountIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataYesterdayTransAmountIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDataTodayTransAmountIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            // Without a dirty bit nothing is written to the views, so these defaults are never
            // shown; they only give every local a value.
            productDataTodayTransAmount = null;
            productDataLastMonthTransAmount = null;
            productDataMonthOnMonth = null;
            productDataMonthIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06 = 0;
            productDataLastTwoMonthsTransAmountIsNull = false;
            productDataThisMonthTransAmountIsNull = false;
            productDataYesterdayTransAmountIsNull = false;
            productDataTodayTransAmountIsNull = false;
            productDataThisMonthTransAmount = null;
            productDataLastTwoMonthsTransAmount = null;
            productDataYesterdayTransAmount = null;
            productDataLastMonthTransAmountIsNull = false;
            productDataLastTwoMonthsIsEmpty = false;
            productDataLastMonthIsEmpty = false;
            productDataDayIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06 = 0;
            productDataLastTwoMonths = null;
            productDataLastMonth = null;
            productDataDayOnDay = null;
        }
        long bindDirty = 0x3L & dirtyFlags;
        java.lang.String productDataYesterdayTransAmountText;
        // Example: a null thisMonthTransAmount puts "0.00" on feeText, but an empty string is kept
        // and shows a blank text. Yesterday's value goes through its own variable with the same
        // null rule.
        if (bindDirty != 0) {
            // missing amounts are shown as zero
            if (productDataThisMonthTransAmountIsNull) {
                productDataThisMonthTransAmount = "0.00";
            }
            if (productDataLastTwoMonthsTransAmountIsNull) {
                productDataLastTwoMonthsTransAmount = "0.00";
            }
            if (productDataLastMonthTransAmountIsNull) {
                productDataLastMonthTransAmount = "0.00";
            }
            if (productDataTodayTransAmountIsNull) {
                productDataTodayTransAmount = "0.00";
            }
            productDataYesterdayTransAmountText = productDataYesterdayTransAmountIsNull ? "0.00" : productDataYesterdayTransAmount;
        } else {
            productDataTodayTransAmount = null;
            productDataThisMonthTransAmount = null;
            productDataLastTwoMonthsTransAmount = null;
            productDataLastMonthTransAmount = null;
            productDataYesterdayTransAmountText = null;
        }
        // Appends the trade_month string to the month value only when that value is non-empty. For
        // example, a lastTwoMonths of "3" yields "3" followed by that string. Without bit 0x100
        // the result stays null.
        java.lang.String productDataLastTwoMonthsMonthText = (0x100L & dirtyFlags) != 0 ? productDataLastTwoMonths + statusText.getResources().getString(R.string.trade_month) : null;
        // Applies the same rule for last month, gated by bit 0x40000 and using amountText's
        // resources.
        java.lang.String productDataLastMonthMonthText = (dirtyFlags & 0x40000L) != 0 ? productDataLastMonth + amountText.getResources().getString(R.string.trade_month) : null;
        java.lang.String lastMonthLabel;
        java.lang.String lastTwoMonthsLabel;
        if (bindDirty != 0) {
            // An empty or null month name falls back to the fixed trade_last_two_month or
            // trade_last_month string, so a missing month is never concatenated into the label.
            lastTwoMonthsLabel = productDataLastTwoMonthsIsEmpty ? statusText.getResources().getString(R.string.trade_last_two_month) : productDataLastTwoMonthsMonthText;
            lastMonthLabel = productDataLastMonthIsEmpty ? amountText.getResources().getString(R.string.trade_last_month) : productDataLastMonthMonthText;
        } else {
            lastTwoMonthsLabel = null;
            lastMonthLabel = null;
        }
        if (bindDirty != 0) {
            // Targets by content: titleText shows last month's amount and amountText its label;
            // countText shows month-on-month; dateText shows the amount from two months ago and
            // statusText its label; feeText shows this month; totalText shows yesterday; timeText
            // shows day-on-day; typeText shows today.
            TextViewBindingAdapter.setText(this.titleText, productDataLastMonthTransAmount);
            TextViewBindingAdapter.setText(this.amountText, lastMonthLabel);
            TextViewBindingAdapter.setText(this.countText, productDataMonthOnMonth);
            // Each color is set in the same pass as its text, so a change of direction recolors
            // the value when it changes.
            this.countText.setTextColor(productDataMonthIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06);
            TextViewBindingAdapter.setText(this.dateText, productDataLastTwoMonthsTransAmount);
            TextViewBindingAdapter.setText(this.statusText, lastTwoMonthsLabel);
            TextViewBindingAdapter.setText(this.feeText, productDataThisMonthTransAmount);
            TextViewBindingAdapter.setText(this.totalText, productDataYesterdayTransAmountText);
            TextViewBindingAdapter.setText(this.timeText, productDataDayOnDay);
            this.timeText.setTextColor(productDataDayIncreaseViewDataBindingXColorR_color_F9003EColorViewDataBindingXColorR_color_53bc06);
            TextViewBindingAdapter.setText(this.typeText, productDataTodayTransAmount);
        }
    }

    @Override
    public void setProductData(@Nullable ResponseModel.ProductTransfDataResp ProductData) {
        // Moves the slot 0 listener to the new object before storing it, so notifications from a
        // replaced object stop reaching onDataChanged.
        updateRegistration(0, ProductData);
        this.productData = ProductData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 746 changed, then asks for a rebind; the
        // values reach the views only when executeBindings runs.
        notifyPropertyChanged(746);
        super.requestRebind();
    }

    /**
     * Slots arrive in layout order: 0 is the root CardView, 1 to 9 are the bound text views, and
     * 10 to 17 are the views from sViewsWithIds. The parent receives them in its own field order,
     * and the 1 is the single observed slot. Only the root and the bound views have their tags
     * cleared.
     */
    public TradeStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[16]
            , (View) bindings[13]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
