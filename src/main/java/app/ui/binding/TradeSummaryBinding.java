/*
 * Shows a trade summary's amount in a title text view. setSummary registers the summary as
 * observable local field 0, marks 0x1 and requests a rebind. Notifications from the summary
 * re-mark 0x1 only when they report field id 0. executeBindings reads the amount once per pass and
 * writes it to the title view this class holds. The base class is given the list view and the
 * id-mapped title view. No binding of the list is done here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class TradeSummaryBinding extends TradeSummaryBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title and list are mapped by id into slots 2 and 3. Slot 0, the root, and slot 1,
        // the amount text, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView layoutRoot;
    @NonNull
    public final TextView titleView;

    public TradeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TradeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single observable field, the summary.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.layoutRoot.setTag(null);
        // titleView here is slot 1, a different view from the id-mapped title in slot 2 that the
        // base class receives.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 371 is accepted; any other id returns false and changes nothing.
        if (371 == variableId) {
            setSummary((ResponseModel.TradeSummaryResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable ResponseModel.TradeSummaryResp Summary) {
        // The summary's change notifications reach onFieldChange with local id 0. A new summary
        // replaces the previous registration.
        updateRegistration(0, Summary);
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((ResponseModel.TradeSummaryResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(ResponseModel.TradeSummaryResp Summary, int fieldId) {
        // Only field id 0, meaning all properties, triggers a rebind. A notification for any
        // single property returns false and leaves the shown amount unchanged.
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
        ResponseModel.TradeSummaryResp summary = this.summary;
        String summaryAmount = null;

        // 0x3 covers the summary bit and the full-rebind bit. Example: after invalidateAll the
        // flags are 0x2, so the amount is read and shown.
        boolean dirtyFlagsSummary0 = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsSummary0) {
            // A null summary leaves the amount null, and null is still written to the view.
            if(summary != null) {
                summaryAmount = summary.getAmount();
            }
        }
        if (dirtyFlagsSummary0) {
            TextViewBindingAdapter.setText(this.titleView, summaryAmount);
        }
    }
    // dirty flag: 0x1 summary, 0x2 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
