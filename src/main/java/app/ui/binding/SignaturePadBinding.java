/*
 * Binds a signature pad screen whose layout has no bound values. The constructor passes the bottom
 * bar, the two buttons, the drawing view and the back image to the parent, keeps the root layout,
 * and requests one rebind. executeBindings writes no view and only clears the dirty bits, so every
 * view keeps what the layout and outside code set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.PaintView;
import com.jalberen.xbft.R;

public class SignaturePadBinding extends ActivityVipSignatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 is overwritten with 0x1 once the constructor reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rl_bottom, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.sign, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }

    public SignaturePadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root, and slots 1 to 5 are the ids placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings returns true from here until executeBindings resets the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    public SignaturePadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slot count 0: no object is registered, so onFieldChange gets no changes.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (PaintView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
