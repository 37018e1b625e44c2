/*
 * Binds an observable product to a card: an icon whose visibility follows one boolean, a text
 * chosen between two fixed literals by another boolean, and the product name. A new product or
 * invalidateAll marks every view, while a per-property notification sets one bit, and
 * executeBindings rewrites only the view whose mask contains it. Each pass starts by copying and
 * clearing mDirtyFlags under the lock, and the bits above 0x10 that it adds live only in that
 * local copy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.model.ProductModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBindingImpl extends LayoutServiceAgentProductItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    public final CardView mRoot;
    @androidx.annotation.NonNull
    public final ImageView mIcon;

    public ProductItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 4 slots, all from binding tags: root 0, two text views 1 and 2, icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sBindingIncludes, sViewsWithIds));
    }
    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[3];
        this.mIcon.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0, a whole-object change, sets 0x1, which lies in every view mask; 468, 695 and 615
     * set the name, status and selectStatus bits 0x2, 0x4 and 0x8, as the masks in executeBindings
     * show; other ids return false.
     */
    private boolean onChangeProduct(ProductModel product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 695) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 615) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 373 is accepted; other ids return false.
            if (373 == variableId) {
                setProduct((ProductModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value; 0x10 is in all three masks, so the
                // first pass writes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.xbft.model.ProductModel product = ProductItemBindingImpl.this.product;
        int productSelectStatusViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stringValueOrEmpty = null;
        java.lang.String productName = null;
        boolean productSelectStatus = false;
        boolean productStatus = false;

        // 0x1f is the union of the five stored bits; without any of them, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = product | selectStatus | initial bit.
                if ((dirtyFlags & 0x19L) != 0) {

                    // A null product leaves productSelectStatus false, so the icon becomes
                    // INVISIBLE.
                    if (product != null) {
                        // read product.selectStatus
                        productSelectStatus = product.isSelectStatus();
                    }
                    // Example: true gives View.VISIBLE, false gives View.INVISIBLE; INVISIBLE
                    // keeps the icon's space in the layout, unlike GONE.
                    if(productSelectStatus) {
                    dirtyFlags |= 0x100L;
                    }
                    else {
                    dirtyFlags |= 0x80L;
                    }

                    // read product.selectStatus ? View.VISIBLE : View.INVISIBLE
                    productSelectStatusViewVISIBLEViewINVISIBLE = ((productSelectStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                // 0x15 = product | status | initial bit; a null product leaves productStatus false
                // and picks the second literal.
                if ((dirtyFlags & 0x15L) != 0) {

                    if (product != null) {
                        // read product.status
                        productStatus = product.isStatus();
                    }
                    // Either branch yields a non-null literal, so nameText never receives null
                    // from this block.
                    if(productStatus) {
                    dirtyFlags |= 0x40L;
                    }
                    else {
                    dirtyFlags |= 0x20L;
                    }

                    // read product.status ? "\u6570\u636e\u7edf\u8ba1" : "\u672a\u5f00\u901a"
                    stringValueOrEmpty = ((productStatus) ? ("\u6570\u636e\u7edf\u8ba1") : ("\u672a\u5f00\u901a"));
                }

                // 0x13 = product | name | initial bit; a null product leaves productName null.
                if (((dirtyFlags & 0x13L) != 0) && product != null) {
                    // read product.name
                    productName = product.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mIcon.setVisibility(productSelectStatusViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The status-chosen literal goes to nameText, and the product name goes to priceText
            // below.
            TextViewBindingAdapter.setText(this.nameText, stringValueOrEmpty);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, productName);
        }
    }

    @Override
    public void setProduct(@androidx.annotation.Nullable ProductModel product) {
        // Moves the change listener from the old product to the new one before the field changes,
        // so the old product's notifications stop reaching onFieldChange.
        updateRegistration(0, product);
        this.product = product;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under 373.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.name
        flag 2 (0x4L): product.status
        flag 3 (0x8L): product.selectStatus
        flag 4 (0x10L): null
        flag 5 (0x20L): product.status false
        flag 6 (0x40L): product.status true
        flag 7 (0x80L): product.selectStatus false
        flag 8 (0x100L): product.selectStatus true
    flag mapping end*/
}
