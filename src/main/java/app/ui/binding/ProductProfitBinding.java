/*
 * Fills a product profit card from one ProductProfitDataResp: profit, rebate and income amounts
 * for yesterday, this month and last month, plus three titles for last month.
 * setProductProfitData, or setVariable with id 553, stores the response in observer slot 0 and
 * raises bit 1, while invalidateAll raises bit 2. Either bit, tested through mask 3, makes
 * executeBindings call every getter again and rewrite all ten value views. The higher bits are set
 * only inside executeBindings, recording for each field whether it was null and whether lastMonth
 * was empty, and later steps read them to pick fallbacks. Null amounts become "0.00", and each
 * title is either built from lastMonth or taken from a fixed string.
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

public class ProductProfitBinding extends StatisticsIncomeContentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 11 to 21 belong to views found by id; slots 0 to 10 come from the tagged card and
     * value views.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    public final CardView cardView;
    /**
     * Bits 1 and 2 are the outside triggers. The pairs 4/8, 16/32, 64/128, 256/512, 1024/2048,
     * 4096/8192 and 1048576/2097152 mark each of the seven amounts as present or null. 16384,
     * 65536 and 262144, against 32768, 131072 and 524288, mark lastMonth as non-empty or empty.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_month_total_income_amount_label, 11);
        sparseIntArray.put(R.id.ll_all_yesterday, 12);
        sparseIntArray.put(R.id.ll_yesterday_total_amount, 13);
        sparseIntArray.put(R.id.tv_yesterday_total_income_amount_label, 14);
        sparseIntArray.put(R.id.view_yesterday_total_amount, 15);
        sparseIntArray.put(R.id.ll_yesterday_income_amount, 16);
        sparseIntArray.put(R.id.tv_yesterday_income_amount_label, 17);
        sparseIntArray.put(R.id.view_yesterday_income_amount, 18);
        sparseIntArray.put(R.id.ll_yesterday_rebate_amount, 19);
        sparseIntArray.put(R.id.tv_yesterday_rebate_amount_label, 20);
        sparseIntArray.put(R.id.view_last_month, 21);
    }

    public ProductProfitBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots, one more than the top slot 21 in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    public ProductProfitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, which is not slot order; the 1 after
        // root is the number of observed fields.
        super(bindingComponent, root, 1,
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[16],
            (LinearLayout) bindings[19],
            (LinearLayout) bindings[13],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[6],
            (TextView) bindings[1],
            (TextView) bindings[11],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[17],
            (TextView) bindings[4],
            (TextView) bindings[20],
            (TextView) bindings[2],
            (TextView) bindings[14],
            (View) bindings[21],
            (View) bindings[18],
            (View) bindings[15]
        );
        // -1 is replaced by 2 through invalidateAll at the end of this constructor, so the first
        // bind is a full refresh.
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        // These ten views receive text in executeBindings; their layout tags are cleared once
        // mapBindings has found them.
        this.valueOne.setTag((Object) null);
        this.valueTwo.setTag((Object) null);
        this.valueThree.setTag((Object) null);
        this.valueFour.setTag((Object) null);
        this.valueFive.setTag((Object) null);
        this.valueSix.setTag((Object) null);
        this.valueEight.setTag((Object) null);
        this.valueNine.setTag((Object) null);
        this.valueEleven.setTag((Object) null);
        this.valueThirteen.setTag((Object) null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 553 is accepted; any other id returns false and changes nothing.
        if (553 != variableId) {
            return false;
        }
        setProductProfitData((ResponseModel.ProductProfitDataResp) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProfitResp((ResponseModel.ProductProfitDataResp) object, fieldId);
    }

    private boolean onChangeProfitResp(ResponseModel.ProductProfitDataResp profitData, int fieldId) {
        // fieldId 0 is the only property change that refreshes the card; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String lastMonthEarnCount;
        String yesterdayRebateCount;
        String thisMonthEarnCount;
        String yesterdayEarnCount;
        String lastMonth;
        String yesterdayProfitCount;
        String lastMonthRebateCount;
        String lastMonthProfitCount;
        boolean lastMonthEarnCountNull;
        boolean yesterdayRebateCountNull;
        boolean thisMonthEarnCountNull;
        boolean lastMonthRebateCountNull;
        boolean lastMonthIsEmpty;
        boolean yesterdayProfitCountNull;
        boolean lastMonthProfitCountNull;
        boolean yesterdayEarnCountNull;
        String lastMonthIncomeTitle;
        String lastMonthRebateTitle;
        String lastMonthProfitTitle;
        // The snapshot is taken and zeroed under the lock, so changes made during the view updates
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResponseModel.ProductProfitDataResp profitData = this.mProductProfitData;
        // All eight getters are read together whenever bit 1 or 2 is set; no single amount can be
        // refreshed on its own.
        if ((dirtyFlags & 3) != 0) {
            if (profitData != null) {
                lastMonthEarnCount = profitData.getLastMonthEarnCount();
                yesterdayRebateCount = profitData.getYesterdayRebateCount();
                thisMonthEarnCount = profitData.getThisMonthEarnCount();
                lastMonthRebateCount = profitData.getLastMonthRebateCount();
                lastMonth = profitData.getLastMonth();
                yesterdayProfitCount = profitData.getYesterdayProfitCount();
                lastMonthProfitCount = profitData.getLastMonthProfitCount();
                yesterdayEarnCount = profitData.getYesterdayEarnCount();
            } else {
                yesterdayEarnCount = null;
                lastMonthEarnCount = null;
                yesterdayRebateCount = null;
                thisMonthEarnCount = null;
                lastMonthRebateCount = null;
                lastMonth = null;
                yesterdayProfitCount = null;
                lastMonthProfitCount = null;
            }
            // The null checks are taken before any fallback is applied, because the amount
            // variables are overwritten with "0.00" further down.
            lastMonthEarnCountNull = lastMonthEarnCount == null;
            yesterdayRebateCountNull = yesterdayRebateCount == null;
            thisMonthEarnCountNull = thisMonthEarnCount == null;
            lastMonthRebateCountNull = lastMonthRebateCount == null;
            // lastMonth is tested with TextUtils.isEmpty, so null and a zero-length string both
            // count as missing; the amounts are tested only for null.
            lastMonthIsEmpty = TextUtils.isEmpty(lastMonth);
            yesterdayProfitCountNull = yesterdayProfitCount == null;
            lastMonthProfitCountNull = lastMonthProfitCount == null;
            yesterdayEarnCountNull = yesterdayEarnCount == null;
            // Each block only records a check as a bit; for example, a null lastMonthEarnCount
            // sets 8192 and a present one sets 4096.
            if ((dirtyFlags & 3) != 0) {
                if (lastMonthEarnCountNull) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (yesterdayRebateCountNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (thisMonthEarnCountNull) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (lastMonthRebateCountNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                // An empty lastMonth sets the three fallback-title bits, and a non-empty one sets
                // the three bits that allow the concatenated titles below.
                if (lastMonthIsEmpty) {
                    dirtyFlags |= 32768;
                    dirtyFlags |= 131072;
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (yesterdayProfitCountNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (lastMonthProfitCountNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (yesterdayEarnCountNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            // Without bit 1 or 2 no view is written, so these defaults are never displayed.
            yesterdayEarnCount = null;
            lastMonthEarnCount = null;
            yesterdayRebateCount = null;
            lastMonth = null;
            yesterdayProfitCount = null;
            thisMonthEarnCount = null;
            lastMonthRebateCount = null;
            lastMonthProfitCount = null;
            yesterdayEarnCountNull = false;
            lastMonthEarnCountNull = false;
            yesterdayRebateCountNull = false;
            thisMonthEarnCountNull = false;
            lastMonthRebateCountNull = false;
            lastMonthIsEmpty = false;
            lastMonthProfitCountNull = false;
            yesterdayProfitCountNull = false;
        }
        // Example: with lastMonth "M", the income title is "M" followed by the income_month string
        // read through valueFive's resources. Bit 16384 is set only for a non-empty lastMonth, so
        // a null value is never concatenated here.
        if ((dirtyFlags & 16384) != 0) {
            lastMonthIncomeTitle = lastMonth + this.valueFive.getResources().getString(R.string.income_month);
        } else {
            lastMonthIncomeTitle = null;
        }
        if ((dirtyFlags & 65536) != 0) {
            lastMonthRebateTitle = lastMonth + this.valueFour.getResources().getString(R.string.back_month);
        } else {
            lastMonthRebateTitle = null;
        }
        // The fallbacks depend on the null flags taken earlier, because the string variables are
        // replaced here.
        if ((dirtyFlags & 3) != 0) {
            // Missing amounts are shown as zero
            if (yesterdayProfitCountNull) {
                yesterdayProfitCount = "0.00";
            }
            if (lastMonthProfitCountNull) {
                lastMonthProfitCount = "0.00";
            }
            if (yesterdayRebateCountNull) {
                yesterdayRebateCount = "0.00";
            }
            if (lastMonthRebateCountNull) {
                lastMonthRebateCount = "0.00";
            }
            if (yesterdayEarnCountNull) {
                yesterdayEarnCount = "0.00";
            }
            if (lastMonthEarnCountNull) {
                lastMonthEarnCount = "0.00";
            }
            if (thisMonthEarnCountNull) {
                thisMonthEarnCount = "0.00";
            }
        }
        // The profit title follows the same rule as the income title, under bit 262144 and with
        // the profit_month string.
        if ((262144 & dirtyFlags) != 0) {
            lastMonthProfitTitle = lastMonth + this.valueTwo.getResources().getString(R.string.profit_month);
        } else {
            lastMonthProfitTitle = null;
        }
        // Example: a null or empty lastMonth leaves all three titles null from the steps above,
        // and here they take the last_month, last_rebate and last_profit strings. Each title view
        // therefore always gets text on a refresh.
        if ((dirtyFlags & 3) != 0) {
            if (lastMonthIsEmpty) {
                lastMonthIncomeTitle = this.valueFive.getResources().getString(R.string.last_month);
            }
            if (lastMonthIsEmpty) {
                lastMonthRebateTitle = this.valueFour.getResources().getString(R.string.last_rebate);
            }
            if (lastMonthIsEmpty) {
                lastMonthProfitTitle = this.valueTwo.getResources().getString(R.string.last_profit);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Three views take titles (valueTwo, valueFour, valueFive) and the other seven take
            // amounts, each already given "0.00" if it was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, lastMonthProfitCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, lastMonthProfitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, lastMonthRebateCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, lastMonthRebateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, lastMonthIncomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSix, thisMonthEarnCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEight, lastMonthEarnCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueNine, yesterdayProfitCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEleven, yesterdayRebateCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThirteen, yesterdayEarnCount);
        }
    }

    /**
     * updateRegistration moves the change listener from the previous response to this one before
     * the field is replaced. Bit 1 then forces every getter to be read again,
     * notifyPropertyChanged reports id 553 to observers of this binding, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setProductProfitData(@androidx.annotation.Nullable ResponseModel.ProductProfitDataResp profitData) {
        updateRegistration(0, profitData);
        this.mProductProfitData = profitData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
}
