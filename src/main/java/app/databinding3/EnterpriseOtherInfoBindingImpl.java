/*
 * Concrete binding that locates the four views of the enterprise info layout by id, hands them to
 * the parent constructor and keeps the ConstraintLayout root. It has no variables or expressions,
 * so its dirty flag only marks that a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.lihang.ShadowLayout;

/**
 * 企业信息
 */
public class EnterpriseOtherInfoBindingImpl extends EnterpriseOtherInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are mapped to slots 1 to 4; the root occupies slot 0, which gives the five slots passed
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slTopHint, 1);
        sViewsWithIds.put(R.id.txt_search_press, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.btn_upload_action, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags;

    public EnterpriseOtherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EnterpriseOtherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the button, 3 the list, 1 the hint
        // layout and 2 the search text.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RecyclerView) bindings[3]
                , (ShadowLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // bit 1 and requests the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There is nothing to apply; clearing the flag is all a pass does.
     */
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
