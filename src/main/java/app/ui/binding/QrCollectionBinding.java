/*
 * Binds the QR code collection screen's fourteen id-mapped views to the parent's fields, with no
 * variables or binding expressions. The constructor maps a 15-slot array, with slot 0 as the root
 * RelativeLayout, clears the root tag and calls invalidateAll. That call sets the single flag 0x1
 * and requests a pass. executeBindings only clears that flag, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class QrCollectionBinding extends ActivityQrcodeCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers 1 to 14 must stay in step with the indices read in the second constructor.
        // For example, iv_back is slot 2 and is cast to ImageView as the parent's first view.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.rl_collection, 3);
        viewsWithIds.put(R.id.iv_qrcode, 4);
        viewsWithIds.put(R.id.rl_amount, 5);
        viewsWithIds.put(R.id.tv_amount, 6);
        viewsWithIds.put(R.id.tv_hint, 7);
        viewsWithIds.put(R.id.iv_paytype, 8);
        viewsWithIds.put(R.id.tv_paytype, 9);
        viewsWithIds.put(R.id.tv_display, 10);
        viewsWithIds.put(R.id.tv_query, 11);
        viewsWithIds.put(R.id.view_top_divider, 12);
        viewsWithIds.put(R.id.view_bottom_divider, 13);
        viewsWithIds.put(R.id.tv_save, 14);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public QrCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 is one more than the highest slot number, which leaves index 0 for
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public QrCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed. The casts follow the parent's parameter order, so each
        // view's type must match the parameter it fills, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in the mapping table, so setting it is the whole invalidation.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The switch is empty, so with no registered observables every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
