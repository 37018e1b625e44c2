/*
 * Wraps the inflated agent contact layout so its eight views can be reached as typed fields. It
 * holds no data variables, so its binding cycle only tracks one full-refresh bit. The first
 * constructor has ViewDataBinding.mapBindings fill a nine-slot array, with the root plus the eight
 * ids in sViewsWithIds. The second constructor casts those slots into the base type's fields.
 * invalidateAll sets the bit and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class AgentContactBinding extends app.ui.binding.BaseAgentContactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sCallbacks = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot that the second constructor reads. Slot 0 holds the root,
        // so the indices here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot_line, 1);
        sViewsWithIds.put(R.id.tv_agent_contact_hot_line_name, 2);
        sViewsWithIds.put(R.id.tv_hot_line_telephone, 3);
        sViewsWithIds.put(R.id.tv_dial_hotline, 4);
        sViewsWithIds.put(R.id.view_agent_divider, 5);
        sViewsWithIds.put(R.id.tv_agent_contact_qq_name, 6);
        sViewsWithIds.put(R.id.tv_agent_contact_qq_no_1, 7);
        sViewsWithIds.put(R.id.tv_agent_contact_qq_no_2, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public AgentContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must be one more than the highest index in sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sCallbacks, sViewsWithIds));
    }
    public AgentContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 reserves no observable slots. The views follow the base
        // constructor's parameter order, not slot order; for example, slot 6 is the third view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried so that mapBindings could find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, yet every variable id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so there is never a field change to
        // act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
