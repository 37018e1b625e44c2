/*
 * Binds a guide hint layout made of an arrow icon, a hint text and an acknowledge image inside a
 * constraint root. It declares no variables: setVariable accepts any id, and executeBindings only
 * clears the dirty flags. Construction maps the four views, passes them to the base class, and
 * calls invalidateAll so hasPendingBindings reports work until the first pass.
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

public class GuideHintBinding extends GuideHintBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by resource id. Slot 0, the root, is found by its binding tag,
        // which is cleared after mapping.
        sViewsWithIds.put(R.id.iv_icon_arrow, 1);
        sViewsWithIds.put(R.id.tv_guide_hint_text, 2);
        sViewsWithIds.put(R.id.iv_i_know, 3);
    }

    public GuideHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuideHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set even though nothing is stored, because this layout
        // has no variables.
        return variableSet;
    }


    @Override
    public  void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
