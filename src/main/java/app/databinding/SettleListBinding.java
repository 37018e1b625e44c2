/*
 * Binds a ResponseModel.SettleListResp to a settlement summary, with the amount text in textView1
 * and the record count in textView3. The rest of the screen (list, refresh layout, labels,
 * dividers) is only wired to the superclass. The response is observed in slot 0, and only
 * whole-object changes mark the binding dirty. mDirtyFlags works the same way as in the other item
 * bindings: 0x1 for data and 0x2 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.BR;
import app.R;

public class SettleListBinding extends SettleQueryFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3–9 come from ids. Slots 0–2 are the root and the two TextViews with expressions.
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

    /**
     * Replaced with 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SettleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching index 9 as the highest used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SettleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The root ConstraintLayout is not a superclass constructor parameter, so it is kept here
        // from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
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
    /**
     * Accepts only BR.settleListResp and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settleListResp == variableId) {
            setSettleListResp((ResponseModel.SettleListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 0 to the new response before it is stored and the
     * rebind is requested.
     */
    @Override
    public void setSettleListResp(@Nullable ResponseModel.SettleListResp SettleListResp) {
        updateRegistration(0, SettleListResp);
        this.mSettleListResp = SettleListResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settleListResp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettleList((ResponseModel.SettleListResp) object, fieldId);
        }
        return false;
    }
    /**
     * Single-property notifications return false, so only a BR._all notification marks the binding
     * dirty.
     */
    private boolean onChangeSettleList(ResponseModel.SettleListResp SettleListResp, int fieldId) {
        if (fieldId == BR._all) {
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
        int settleListRespTotal = 0;
        java.lang.String settleListRespSettleTotalaAmtText = null;
        java.lang.String settleListRespTotalJavaLangStringTotal = null;

        ResponseModel.SettleListResp settleListResp = mSettleListResp;

        // getTotal returns an int that is converted with String.valueOf. A null response leaves
        // settleListRespTotal at 0, so textView3 shows "0" while textView1 gets null and is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settleListResp != null) {
                    // read settleListResp.total
                    settleListRespTotal = settleListResp.getTotal();
                    // read settleListResp.settleTotalaAmtText
                    settleListRespSettleTotalaAmtText = settleListResp.getSettleTotalaAmtText();
                }


                // read String.valueOf(settleListResp.total)
                settleListRespTotalJavaLangStringTotal = String.valueOf(settleListRespTotal);
        }
        // Both TextViews are refreshed together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, settleListRespSettleTotalaAmtText);
            TextViewBindingAdapter.setText(this.textView3, settleListRespTotalJavaLangStringTotal);
        }
    }

    /**
     * Setting 0x2 forces the 0x3 branches in executeBindings to run even with no response set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
