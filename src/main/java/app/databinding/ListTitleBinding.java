/*
 * Binds a title string to a text view in a layout that also holds a swipe refresh layout and a
 * list. setTitle stores the string, marks bit 1 dirty and requests a rebind. executeBindings then
 * takes the bits and writes the title into the text view. No observable object is watched, so
 * field-change notices never cause work.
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

import app.config.R;
import app.config.BR;

public class ListTitleBinding extends MagneticCardListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // Dirty bits: 1 title, 2 all
    public long mDirtyFlags = -1L;

    static {
        // Views that carry an id but no binding expression are placed by id: the swipe refresh
        // layout in slot 2 and the list in slot 3.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public ListTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable slots. The list and the refresh view come from slots 3
        // and 2, the root from slot 0 and the title view from slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        title = this.title;
        // Mask 3 covers the title bit and the all bit that invalidateAll sets. A null title clears
        // the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        // A plain String cannot be observed, so no registration is made here, unlike the setters
        // for observable objects.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
