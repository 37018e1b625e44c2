/*
 * Shows the total count and the total settle amount of an observed settlement list response in two
 * text views; the other views of the layout are only located and handed to the base class.
 * setSettleListResp registers the response in local slot 0, stores it and sets bit 1. A
 * whole-object change notice on the response also sets bit 1 through onFieldChange.
 * executeBindings reads both totals whenever bit 1 or the full-rebind bit 2 is pending.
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

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class TradeQueryBinding2 extends SettleNewQueryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 response replaced or changed, 2 full rebind; executeBindings tests both with mask 3.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Ids for views without binding expressions, placed in slots 3 to 11; slots 0 to 2 hold
        // the root and the two bound text views.
        sViewsWithIds.put(R.id.rvTypeList, 3);
        sViewsWithIds.put(R.id.view_divider_query_type, 4);
        sViewsWithIds.put(R.id.llDataContainer, 5);
        sViewsWithIds.put(R.id.view_count_money_bg, 6);
        sViewsWithIds.put(R.id.tv_trade_query_time, 7);
        sViewsWithIds.put(R.id.tv_total_amount_label, 8);
        sViewsWithIds.put(R.id.tv_total_count_label, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }

    public TradeQueryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR._all notices mark the response dirty; a notice for a single property returns false
     * and leaves the texts as they are.
     */
    private boolean onChangeSettleResp(ResponseModel.SettleListNewResp settleListNewResp, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Handles only the settleListResp id; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.settleListResp != variableId) {
            return false;
        }
        setSettleListResp((ResponseModel.SettleListNewResp) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSettleResp((ResponseModel.SettleListNewResp) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String totalSettleAmount;
        String total;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResponseModel.SettleListNewResp settleListNewResp = this.settleListResp;
        // With a pending bit and a null response, both texts become null, which clears them; for
        // example setSettleListResp(null) empties dateText and totalText.
        long respDirty = dirtyFlags & 3;
        if (respDirty != 0) {
            if (settleListNewResp != null) {
                total = settleListNewResp.total;
                totalSettleAmount = settleListNewResp.totalSettleAmount;
            } else {
                total = null;
                totalSettleAmount = null;
            }
        } else {
            total = null;
            totalSettleAmount = null;
        }
        if (respDirty != 0) {
            // dateText shows totalSettleAmount and totalText shows total; each text is set through
            // the adapter and then again directly on the view.
            TextViewBindingAdapter.setText(this.dateText, totalSettleAmount);
            this.dateText.setText(totalSettleAmount);
            TextViewBindingAdapter.setText(this.totalText, total);
            this.totalText.setText(total);
        }
    }

    public TradeQueryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 after the view is the number of observed local fields, which is why onFieldChange
        // accepts only slot 0.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[5], (RecyclerView) bindings[11], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[10], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (ConstraintLayout) bindings[6], (View) bindings[4]);
        // All bits are set to -1 during construction; invalidateAll below narrows them to 2 and
        // schedules the first pass.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.SettleNewQueryBinding
    public void setSettleListResp(@Nullable ResponseModel.SettleListNewResp settleListNewResp) {
        // Registering before the assignment replaces whatever was observed in slot 0, so notices
        // from an earlier response no longer mark this binding dirty.
        updateRegistration(0, settleListNewResp);
        this.settleListResp = settleListNewResp;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.settleListResp);
        super.requestRebind();
    }
}
