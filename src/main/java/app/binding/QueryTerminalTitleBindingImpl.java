/*
 * Shows the query bean's name in the title view and follows the bean's property changes. setQuery
 * registers the bean as observed field 0, stores it and sets dirty bit 0x1. Later change events
 * arrive through onFieldChange in onQueryFieldChanged, which sets 0x1 for a whole-object change or
 * 0x2 for a name change. executeBindings snapshots and clears the bits and, if any bit was set,
 * rereads the name and writes it to the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.databinding2.R;

import com.jalberen.common.bean.QueryBean;

public class QueryTerminalTitleBindingImpl extends QueryTerminalTitleBinding   {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by id at slot 2. The title at slot 1 is found through its layout tag,
        // which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.rv_query_item_list, 2);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public QueryTerminalTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QueryTerminalTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, kept separate from the two bits the bean's events set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any field variables are dirty.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.query == variableId) {
            setQuery((QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@androidx.annotation.Nullable QueryBean query) {
        // Moves observation of local field 0 from any previous bean to this one. Passing null just
        // ends the observation.
        updateRegistration(0, query);
        this.mQuery = query;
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
            // Field 0 is the only observed field, so any other id falls through to false.
            return onQueryFieldChanged((QueryBean) object, fieldId);
        }
        return false;
    }
    private boolean onQueryFieldChanged(QueryBean query, int fieldId) {
        // BR._all means the whole bean changed. Property ids other than name return false and
        // trigger no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String queryName = null;
        com.jalberen.common.bean.QueryBean query = mQuery;

        // Mask 0x7 joins all three bits. For example, a name event sets 0x2, and 0x2 & 0x7 is
        // nonzero, so the name is read again. A null bean writes null text to the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if(query != null) {
                // read query.name
                queryName = query.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, queryName);
        }
    }
}
