/*
 * Binds a layout that has a LinearLayout root, a ProgressBar and a WebView, with the last two
 * found by id into slots 1 and 2. It passes the three views to WebViewBinding and has no variables
 * or observed objects. setVariable accepts any id without storing it, onFieldChange ignores every
 * notification, and executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public class PbWebBinding extends WebViewBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_web_base, 1);
        sViewsWithIds.put(R.id.web_base, 2);
    }

    public PbWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PbWebBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // has nothing to route.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (ProgressBar) bindings[1]
                , (WebView) bindings[2]
        );
        this.container.setTag(null);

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
        // Returns true for every id, so callers cannot use the result to detect a variable this
        // layout lacks.
        return true;
    }

}
