/*
 * Binds activity_upload_preview, which has a RelativeLayout root and five other views located by
 * id into slots 1 to 5. These views are passed to ActivityUploadPreviewBinding in that class's
 * parameter order, not in slot order. With no variables or observables, invalidateAll only sets
 * flag 0x1 and executeBindings only clears it. onFieldChange returns false, and setVariable
 * returns true for any id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class UploadPreviewBindingImpl extends ActivityUploadPreviewBinding  {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_upload_image, 1);
        sViewsWithIds.put(R.id.rl_upload_preview, 2);
        sViewsWithIds.put(R.id.iv_upload_add, 3);
        sViewsWithIds.put(R.id.tv_upload_hint, 4);
        sViewsWithIds.put(R.id.btn_upload_preview, 5);
    }

    public UploadPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, with the root at 0 and slots 1 to 5 following the
        // ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UploadPreviewBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Example: slot 5 (btn_upload_preview) is the first view argument and slot 1
        // (iv_upload_image) is the third, matching btnUploadPreview and ivUploadImage in the base
        // constructor.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
