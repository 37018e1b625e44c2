/*
 * Fills a ConstraintLayout that has four TextViews and a logo from five plain variables: a String
 * title; Spanned description, remark and amount; and a Boolean visible that shows or hides the
 * description and remark views together. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits and rewrites only the views
 * whose bit is set. No variable is registered as observable, so the binding reacts only to setter
 * calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;

public class SpannedInfoBinding extends SpannedInfoBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_logo has an id but no binding expression, so it is mapped to slot 5 and only passed
        // to the base class.
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public SpannedInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound TextViews at 1 to 4, and the logo at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpannedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no variable is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.remarkView.setTag(null);
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask checked in executeBindings, so a full rebind sets all four
                // texts and both visibilities.
                mDirtyFlags = 0x20L;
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
        // Each id routes to its own setter; an unknown id returns false and changes nothing.
        if (784 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setDescription((android.text.Spanned) variable);
        }
        else if (271 == variableId) {
            setRemark((android.text.Spanned) variable);
        }
        else if (237 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (298 == variableId) {
            setAmount((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable android.text.Spanned Description) {
        // The value is only stored, with nothing registered on it, so descriptionView refreshes
        // only when this setter is called again.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // visible has its own bit, 0x8, separate from the text bits, so toggling it changes
            // the visibilities without resetting any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable android.text.Spanned Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable android.text.Spanned Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(784);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.text.Spanned description = mDescription;
        android.text.Spanned remark = mRemark;
        java.lang.Boolean visible = mVisible;
        int visibleDescriptionViewAndroidVisibilityGONEVisibleViewVISIBLE = 0;
        android.text.Spanned amount = mAmount;

        // Worked case: setVisible(null) sets 0x8. Since 0x8 & 0x28 is nonzero, safeUnbox turns
        // null into false, and both views get View.GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            // read visible ? View.VISIBLE : View.GONE
            boolean safeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= safeUnboxVisible ? 0x80L : 0x40L;
            }
            visibleDescriptionViewAndroidVisibilityGONEVisibleViewVISIBLE = safeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x22 is description's bit 0x2 plus the full-rebind bit 0x20. The blocks below follow the
        // same pattern: 0x24 for remark, 0x30 for amount and 0x21 for title.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.descriptionView.setVisibility(visibleDescriptionViewAndroidVisibilityGONEVisibleViewVISIBLE);
            this.remarkView.setVisibility(visibleDescriptionViewAndroidVisibilityGONEVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.remarkView, remark);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, amount);
        }
        // title is a plain String, while the other three texts are Spanned, and setText keeps
        // their styling.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): remark
        flag 3 (0x8L): visible
        flag 4 (0x10L): amount
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): visible is false
        flag 7 (0x80L): visible is true
    flag mapping end*/
}
