/*
 * Shows a QueryBean's name in the name text view and refreshes it when the bean reports changes.
 * setQuery stores the bean, registers it in local field slot 0 and marks it dirty. Notifications
 * from the bean come back through onFieldChange and onQueryChanged, which set further bits.
 * executeBindings takes and clears the bits under the lock and writes the name; the RecyclerView
 * is only located here and never written.
 */
package app.binding;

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

import app.databinding2.BR;
import app.R;

import com.jalberen.common.bean.QueryBean;

public class QuerySingleSelectTerminalItemContentBindingImpl extends QuerySingleSelectTerminalItemContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The list has no binding expression, so it is found by id and placed in slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_query_item_list, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public QuerySingleSelectTerminalItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name view and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public QuerySingleSelectTerminalItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout exists only on this class; the base receives just the list and the name view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the next pass writes the name even before any
                // query is set, using a null value.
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
            setQuery((QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable QueryBean Query) {
        // This replaces any earlier registration in slot 0, so notifications from the old query
        // stop marking this binding dirty.
        updateRegistration(0, Query);
        this.query = Query;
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
                return onQueryChanged((QueryBean) object, fieldId);
        }
        return false;
    }
    private boolean onQueryChanged(QueryBean Query, int fieldId) {
        // For example, a name notification sets 0x2 and returns true; the next executeBindings
        // sees that 0x2 & 0x7 is non-zero and reloads query.getName(). Other property ids return
        // false and leave the flags as they were.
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
            // The snapshot and reset happen under the lock, so a change that arrives during
            // binding sets new bits for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QueryBean query = this.query;
        String queryName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (query != null) {
                    // read query.name
                    queryName = query.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, queryName);
        }
    }
    // bit 0x1: query, 0x2: query.name, 0x4: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
