/*
 * Shows the image of one ad list entry inside a card. It works like the card binding, except that
 * both the card and the image view are held as fields of this class and the base constructor
 * receives no views. setItem marks bit 0x1 dirty and requests a rebind. executeBindings then
 * copies and clears the flags under the instance lock and loads the entry's image URL into
 * imageView. The constructor ends with invalidateAll, so the first pass always runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;
import com.jalberen.jkgj.bean.ResponseModel;

public class AdImageBinding extends AdImageBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView imageView;

    public AdImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the card and 1 the image, both located by binding tag because
        // no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because no observable fields are registered; entry changes reach
        // this binding only through setItem.
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 373 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (373 == variableId) {
            setItem((ResponseModel.ADList.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ResponseModel.ADList.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to copy and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 throws away any pending item bit. That is harmless because the 0x3
                // test in executeBindings fires for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.ADList.ListBean item = this.item;
        java.lang.String itemImgUrl = null;
        // Example: after setItem the flags are 0x1, so 0x1 & 0x3 is nonzero and the image reloads.
        // When the flags are 0 the test fails and nothing is touched.
        boolean dirtyFlagsItem0 = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsItem0) {
                // A null item leads to a null URL being passed to ImageLoader.load.
                itemImgUrl = item != null ? item.getImgUrl() : null;
        }
        if (dirtyFlagsItem0) {
            ImageLoader.load(imageView, itemImgUrl);
        }
    }
    // dirty flag: 0x1 item, 0x2 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
