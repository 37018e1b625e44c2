/*
 * Binds a layout that consists of a single web view, which is both the root and bindings index 0.
 * There are no variables or observed fields, so the dirty flags only record whether the first
 * pass, which writes nothing, has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;

public class ScrollWebViewBinding extends JgtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because the only view is tagged by the layout, and there are no extra ids to
     * map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, becomes 0x1 in invalidateAll, and becomes 0 after executeBindings;
     * hasPendingBindings follows that value.
     */
    public long mDirtyFlags = -1L;

    public ScrollWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds just the root web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ScrollWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0, (ScrollConflictWebView) bindings[0]);
        this.webView.setTag(null);
        setRootTag(root);
        //在执行绑定之前，即时无效标志和请求新的重新绑定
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
