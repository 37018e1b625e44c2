/*
 * Binds a card that shows three money figures and a name, taken from a product model and the
 * income response nested inside it. The product is observed in slot 1 and the nested response in
 * slot 0; that registration is renewed on every pass that touches the response. executeBindings
 * reads only what its masks require. Each missing figure is replaced by the string "0.00". The
 * name view is refreshed independently of the figures.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.ProductModel;
import com.jalberen.jkgj.bean.ResponseModel;

public class ProductIncomeBinding extends BannerIncomeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 4 are the tagged text views, and index 0 is the card root.
        sViewsWithIds.put(R.id.ll_income_banner, 5);
        sViewsWithIds.put(R.id.tv_tv_income_value_label, 6);
        sViewsWithIds.put(R.id.iv_agent_banner_refresh, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_rebate_amount_detial, 9);
    }

    @NonNull
    public final CardView mboundView0;
    /**
     * Bit 0x1 means the income response changed, or product field 318 changed. 0x2 means the
     * product was set or changed, 0x4 means product field 468, and 0x8 means a full invalidate.
     * Higher bits are only used inside the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ProductIncomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProductIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves slot 0 for the nested income response and slot 1 for the product.
        super(bindingComponent, root, 2
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[8]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        //在执行绑定之前，即时无效标志和请求新的重新绑定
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 541 is accepted, and the value must be a ProductModel.
        if (541 == variableId) {
            setProduct((ProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the nested response registered in executeBindings, and slot 1 holds
                // the product registered in setProduct.
                return onChangeTodayIncome((ResponseModel.ProductTodayIncomeResp) object, fieldId);
            case 1:
                return onChangeProduct((ProductModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTodayIncome(ResponseModel.ProductTodayIncomeResp TodayIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProduct(ProductModel Product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so updates that arrive while the
            // views are written keep their own bits for the next pass.
            mDirtyFlags = 0;
        }
        ProductModel product = mProduct;
        java.lang.String productIncomeRespTodayProfit = null;
        java.lang.String productName = null;
        ResponseModel.ProductTodayIncomeResp productIncomeResp = null;
        java.lang.String productIncomeRespTodayTotalProfit = null;
        java.lang.Boolean productIncomeRespTodayProfitNull = false;
        java.lang.String productIncomeRespTodayProfitStringZeroString00 = null;
        java.lang.String productIncomeRespTodayRebateNullModelStringZeroString00 = null;
        java.lang.Boolean productIncomeRespTodayRebateNull = false;
        java.lang.String productIncomeRespTodayTotalProfitNullModelStringZeroString00 = null;
        java.lang.Boolean productIncomeRespTodayTotalProfitNull = false;
        java.lang.String productIncomeRespTodayRebate = null;

        // 0xf is the union of all four stored bits, so no work is done unless something is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8: the response changed, the product changed, or a full invalidate.
            if ((dirtyFlags & 0xbL) != 0) {
                if (product != null) {
                    // read product.incomeResp
                    productIncomeResp = product.getIncomeResp();
                }
                // The registration is renewed each time, so slot 0 always follows the response the
                // current product holds; a null product or response clears it.
                updateRegistration(0, productIncomeResp);

                if (productIncomeResp != null) {
                    // read product.incomeResp.todayProfit
                    productIncomeRespTodayProfit = productIncomeResp.getTodayProfit();
                    // read product.incomeResp.todayRebate
                    productIncomeRespTodayRebate = productIncomeResp.getTodayRebate();
                    // read product.incomeResp.todayTotalProfit
                    productIncomeRespTodayTotalProfit = productIncomeResp.getTodayTotalProfit();
                }

                // read (product.incomeResp.todayProfit) == (null)
                productIncomeRespTodayProfitNull = (productIncomeRespTodayProfit) == (null);
                // read (product.incomeResp.todayRebate) == (null)
                productIncomeRespTodayRebateNull = (productIncomeRespTodayRebate) == (null);
                // read (product.incomeResp.todayTotalProfit) == (null)
                productIncomeRespTodayTotalProfitNull = (productIncomeRespTodayTotalProfit) == (null);
                // Each null check records its branch as one of two bits in the local copy: 0x20 or
                // 0x10 for today profit, 0x80 or 0x40 for rebate, and 0x200 or 0x100 for total
                // profit.
                if((dirtyFlags & 0xbL) != 0) {
                    if(productIncomeRespTodayProfitNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(productIncomeRespTodayRebateNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(productIncomeRespTodayTotalProfitNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe is 0x2|0x4|0x8, so a change to field 468 alone skips all the figure reads above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
            }
        }
        // Example: todayProfit "12.50", todayRebate null and todayTotalProfit "3.00" give dateText
        // "12.50", countText "0.00" and titleText "3.00". With a null product or a null response,
        // all three values are null, so all three views show "0.00".
        if ((dirtyFlags & 0xbL) != 0) {
                // read ((product.incomeResp.todayRebate) == (null)) ? "0.00" : product.incomeResp.todayRebate
                productIncomeRespTodayRebateNullModelStringZeroString00 = ((productIncomeRespTodayRebateNull) ? ("0.00") : (productIncomeRespTodayRebate));
                // read ((product.incomeResp.todayProfit) == (null)) ? "0.00" : product.incomeResp.todayProfit
                productIncomeRespTodayProfitStringZeroString00 = ((productIncomeRespTodayProfitNull) ? ("0.00") : (productIncomeRespTodayProfit));
                // read ((product.incomeResp.todayTotalProfit) == (null)) ? "0.00" : product.incomeResp.todayTotalProfit
                productIncomeRespTodayTotalProfitNullModelStringZeroString00 = ((productIncomeRespTodayTotalProfitNull) ? ("0.00") : (productIncomeRespTodayTotalProfit));

                TextViewBindingAdapter.setText(this.countText, productIncomeRespTodayRebateNullModelStringZeroString00);
                TextViewBindingAdapter.setText(this.dateText, productIncomeRespTodayProfitStringZeroString00);
                TextViewBindingAdapter.setText(this.titleText, productIncomeRespTodayTotalProfitNullModelStringZeroString00);
        }
        // The name is written as is, so a null product or name empties the subtitle.
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, productName);
        }
    }

    @Override
    public void setProduct(@Nullable ProductModel Product) {
        // The product goes in slot 1. Its nested response is registered in slot 0 only during the
        // next executeBindings.
        updateRegistration(1, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }
}
