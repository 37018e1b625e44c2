/*
 * Holds the views of a share screen (a back icon, a title, labels, a QR image and a share button)
 * and binds no data. All child views come from ids into slots 1 to 7. Slot 0 goes to the
 * superclass as a LinearLayout instead of being kept in a root field here. The flag cycle is -1
 * until the first pass, 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class ShareQrBinding extends ActivityServiceProviderShareBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven child views are registered by id. Slot 0 is the root, found through its binding
        // tag.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right_share, 3);
        sViewsWithIds.put(R.id.tv_qr_code_label, 4);
        sViewsWithIds.put(R.id.tv_role_no_label, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
    }

    public long dirtyFlags = -1;

    public ShareQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; it just marks that a pass is due.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables, a pass only zeroes the flag, which makes hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    public ShareQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight views go to the superclass in its parameter order, including the root from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );
        // The shareLayout field is set by the superclass from bindings[0] before its tag is cleared
        // here.
        this.shareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
