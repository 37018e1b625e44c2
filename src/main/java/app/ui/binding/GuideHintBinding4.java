/*
 * Binds a guide hint overlay whose views carry no binding expressions and whose setVariable
 * accepts no variable, so the dirty flags only record whether the first binding pass has run. The
 * views are taken from the mapped bindings array and passed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class GuideHintBinding4 extends GuideMenuSaveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon_arrow, 1);
        sViewsWithIds.put(R.id.tv_guide_hint_text, 2);
        sViewsWithIds.put(R.id.iv_i_know, 3);
    }

    /**
     * Starts at -1, becomes 0x1 in invalidateAll, and drops to 0 in executeBindings, after which
     * hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;

    public GuideHintBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GuideHintBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved. Index 0, the root itself, is passed as
        // rootLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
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
        // No objects are registered for observation here, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update; clearing the flags is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
}
