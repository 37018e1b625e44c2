/*
 * Binds one static code list entry. setStaticCodeItem, or setVariable with BR.item, stores the
 * item, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the flags. When either bit is set, it writes the code id into nameText and the
 * aggregate name into merchantText. The item is not observed, so edits to its fields appear only
 * after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.R;
import app.config.BR;

public class StaticCodeItemBinding2 extends StaticCodeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 11 hold views that carry no binding expression; slots 0 to 2 are the root and
        // the two bound texts.
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTitleLabel, 4);
        sViewsWithIds.put(R.id.tvBindStatus, 5);
        sViewsWithIds.put(R.id.bind_status_press, 6);
        sViewsWithIds.put(R.id.tvCodeSnLabel, 7);
        sViewsWithIds.put(R.id.btnChangePos, 8);
        sViewsWithIds.put(R.id.txt_pos_press, 9);
        sViewsWithIds.put(R.id.btnChangeCodeName, 10);
        sViewsWithIds.put(R.id.txt_name_press, 11);
    }

    public StaticCodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, the highest index used being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StaticCodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view type at that slot; for example, slot 0 is the root shadow layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings read on the root and both bound texts.
        this.thirdShadow.setTag(null);
        this.nameText.setTag(null);
        this.merchantText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setStaticCodeItem((com.jalberen.jkgj.bean.ResponseModel.StaticCodeListResp.ListBean) variable);
        }
        else {
            // Any id other than BR.item returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaticCodeItem(@Nullable com.jalberen.jkgj.bean.ResponseModel.StaticCodeListResp.ListBean staticCodeItem) {
        // Stored without observation, so no onFieldChange events come from this item.
        this.staticCodeItem = staticCodeItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        switch (localFieldId) {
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
        com.jalberen.jkgj.bean.ResponseModel.StaticCodeListResp.ListBean staticCodeItem = StaticCodeItemBinding2.this.staticCodeItem;
        java.lang.String itemAggregateName = null;
        java.lang.String itemAggregateCodeId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, clearing the two texts instead of keeping
                // earlier content.
                if (staticCodeItem != null) {
                    // read item.aggregateName
                    itemAggregateName = staticCodeItem.aggregateName;
                    // read item.aggregateCodeId
                    itemAggregateCodeId = staticCodeItem.aggregateCodeId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the code id while merchantText receives the aggregate name.
            TextViewBindingAdapter.setText(this.nameText, itemAggregateCodeId);
            TextViewBindingAdapter.setText(this.merchantText, itemAggregateName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
