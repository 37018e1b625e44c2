/*
 * Holds references to a swipe-card screen's views and binds no variables. mapBindings fills
 * sixteen slots: fifteen found by view id, plus the root at slot 0. The fifteen go to the
 * superclass constructor, while the root ConstraintLayout is kept here as rootLayout2. With no
 * variables or observed objects, the dirty flags only record that a rebind was requested, and
 * executeBindings just clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.config.R;

import com.lihang.ShadowLayout;

public class SwipeCardBinding extends SwipingCardActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15 are located by id; slot 0 is left for the tagged root.
        viewsWithIds.put(R.id.view_title, 1);
        viewsWithIds.put(R.id.tv_text_title, 2);
        viewsWithIds.put(R.id.ll_amount, 3);
        viewsWithIds.put(R.id.tv_amount, 4);
        viewsWithIds.put(R.id.tv_swipingCard, 5);
        viewsWithIds.put(R.id.tv_text_center, 6);
        viewsWithIds.put(R.id.cons_table, 7);
        viewsWithIds.put(R.id.image_1, 8);
        viewsWithIds.put(R.id.image_2, 9);
        viewsWithIds.put(R.id.image_3, 10);
        viewsWithIds.put(R.id.tv_1, 11);
        viewsWithIds.put(R.id.tv_2, 12);
        viewsWithIds.put(R.id.tv_3, 13);
        viewsWithIds.put(R.id.text_content, 14);
        viewsWithIds.put(R.id.viewpager, 15);
    }
    /**
     * The root view from slot 0, held by this class rather than passed to the superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;

    public SwipeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public SwipeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, so no registration slots are created and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ShadowLayout) bindings[8]
            , (ShadowLayout) bindings[9]
            , (ShadowLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[15]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records a requested rebind. hasPendingBindings reports true until
                // executeBindings runs.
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
        // Returns true for any id without storing anything, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registrations, every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views, so clearing the flags under the lock is the whole
        // rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
