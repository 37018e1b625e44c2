/*
 * Binds the scan result layout, whose views are all located by id and none of which takes a bound
 * value. The constructor maps nine slots, hands eight views to the base class and keeps the root
 * RelativeLayout. With no variables, executeBindings only clears the dirty flag that the
 * constructor and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ScanResultBindingImpl extends ActivityDeviceResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 8 are filled by id lookup; slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_result, 1);
        viewsWithIds.put(R.id.tv_result, 2);
        viewsWithIds.put(R.id.tv_ori_sn, 3);
        viewsWithIds.put(R.id.tv_sn, 4);
        viewsWithIds.put(R.id.tv_qr, 5);
        viewsWithIds.put(R.id.baseline, 6);
        viewsWithIds.put(R.id.btn_finish, 7);
        viewsWithIds.put(R.id.btn_continue, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public ScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes these slots in the order 6, 8, 7, 1, 3, 5, 2, 4 rather than
        // by index, so any change to the id table above must keep this order in step.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind call on that view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    public  long dirtyFlags = 0xffffffffffffffffL;
}
