/*
 * Concrete binding for a layout whose root is a FrameLayout with five id-mapped children: a
 * LottieAnimationView, a ConstraintLayout, two ImageViews and an inner FrameLayout. The
 * constructor maps six slots, passes slots 5 down to 1 to the PhotoLottieBinding constructor,
 * keeps slot 0 as frame and calls invalidateAll. With no variables, executeBindings only clears
 * the dirty flag that invalidateAll set, and onFieldChange reports no change for any field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoLottieBindingImpl extends PhotoLottieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot that the constructor casts: rim 1, lottie_animation 2, img_back 3,
        // flush_btn 4, cons_photo 5. Changing a number here without changing the matching cast
        // would hand the wrong view to the base class.
        sViewsWithIds.put(app.databinding2.R.id.rim, 1);
        sViewsWithIds.put(app.databinding2.R.id.lottie_animation, 2);
        sViewsWithIds.put(app.databinding2.R.id.img_back, 3);
        sViewsWithIds.put(app.databinding2.R.id.flush_btn, 4);
        sViewsWithIds.put(app.databinding2.R.id.cons_photo, 5);
    }
    @NonNull
    public final android.widget.FrameLayout frame;

    public PhotoLottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PhotoLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in reverse slot order, cons_photo first, so this order must follow the
        // superclass constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
