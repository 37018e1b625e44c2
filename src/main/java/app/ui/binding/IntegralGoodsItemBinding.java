/*
 * Binds one item of an integral goods list to a row whose text views come from
 * ExchangeItemBinding. setItem stores the item, registers it as observed local field 0 and marks
 * bit 0x1. A property change on the item reaches onFieldChange and then onChangeItem, which marks
 * one bit per property. executeBindings takes the flags under the lock and refreshes only the
 * views whose mask overlaps them. Bit 0x100 from invalidateAll and bit 0x1 from setItem are in
 * every mask, so either one refreshes the whole row.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class IntegralGoodsItemBinding extends ExchangeItemBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Dirty bits, read and written under this: 0x1 means a new item, 0x2 to 0x80 mean one item
     * property each, and 0x100 means full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only slots 9 and 10 are found by id. Slots 0 to 8 are the views whose binding tags the
        // constructor clears, and the array length 11 covers all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_amount, 9);
        sViewsWithIds.put(R.id.ll_divider, 10);
    }
    public IntegralGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IntegralGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot in which setItem registers the
        // item.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[8];
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.scoreText.setTag(null);
        this.stockText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets bit 0x100, so the first pass fills every view. While mItem is still null, that pass
        // reads no item values.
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
        // 371 is the only id accepted; any other id leaves the item unchanged and returns false.
        if (371 == variableId) {
            setItem((ResponseModel.IntegralGoodsQueryResp.ListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ResponseModel.IntegralGoodsQueryResp.ListItem item) {
        // Moves observation from the previous item to this one, so property changes on the old
        // item no longer mark this row dirty.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 371 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ResponseModel.IntegralGoodsQueryResp.ListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ResponseModel.IntegralGoodsQueryResp.ListItem item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, so it sets the same bit as setItem and
            // every view is refreshed.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // goodsName
            case 294: {
                // Example: a goodsName change sets 0x2. In executeBindings, 0x2 overlaps only mask
                // 0x103, so priceText alone is updated and the background drawable is not
                // reloaded.
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // periodDateStartAndEnd
            case 511: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // useConditionStr
            case 774: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // amount
            case 52: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // pointValue
            case 530: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // productType
            case 551: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // tradeType
            case 744: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Unlisted field ids return false and mark nothing, so they cause no rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x100 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemTradeType = null;
        java.lang.CharSequence itemAmount = null;
        java.lang.String itemPointValue = null;
        java.lang.String itemPeriodDateStartAndEnd = null;
        int itemGoodStateBg = 0;
        java.lang.String itemUseConditionStr = null;
        int itemSellOutVisibility = 0;
        java.lang.String itemGoodsName = null;
        Drawable itemGoodStateBgDrawable = null;
        java.lang.String itemProductType = null;
        // Locals default to null or 0. With a null item, every text is set to null and the icon
        // gets visibility 0, which is View.VISIBLE.
        ResponseModel.IntegralGoodsQueryResp.ListItem item = this.mItem;


        // Mask 0x101 means only setItem or invalidateAll reload the sell-out visibility and state
        // background, because no single property bit maps to them.
        if ((dirtyFlags & 0x101) != 0) {

                if (item != null) {
                    // read item.getSellOutVisibility()
                    itemSellOutVisibility = item.getSellOutVisibility();
                    // read item.getGoodStateBg()
                    itemGoodStateBg = item.getGoodStateBg();
                }
                // read ContextCompat.getDrawable(getRoot().getContext(), item.getGoodStateBg())
                itemGoodStateBgDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemGoodStateBg);
        }
        // Each mask pairs 0x101 with one property bit, for example 0x103 = 0x100 | 0x2 | 0x1 for
        // goodsName.
        if ((dirtyFlags & 0x103) != 0) {

                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                }
        }
        if ((dirtyFlags & 0x105) != 0) {

                if (item != null) {
                    // read item.periodDateStartAndEnd
                    itemPeriodDateStartAndEnd = item.periodDateStartAndEnd;
                }
        }
        if ((dirtyFlags & 0x109) != 0) {

                if (item != null) {
                    // read item.useConditionStr
                    itemUseConditionStr = item.useConditionStr;
                }
        }
        if ((dirtyFlags & 0x111) != 0) {

                if (item != null) {
                    // read item.getAmount()
                    itemAmount = item.getAmount();
                }
        }
        if ((dirtyFlags & 0x121) != 0) {

                if (item != null) {
                    // read item.getPointValue()
                    itemPointValue = item.getPointValue();
                }
        }
        if ((dirtyFlags & 0x141) != 0) {

                if (item != null) {
                    // read item.getProductType()
                    itemProductType = item.getProductType();
                }
        }
        if ((dirtyFlags & 0x181) != 0) {

                if (item != null) {
                    // read item.getTradeType()
                    itemTradeType = item.getTradeType();
                }
        }
        // Values are read above and views are written below, both gated by the same masks. A view
        // is therefore written only when its value was read in this pass.
        if ((dirtyFlags & 0x101) != 0) {

            this.iconImage.setVisibility(itemSellOutVisibility);
            // dateText takes its background from the item state here and its text from the point
            // value under mask 0x121, so either can update without the other.
            ViewBindingAdapter.setBackground(this.dateText, itemGoodStateBgDrawable);
        }
        if ((dirtyFlags & 0x103) != 0) {

            // The text targets are as coded: priceText takes goodsName, scoreText the period
            // dates, stockText the use condition and nameText the amount.
            TextViewBindingAdapter.setText(this.priceText, itemGoodsName);
        }
        if ((dirtyFlags & 0x105) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, itemPeriodDateStartAndEnd);
        }
        if ((dirtyFlags & 0x109) != 0) {

            TextViewBindingAdapter.setText(this.stockText, itemUseConditionStr);
        }
        if ((dirtyFlags & 0x111) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemAmount);
        }
        if ((dirtyFlags & 0x121) != 0) {

            TextViewBindingAdapter.setText(this.dateText, itemPointValue);
        }
        if ((dirtyFlags & 0x141) != 0) {

            TextViewBindingAdapter.setText(this.statusText, itemProductType);
        }
        if ((dirtyFlags & 0x181) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
            // already shows, so repeated full passes do not reset unchanged rows.
            TextViewBindingAdapter.setText(this.countText, itemTradeType);
        }
    }
}
