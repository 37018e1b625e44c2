/*
 * Binds a selection dialog whose title is built from an identity string. setIdentity stores the
 * string, sets bit 0x1, notifies listeners and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags. When either bit is set, it joins a fixed prefix,
 * the identity and a fixed suffix and writes the result to titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QueryDialogBinding extends IdentitySwitchingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from these ids. Slot 1 is titleText, which has no id entry here, and
        // slot 0 is the root layout, seven slots in all.
        sViewsWithIds.put(com.jalberen.xbft.R.id.view_query_statusbar, 2);
        sViewsWithIds.put(com.jalberen.xbft.R.id.iv_close, 3);
        sViewsWithIds.put(com.jalberen.xbft.R.id.tv_query_confirm, 4);
        sViewsWithIds.put(com.jalberen.xbft.R.id.view_query_divider, 5);
        sViewsWithIds.put(com.jalberen.xbft.R.id.rv_list, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public QueryDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QueryDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; other ids return false, and a non-String value throws
        // ClassCastException.
        if (605 == variableId) {
            setIdentity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentity(@Nullable java.lang.String Identity) {
        this.mIdentity = Identity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(605);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock keeps the bit from a setIdentity call made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String identity = this.mIdentity;
        java.lang.String identityTitle = null;

        // Java string concatenation turns a null identity into the text null between the prefix
        // and suffix, so an unset identity still gives a title that is not empty.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ("请选择您的")+(identity)
                identityTitle = ("请选择您的") + (identity);
                // read ("请选择您的")+(identity)+("身份")
                identityTitle = (identityTitle) + ("身份");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, identityTitle);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2; since 0x2 & 0x3 is nonzero,
     * the first pass always builds the title.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
