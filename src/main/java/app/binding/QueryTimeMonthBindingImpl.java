/*
 * Shows a QueryBean's name in the year text of layout_query_item_time_month and refreshes it when
 * the bean reports a change. setQuery, property notices and invalidateAll set bits in dirtyFlags
 * and request a rebind: 0x1 for a new query, 0x2 for a name change and 0x4 for a full refresh.
 * executeBindings takes and clears the bits under the lock and writes the text. The name text and
 * the sign view are only looked up, never written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

public class QueryTimeMonthBindingImpl extends QueryTimeMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_query_item_time_sign, 2);
        // Both ids belong to views without binding expressions, placed at slots 2 and 3. Slot 0 is
        // the root, and slot 1, found by its binding tag, is the year text.
        sViewsWithIds.put(R.id.tv_query_time_month, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public QueryTimeMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    public QueryTimeMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Slot 3 goes to nameText, slot 2 to timeSignView and slot 1 to timeYearText, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the year text carry binding tags, so only those two tags are cleared.
        this.timeYearText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the text even when no query has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.query == variableId) {
            setQuery((com.jalberen.common.bean.QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable com.jalberen.common.bean.QueryBean Query) {
        // Registers for property changes on the new query in slot 0 and drops the listener on the
        // previous one; a null query only drops it.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQueryChanged((com.jalberen.common.bean.QueryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) or a name notice marks the binding dirty. A notice for
     * any other property returns false and leaves the text as it is.
     */
    private boolean onQueryChanged(com.jalberen.common.bean.QueryBean Query, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock. A change that arrives during the
        // pass therefore sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.jalberen.common.bean.QueryBean Model = this.mQuery;

        // Mask 0x7 accepts any of the three bits. For example, a name notice gives 0x2 & 0x7 =
        // 0x2, so the name is read again. A null query gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read Model.name
                modelName = Model != null ? Model.getName() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.timeYearText, modelName);
        }
    }
}
