/*
 * Holds the views of a result screen (an image, two texts and six buttons, all found by id) and
 * binds no variables. The dirty flag starts at -1, invalidateAll sets it to 1 and executeBindings
 * clears it without touching any view. hasPendingBindings therefore only tells whether a pass has
 * run since the last invalidation. setVariable returns true for every id without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class ResultBinding extends ActivityNewPerRegisterResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are filled by id. Slot 0 is the LinearLayout root that the constructor
        // keeps as rootLayout.
        sViewsWithIds.put(R.id.iv_result, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_open_xiaojin_electric_sign, 4);
        sViewsWithIds.put(R.id.btn_open_xiaobao, 5);
        sViewsWithIds.put(R.id.btn_open_xiaobao_electric_sign, 6);
        sViewsWithIds.put(R.id.btn_open_mpox, 7);
        sViewsWithIds.put(R.id.btn_scan_open, 8);
        sViewsWithIds.put(R.id.btn_finish, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks a pending pass; this binding uses no other bit.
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
        // There is nothing to bind, so a pass only zeroes the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the six buttons, then the image and two texts, from slots 9, 7,
        // 5, 6, 4, 8, 1, 3 and 2 in its own parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (Button) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
