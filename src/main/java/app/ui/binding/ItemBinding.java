/*
 * Binds an ItemModel both ways to a row that has a code TextView and a name TextView. Model values
 * are written into the views, and edits in either view are written back through the model's
 * setters. setItem registers the model as observed slot 0, and property changes set bits in
 * mDirtyFlags. executeBindings reads and clears those bits and updates only the affected views.
 * The text watchers that feed edits back are attached only on a full rebind, which the constructor
 * requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBinding extends ItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameView;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            // item
            com.jalberen.common.bean.ItemModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setName(callbackArg_0);
            }
        }
    };
    /**
     * Follows the same path as the name listener but writes through item.setCode, reading mItem at
     * the moment of the edit.
     */
    public InverseBindingListener codeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeView);
            // localize variables for thread safety
            // item
            com.jalberen.common.bean.ItemModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setCode(callbackArg_0);
            }
        }
    };

    /**
     * Starts fully dirty; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the codeView handed to the base class, and
        // 2 is the nameView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask used in executeBindings, and it is the only bit that
                // installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // 373 is the item variable id, the same one sent to notifyPropertyChanged in setItem; any
        // other id returns false.
        if (373 == variableId) {
            setItem((com.jalberen.common.bean.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberen.common.bean.ItemModel Item) {
        // Moves the change listener from any previous item to this one, so its property changes
        // arrive in onFieldChange as slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.jalberen.common.bean.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.jalberen.common.bean.ItemModel Item, int fieldId) {
        // fieldId 0 signals that all properties may have changed, so it marks the whole item
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // item.code
            synchronized(this) {
                    // 164 arrives for item.code and 468 for item.name; each sets only its own bit,
                    // so only its own view is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 468) {
            // item.name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change made during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemCode = null;
        // localize variables for thread safety
        // item
        com.jalberen.common.bean.ItemModel item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {
            // Worked case: after setName notifies 468, the flags are 0x4. Since 0x4 & 0xd is
            // nonzero, the name is read and set. Since 0x4 & 0xb is zero, codeView is not touched.
            if ((dirtyFlags & 0xdL) != 0) {
                // read item.name
                itemName = ((item != null) ? item.getName() : null);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // read item.code
                itemCode = ((item != null) ? item.getCode() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        // Watchers are added only when 0x8 is set. Replacing the item through setItem does not add
        // them again, but because they read mItem at event time, they follow the new item.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.codeView, itemCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.code
        flag 2 (0x4L): item.name
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
