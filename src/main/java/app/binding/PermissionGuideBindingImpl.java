/*
 * Binds the permission-guide layout, which has no data variables: it only resolves the views and
 * hands them to the parent binding. mapBindings resolves 23 slots, where slot 0 is the
 * ConstraintLayout root and slots 1 to 22 come from the id table. The dirty-flag cycle still runs,
 * because construction sets the single bit and schedules a pass. executeBindings only clears that
 * bit, so hasPendingBindings turns false after the first pass and no view is ever written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.R;

public class PermissionGuideBindingImpl extends PermissionGuideBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each permission row takes three consecutive slots: container, icon and label. For
        // example, the camera row uses 4, 5 and 6. Slots 19 to 22 are the cancel and grant
        // controls and their press labels.
        sViewsWithIds.put(R.id.rl_location, 1);
        sViewsWithIds.put(R.id.iv_location, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.rl_camera, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.rl_storage, 7);
        sViewsWithIds.put(R.id.iv_storage, 8);
        sViewsWithIds.put(R.id.tv_storage, 9);
        sViewsWithIds.put(R.id.rl_call_phone, 10);
        sViewsWithIds.put(R.id.iv_call_phone, 11);
        sViewsWithIds.put(R.id.tv_call_phone, 12);
        sViewsWithIds.put(R.id.rl_record_audio, 13);
        sViewsWithIds.put(R.id.iv_record_audio, 14);
        sViewsWithIds.put(R.id.tv_record_audio, 15);
        sViewsWithIds.put(R.id.rl_phone, 16);
        sViewsWithIds.put(R.id.iv_phone, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.txt_cancel_press, 20);
        sViewsWithIds.put(R.id.btnGrant, 21);
        sViewsWithIds.put(R.id.txt_confirm_press, 22);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public PermissionGuideBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PermissionGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view kind rather than slot order. The two ShadowLayout buttons
        // (19, 21) come first, then icons, rows and labels, each group sorted alphabetically by id
        // name, e.g. icons 11, 5, 2, 17, 14, 8.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because every other view is located by id rather than by
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This single bit is the full-refresh marker; there is no variable to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any field variables are dirty.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the entire pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
