/*
 * Binds an observable item two ways to a title text, a description text and an icon. A new item or
 * invalidateAll marks every view, while a per-property notification from the item sets one bit, so
 * executeBindings rewrites only the view whose mask holds that bit. The two InverseBindingListener
 * fields carry text typed into the views back through the item's setters; they are attached as
 * text watchers in executeBindings, not in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;

import com.jalberen.common.bean.ItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBindingImpl extends LayoutCommonFunctionItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    public final LinearLayout mRoot;
    @androidx.annotation.NonNull
    public final TextView mDescription;
    @androidx.annotation.NonNull
    public final ImageView mIcon;

    public ItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)  {
        // 4 slots, all from binding tags: root 0, title 1, description 2, icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sBindingIncludes, sViewsWithIds));
    }
    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDescription = (android.widget.TextView) bindings[2];
        this.mDescription.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[3];
        this.mIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0, a whole-object change, sets 0x1, which lies in all three view masks; 468, 245
     * and 299 set the name, description and icon bits 0x2, 0x4 and 0x8; any other id returns
     * false.
     */
    private boolean onChangeItem(ItemModel item, int fieldId) {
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
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 299) {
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
                setItem((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time flag. Besides a full rebind, it alone makes executeBindings() attach the
                // text-change listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a bit set during the pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.common.bean.ItemModel item = ItemBindingImpl.this.item;
        java.lang.String itemDescription = null;
        int itemIcon = 0;
        java.lang.String itemName = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 = item | description | initial bit; example: a description notification
                // leaves flags 0x4, so only this read and the mDescription write run.
                if (((dirtyFlags & 0x15L) != 0) && item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }

                // 0x19 = item | icon | initial bit; without an item the icon stays 0, and 0 is
                // what ImageLoader.setImage receives.
                if (((dirtyFlags & 0x19L) != 0) && item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }

                // 0x13 = item | name | initial bit.
                if (((dirtyFlags & 0x13L) != 0) && item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mDescription, itemDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // With the three callbacks null, each text change only calls the inverse listener. The
            // watchers go on after mDescription's text is set but before titleText's, so on this
            // pass a new name shown in titleText already runs mNameListener.
            TextViewBindingAdapter.setTextWatcher(this.mDescription, null, null, null, mDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mNameListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageLoader.setImage(this.mIcon, itemIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ItemModel item) {
        // Moves the change listener from the old item to the new one before the field changes, so
        // the old item's notifications stop reaching onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under 373.
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    /**
     * Built by the field initializer before the constructor body, so it exists when the first
     * executeBindings attaches it; it reads the view's current text and does nothing while no item
     * is set.
     */
    public InverseBindingListener mDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.description
            //         is item.setDescription((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mDescription);
            boolean itemJavaLangObjectNull = false;
            com.jalberen.common.bean.ItemModel item = ItemBindingImpl.this.item;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDescription(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for titleText and the item's name.
     */
    public InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            boolean itemJavaLangObjectNull = false;
            com.jalberen.common.bean.ItemModel item = ItemBindingImpl.this.item;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setName(callbackArg_0);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.description
        flag 3 (0x8L): item.icon
        flag 4 (0x10L): null
    flag mapping end*/
}
