/*
 * Binds a settings page where one Boolean variable drives the checked state of a switch. The
 * remaining rows are mapped from the layout and passed to the superclass without bound values.
 * setSwitchState stores the value, sets bit 0x1 and requests a rebind. executeBindings unboxes the
 * value and applies it through the compound button adapter. A full invalidate, bit 0x2, reapplies
 * it as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jalberen.xbft.R;

public class SettingsBinding extends SettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the tagged switch, and index 0 is the root layout.
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_gesture, 3);
        sViewsWithIds.put(R.id.ll_msg_setting, 4);
        sViewsWithIds.put(R.id.label_switch_push, 5);
        sViewsWithIds.put(R.id.tv_about, 6);
        sViewsWithIds.put(R.id.tv_policy, 7);
        sViewsWithIds.put(R.id.tv_log_out, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the switch state was set, and 0x2 means a full invalidate. The 0x3 mask in
     * executeBindings covers both.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because a Boolean cannot notify of changes; only the
        // setter causes rebinds.
        super(bindingComponent, root, 0
                , (Switch) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.switchView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 467 is accepted, and the value must be a Boolean or null.
        if (467 == variableId) {
            setSwitchState((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchState = mSwitchState;
        boolean switchStateBoolean = false;

        // safeUnbox turns null into false, so an unset or null state leaves the switch unchecked;
        // for example, setSwitchState(null) followed by a pass writes false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read switchState
                switchStateBoolean = ViewDataBinding.safeUnbox(switchState);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.switchView, switchStateBoolean);
        }
    }

    @Override
    public void setSwitchState(@Nullable Boolean SwitchState) {
        // No observable registration is needed because Boolean is immutable; each new value has to
        // come through this setter.
        this.mSwitchState = SwitchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(467);
        super.requestRebind();
    }
}
