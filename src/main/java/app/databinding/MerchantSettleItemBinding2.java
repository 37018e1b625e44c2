/*
 * Concrete binding for a settlement list item that copies fields of a
 * MerchantSettleListResp.ListItem, plus a selected flag, into an icon and several text views. Both
 * setters store their variable, set its bit in mDirtyFlags, notify the property change and request
 * a rebind. executeBindings later takes and clears those flags under the lock and uses them to
 * choose which views to refresh. Bit 0x1 stands for selected, 0x2 for listItem and 0x4 for a full
 * invalidation, so the invalidateAll call in the constructor makes the first pass update every
 * view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.BR;

import com.jalberen.jkgj.bean.ResponseModel;

public class MerchantSettleItemBinding2 extends ListItemSettleBinding{

    /**
     * Both lookup tables are null, so mapBindings finds every view the constructor needs through
     * the binding tags in the layout rather than through view ids or included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final TextView createTimeText;
    @NonNull public final TextView payTypeText;
    /**
     * Bit set of pending changes, read and written only while holding this binding's monitor; the
     * starting value -1 marks everything dirty until invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    public MerchantSettleItemBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root_2) {
        // mapBindings collects 8 bound views from the root into an array indexed by binding
        // position, which the three-argument constructor then unpacks.
        this(bindingComponent, root_2, mapBindings(bindingComponent, root_2, 8, includedLayouts, sViewsWithIds));
    }

    public MerchantSettleItemBinding2(DataBindingComponent bindingComponent, View root_2, Object[] bindings) {
        // Indexes 1, 5, 6, 3 and 2 supply the views that ListItemSettleBinding declares, in the
        // order its constructor takes them; 0, 4 and 7 are the views only this class declares. A
        // local field count of 0 matches onFieldChange never reacting to observable fields.
        super(bindingComponent, root_2, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Each view's binding tag is cleared once the view has been found; setRootTag then stores
        // this binding on the root so it can be retrieved from the view later.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.payTypeText = (TextView) bindings[7];
        this.payTypeText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root_2);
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
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (BR.listItem == variableId) {
            setListItem((ResponseModel.MerchantSettleListResp.ListItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing: 0x4 alone passes both the 0x7 and the 0x6 checks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the list item object never
        // trigger a rebind; only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the rest of this method sets its bit again and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected_1 = MerchantSettleItemBinding2.this.mSelected;
        ResponseModel.MerchantSettleListResp.ListItem listItem_1 = MerchantSettleItemBinding2.this.mListItem;
        java.lang.String listItemGetSettleFeeSelected = null;
        int listItemSettleStatusColor = 0;
        java.lang.String listItemGetProductIconListItemCreateTime = null;
        int listItemGetProductIconListItemCreateTimeContextGetColorListItemSettleStatusColor = 0;
        java.lang.String listItemPayTypeListItemMerchantId = null;
        java.lang.String listItemPayType = null;
        int listItemIsShowFeeListItemSettleAmountVISIBLEGONE = 0;
        int listItemGetProductIcon = 0;
        Drawable listItemGetProductIconDrawable = null;
        java.lang.String listItemSettleAmount = null;
        java.lang.String listItemGetProductIdListItemMerchantId = null;
        boolean listItemIsShowFee4 = false;

        // The settle fee depends on both variables, hence mask 0x7. For example, setSelected alone
        // leaves 0x1: 0x1 & 0x7 = 1 rebuilds the fee text, while 0x1 & 0x6 = 0 skips the list item
        // block below. safeUnbox turns a null selected into false.
        if ((dirtyFlags & 0x7) != 0) {



                if (listItem_1 != null) {
                    // read listItem.getSettleFee(selected)
                    listItemGetSettleFeeSelected = listItem_1.getSettleFee(ViewDataBinding.safeUnbox(selected_1));
                }
        }
        // This block reads only listItem, so mask 0x6 covers setListItem (0x2) and invalidateAll
        // (0x4). A null listItem keeps the defaults: null texts, color 0, icon 0, and isShowFee
        // false, so amountText becomes GONE.
        if (  (dirtyFlags & 0x6) != 0) {

                if (listItem_1 != null) {
                    // read listItem.settleStatusColor
                    listItemSettleStatusColor = listItem_1.getSettleStatusColor();
                    // read listItem.createTime
                    listItemGetProductIconListItemCreateTime = listItem_1.createTime;
                    // read listItem.getProductId
                    listItemGetProductIdListItemMerchantId = listItem_1.getProductId();
                    // read listItem.getMerchantId
                    listItemPayTypeListItemMerchantId = listItem_1.getMerchantId();
                    // read listItem.payType
                    listItemPayType = listItem_1.payType;
                    // read listItem.isShowFee()
                    listItemIsShowFee4 = listItem_1.isShowFee();
                    // read listItem.settleAmount
                    listItemSettleAmount = listItem_1.settleAmount;
                    // read listItem.getProductIcon
                    listItemGetProductIcon = listItem_1.getProductIcon();
                }
                // The color and icon derived next skip resource lookups when the id is 0: color 0
                // gives a fully transparent text color, and icon 0 gives a null drawable, which
                // clears the image.
                if ((dirtyFlags & 0x6) != 0) {
                    if (listItemIsShowFee4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read listItem.isShowFee() ? View.VISIBLE : View.GONE
                listItemIsShowFeeListItemSettleAmountVISIBLEGONE = listItemIsShowFee4 ? View.VISIBLE : View.GONE;
                // read ContextCompat.getColor(context, listItem.settleStatusColor)
                listItemGetProductIconListItemCreateTimeContextGetColorListItemSettleStatusColor = listItemSettleStatusColor != 0 ? ContextCompat.getColor(getRoot().getContext(), listItemSettleStatusColor) : 0;
                // read ContextCompat.getDrawable(context, listItem.getProductIcon)
                listItemGetProductIconDrawable = listItemGetProductIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), listItemGetProductIcon) : null;
        }
        if ((dirtyFlags & 0x6) != 0) {

            // The settlement amount goes into titleText, the merchant id into dateText and the
            // product id into statusText, while payTypeText shows the pay type in the status
            // color.
            ImageViewBindingAdapter.setImageDrawable(this.icon, listItemGetProductIconDrawable);
            TextViewBindingAdapter.setText(this.createTimeText, listItemGetProductIconListItemCreateTime);
            TextViewBindingAdapter.setText(this.payTypeText, listItemPayType);
            this.payTypeText.setTextColor(listItemGetProductIconListItemCreateTimeContextGetColorListItemSettleStatusColor);
            TextViewBindingAdapter.setText(this.titleText, listItemSettleAmount);
            this.amountText.setVisibility(listItemIsShowFeeListItemSettleAmountVISIBLEGONE);
            TextViewBindingAdapter.setText(this.dateText, listItemPayTypeListItemMerchantId);
            TextViewBindingAdapter.setText(this.statusText, listItemGetProductIdListItemMerchantId);
        }
        // Runs after the visibility update above, so amountText gets its fee text whenever
        // selected or listItem changed, even while it is hidden.
        if ((dirtyFlags & 0x7) != 0) {

            TextViewBindingAdapter.setText(this.amountText, listItemGetSettleFeeSelected);
        }
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Sets only the selected bit, so the next executeBindings refreshes only the fee text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable ResponseModel.MerchantSettleListResp.ListItem listItem) {
        this.mListItem = listItem;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a new list item refreshes every
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
}
