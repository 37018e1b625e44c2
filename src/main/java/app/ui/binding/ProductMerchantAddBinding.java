/*
 * Fills a merchant-addition statistics card from one ProductMerchantAddDataResp. It writes five
 * count views from StatisticsBusinessContentBinding and two month labels that it declares itself.
 * setProductAddData registers the response as observed field 0 and marks bit 0x1; invalidateAll
 * marks 0x2. Since every block tests mask 0x3, either one triggers a full pass. executeBindings
 * reads all values and records each null or empty test as one of a pair of branch bits in a local
 * copy of the flags. It then uses two of those bits to decide whether each month label needs
 * building.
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

public class ProductMerchantAddBinding extends StatisticsBusinessContentBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView lastMonthLabel;
    @NonNull
    public final TextView lastTwoMonthsLabel;

    /**
     * Only 0x1 and 0x2 are ever stored here. The higher bits 0x4 to 0x8000 exist only in the local
     * copy inside executeBindings. The constructor's invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are found by id. Slots 0 to 7 are the card and the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_terminal_income_amount_label, 8);
        sViewsWithIds.put(R.id.ll_expand_yesterday, 9);
        sViewsWithIds.put(R.id.view_expand_last_month, 10);
    }
    public ProductMerchantAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 covers slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductMerchantAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the one observer slot that holds the response object.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[10]
        );
        this.cardView = (CardView) bindings[0];
        // Clearing the lookup tags leaves a binding tag only on the root, which setRootTag sets.
        this.cardView.setTag(null);
        this.lastTwoMonthsLabel = (TextView) bindings[5];
        this.lastTwoMonthsLabel.setTag(null);
        this.lastMonthLabel = (TextView) bindings[7];
        this.lastMonthLabel.setTag(null);
        this.nameText.setTag(null);
        this.rateText.setTag(null);
        this.totalText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 444 is the only accepted variable id; any other returns false and changes nothing.
        if (444 == variableId) {
            setProductAddData((ResponseModel.ProductMerchantAddDataResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductAddData(@Nullable ResponseModel.ProductMerchantAddDataResp ProductAddData) {
        // Moves observation from any previous response to this one, so only the current object's
        // notifications reach onFieldChange.
        updateRegistration(0, ProductAddData);
        this.mProductAddData = ProductAddData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under id 444, matching setVariable, then schedules a pass.
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductAddData((ResponseModel.ProductMerchantAddDataResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductAddData(ResponseModel.ProductMerchantAddDataResp ProductAddData, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole object, marks the card dirty. A notification
            // for a single property returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so a full invalidation runs the same reads as a new
            // response.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a concurrent setProductAddData from being lost,
            // because its bit starts the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String productAddDataYesterdayAddMerContJavaLangObjectNullString = null;
        java.lang.String productAddDataLastTwoMonthsAddMerContJavaLangObjectNullString = null;
        java.lang.String productAddDataTodayAddMerContJavaLangObjectNullString = null;
        java.lang.String productAddDataThisMonthAddMerContJavaLangObjectNullString = null;
        java.lang.String productAddDataLastMonthAddMerContJavaLangObjectNullString = null;
        boolean productAddDataYesterdayAddMerContJavaLangObjectNull = false;
        boolean productAddDataLastTwoMonthsAddMerContJavaLangObjectNull = false;
        boolean productAddDataTodayAddMerContJavaLangObjectNull = false;
        boolean productAddDataThisMonthAddMerContJavaLangObjectNull = false;
        boolean productAddDataLastMonthAddMerContJavaLangObjectNull = false;
        boolean textUtilsIsEmptyProductAddDataLastMonth = false;
        boolean textUtilsIsEmptyProductAddDataLastTwoMonths = false;
        java.lang.String productAddDataYesterdayAddMerCont = null;
        java.lang.String productAddDataLastTwoMonthsAddMerCont = null;
        java.lang.String productAddDataLastMonth = null;
        java.lang.String productAddDataTodayAddMerCont = null;
        java.lang.String productAddDataThisMonthAddMerCont = null;
        java.lang.String productAddDataLastMonthAddMerCont = null;
        java.lang.String productAddDataLastTwoMonths = null;
        java.lang.String productAddDataLastTwoMonthsString = null;
        java.lang.String productAddDataLastMonthString = null;
        java.lang.String lastTwoMonthsLabelText = null;
        java.lang.String lastMonthLabelText = null;
        // Locals start as null or false, so a null response goes through the same null checks as a
        // response with missing fields.
        ResponseModel.ProductMerchantAddDataResp productAddData = this.mProductAddData;

        // Bits 0x1 and 0x2 both select a full pass; the stored flags have no finer-grained bits to
        // test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response every read below is skipped. All counts stay null, and both
                // month names count as empty.
                if (productAddData != null) {
                    // read productAddData.yesterdayAddMerCont
                    productAddDataYesterdayAddMerCont = productAddData.getYesterdayAddMerCont();
                    // read productAddData.lastTwoMonthsAddMerCont
                    productAddDataLastTwoMonthsAddMerCont = productAddData.getLastTwoMonthsAddMerCont();
                    // read productAddData.lastMonth
                    productAddDataLastMonth = productAddData.getLastMonth();
                    // read productAddData.todayAddMerCont
                    productAddDataTodayAddMerCont = productAddData.getTodayAddMerCont();
                    // read productAddData.thisMonthAddMerCont
                    productAddDataThisMonthAddMerCont = productAddData.getThisMonthAddMerCont();
                    // read productAddData.lastMonthAddMerCont
                    productAddDataLastMonthAddMerCont = productAddData.getLastMonthAddMerCont();
                    // read productAddData.lastTwoMonths
                    productAddDataLastTwoMonths = productAddData.getLastTwoMonths();
                }


                // read productAddData.yesterdayAddMerCont == null
                productAddDataYesterdayAddMerContJavaLangObjectNull = (productAddDataYesterdayAddMerCont) == (null);
                // read productAddData.lastTwoMonthsAddMerCont == null
                productAddDataLastTwoMonthsAddMerContJavaLangObjectNull = (productAddDataLastTwoMonthsAddMerCont) == (null);
                // read TextUtils.isEmpty(productAddData.lastMonth)
                textUtilsIsEmptyProductAddDataLastMonth = TextUtils.isEmpty(productAddDataLastMonth);
                // read productAddData.todayAddMerCont == null
                productAddDataTodayAddMerContJavaLangObjectNull = (productAddDataTodayAddMerCont) == (null);
                // read productAddData.thisMonthAddMerCont == null
                productAddDataThisMonthAddMerContJavaLangObjectNull = (productAddDataThisMonthAddMerCont) == (null);
                // read productAddData.lastMonthAddMerCont == null
                productAddDataLastMonthAddMerContJavaLangObjectNull = (productAddDataLastMonthAddMerCont) == (null);
                // read TextUtils.isEmpty(productAddData.lastTwoMonths)
                textUtilsIsEmptyProductAddDataLastTwoMonths = TextUtils.isEmpty(productAddDataLastTwoMonths);
            // Each test sets one of two branch bits in the local copy; for example, a null
            // yesterday count sets 0x80 and a non-null one sets 0x40. Only 0x100 and 0x1000 are
            // tested again later.
            if((dirtyFlags & 0x3L) != 0) {
                if(productAddDataYesterdayAddMerContJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A missing last-two-months count sets 0x8000 and a present one sets 0x4000. Like the
            // other count bits, these steer no later block.
            if((dirtyFlags & 0x3L) != 0) {
                if(productAddDataLastTwoMonthsAddMerContJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // An empty last-month name sets 0x2000 and leaves 0x1000 clear, so the concatenation
            // below is skipped and its string stays null.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyProductAddDataLastMonth) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productAddDataTodayAddMerContJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productAddDataThisMonthAddMerContJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productAddDataLastMonthAddMerContJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An empty lastTwoMonths sets 0x200. A non-empty value sets 0x100, which enables
                // building the two-months label.
                if(textUtilsIsEmptyProductAddDataLastTwoMonths) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if((dirtyFlags & 0x3L) != 0) {

                // A null count is shown as "0". An empty string is not null, so it is shown as
                // empty.
                productAddDataYesterdayAddMerContJavaLangObjectNullString = ((productAddDataYesterdayAddMerContJavaLangObjectNull) ? (("0")) : (productAddDataYesterdayAddMerCont));

                productAddDataLastTwoMonthsAddMerContJavaLangObjectNullString = ((productAddDataLastTwoMonthsAddMerContJavaLangObjectNull) ? (("0")) : (productAddDataLastTwoMonthsAddMerCont));

                productAddDataTodayAddMerContJavaLangObjectNullString = ((productAddDataTodayAddMerContJavaLangObjectNull) ? (("0")) : (productAddDataTodayAddMerCont));

                productAddDataThisMonthAddMerContJavaLangObjectNullString = ((productAddDataThisMonthAddMerContJavaLangObjectNull) ? (("0")) : (productAddDataThisMonthAddMerCont));

                productAddDataLastMonthAddMerContJavaLangObjectNullString = ((productAddDataLastMonthAddMerContJavaLangObjectNull) ? (("0")) : (productAddDataLastMonthAddMerCont));
        }
        // Runs only when lastTwoMonths is non-empty. Example: a lastTwoMonths of "5" gives "5"
        // followed by the bus_month resource text.
        if((dirtyFlags & 0x100L) != 0) {

                productAddDataLastTwoMonthsString = productAddDataLastTwoMonths + lastTwoMonthsLabel.getResources().getString(R.string.bus_month);
        }
        if((dirtyFlags & 0x1000L) != 0) {

                // The same rule applies to the previous month: the string is built only when
                // lastMonth is non-empty, reading the resource through the label's Resources.
                productAddDataLastMonthString = productAddDataLastMonth + lastMonthLabel.getResources().getString(R.string.bus_month);
        }
        if((dirtyFlags & 0x3L) != 0) {

                // an empty month name falls back to the generic label
                lastTwoMonthsLabelText = ((textUtilsIsEmptyProductAddDataLastTwoMonths) ? (lastTwoMonthsLabel.getResources().getString(R.string.bus_last_two_month)) : (productAddDataLastTwoMonthsString));
                // Example: a null lastMonth gives the bus_last_month resource string, while a
                // lastMonth of "4" gives the string built above. The two-months label makes the
                // same choice.
                lastMonthLabelText = ((textUtilsIsEmptyProductAddDataLastMonth) ? (lastMonthLabel.getResources().getString(R.string.bus_last_month)) : (productAddDataLastMonthString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Every pass sets all seven texts, so a response whose fields became null resets
                // its counts to "0" instead of keeping the old values.
                TextViewBindingAdapter.setText(this.lastTwoMonthsLabel, lastTwoMonthsLabelText);
                TextViewBindingAdapter.setText(this.lastMonthLabel, lastMonthLabelText);
                // The count targets are fixed as coded: nameText shows the last-month count,
                // rateText the last two months, totalText this month, typeText today and
                // amountText yesterday.
                TextViewBindingAdapter.setText(this.nameText, productAddDataLastMonthAddMerContJavaLangObjectNullString);
                TextViewBindingAdapter.setText(this.rateText, productAddDataLastTwoMonthsAddMerContJavaLangObjectNullString);
                TextViewBindingAdapter.setText(this.totalText, productAddDataThisMonthAddMerContJavaLangObjectNullString);
                TextViewBindingAdapter.setText(this.typeText, productAddDataTodayAddMerContJavaLangObjectNullString);
                TextViewBindingAdapter.setText(this.amountText, productAddDataYesterdayAddMerContJavaLangObjectNullString);
        }
    }
}
