/*
 * Binds a confirmation form with card, name, phone and SMS rows, passing its views to
 * QuickTransConfirmBinding and giving the confirm button a fixed background. The constructor maps
 * the tree into a 20-slot array, passes slots 1–19 to the parent by position and keeps slot 0 as
 * rootLayout. invalidateAll sets bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock and, only when that bit was set, loads R.drawable.btn_wait and
 * applies it as the button background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.CancelEditText;

import app.R;

public class CardInfoBinding extends QuickTransConfirmBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 is the confirm button.
        // mapBindings finds the button by its binding tag, not by id, so it has no entry here.
        // That makes 19 slots plus the root, which gives the count 20 below.
        sViewsWithIds.put(R.id.nsCardCertifiedInfo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.view_divider_card_type, 5);
        sViewsWithIds.put(R.id.tvTransCardLabel, 6);
        sViewsWithIds.put(R.id.ivTransBank, 7);
        sViewsWithIds.put(R.id.tvTransCard, 8);
        sViewsWithIds.put(R.id.view_divider_bankCard, 9);
        sViewsWithIds.put(R.id.tvNameLabel, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.view_divider_bank_name, 12);
        sViewsWithIds.put(R.id.tvPhoneNoLabel, 13);
        sViewsWithIds.put(R.id.tvPhoneNo, 14);
        sViewsWithIds.put(R.id.view_divider_phone_no, 15);
        sViewsWithIds.put(R.id.tvSmsLabel, 16);
        sViewsWithIds.put(R.id.tvSms, 17);
        sViewsWithIds.put(R.id.tvRefreshSms, 18);
        sViewsWithIds.put(R.id.view_divider_sms, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public CardInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 11 (the
        // name input) is the fifth argument. A wrong index would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (TextView) bindings[4]
            , (CancelEditText) bindings[11]
            , (TextView) bindings[10]
            , (CancelEditText) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (CancelEditText) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[5]
            , (View) bindings[15]
            , (View) bindings[19]
            );
        // Removes the binding tag that mapBindings used to find the button, now that the reference
        // is held.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Copying and zeroing the flags inside the lock means an invalidateAll arriving during
        // this pass sets the bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable confirmButtonAndroidBackgroundBtnWait = null;

        // Example: after the constructor the flags are 0x1, so the first pass loads btn_wait and
        // sets it. A second pass with no invalidate in between sees 0 and leaves the background
        // alone.
        if ((dirtyFlags & 0x1L) != 0) {
                // AppCompatResources resolves the drawable with the button's own context, so theme
                // attributes apply and vector drawables load on older API levels.
                confirmButtonAndroidBackgroundBtnWait = androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.btn_wait);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonAndroidBackgroundBtnWait);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
