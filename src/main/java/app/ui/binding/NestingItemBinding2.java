/*
 * Binds a titled row that holds a nested list: it shows the model's name in titleText. The
 * RecyclerView in slot 2 is passed to the parent and never written here. setNestingItem stores and
 * observes the model and sets bit 0x1. A change of the model's field 468 sets bit 0x2, and
 * invalidateAll sets 0x4. executeBindings re-reads the name when any of the three bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.NestingItemModel;

public class NestingItemBinding2 extends LayoutRecommendItemTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is found by id at slot 2, after the root (0) and the title text (1), so
        // mapBindings is sized 3.
        sViewsWithIds.put(R.id.rv_recommend_list, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public NestingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NestingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        if (573 == variableId) {
            setNestingItem((NestingItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNestingItem(@Nullable NestingItemModel NestingItem) {
        // Registering in slot 0 ties later change notifications from this model to onFieldChange
        // and drops the listener on the previous model.
        updateRegistration(0, NestingItem);
        this.nestingItem = NestingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NestingItemModel nestingItem = this.nestingItem;
        java.lang.String nestingItemName = null;

        // Mask 0x7 covers all three bits. A model swap, a field 468 change or a full refresh each
        // re-reads the name, and a null model sets null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (nestingItem != null) {
                    // read nestingItem.name
                    nestingItemName = nestingItem.getName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, nestingItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNestingItemChanged((NestingItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onNestingItemChanged(NestingItemModel NestingItem, int fieldId) {
        // Field 0 is the whole-object change signal and 468 is the only property this binding
        // reacts to. Both return true so a rebind follows; any other field id returns false with
        // no update.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 468: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full refresh re-reads the name even when no model
                // bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
