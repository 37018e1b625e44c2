/*
 * Binds a single row view to a ViewItemModel. The model's left label and default hint go into two
 * TextViews, and its divider type decides the root's top margin. setViewItem stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets the full-refresh bit 0x2.
 * executeBindings applies all three values whenever either bit is pending. The model is not
 * observed, so edits inside an already set model reach the views only after setViewItem or
 * invalidateAll runs again.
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

import com.jalberen.common.bean.ItemDividerType;
import com.jalberen.common.bean.ViewItemModel;
import com.jalberen.xbft.R;

import app.util.ImageLoader;

public class ViewItemBinding extends app.ui.binding.BaseViewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sCallbacks = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; the root and both TextViews are found by their tags and fill
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ViewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root in slot 0 and the two TextViews in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sCallbacks, sViewsWithIds));
    }
    public ViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to follow the base constructor's parameter order. Local
        // field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find all three views.
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        this.leftLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass applies the margin and both texts.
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
        // 373 matches the id that setViewItem notifies. Any other id returns false.
        if (373 == variableId) {
            setViewItem((com.jalberen.common.bean.ViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never registered as observable, so no field change arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock in one step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewItemModel viewItem = mViewItem;
        java.lang.String viewItemLeftLable = null;
        int dimenLayoutRootLayoutGetResourcesGetDimensionIntDp100 = 0;
        java.lang.String viewItemDefaultHint = null;
        ItemDividerType viewItemDividerType = null;

        // 0x3 covers the model bit 0x1 and the full-refresh bit 0x2. A null model leaves both
        // texts and the divider type null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewItem != null) {
                    // read viewItem.leftLable
                    viewItemLeftLable = viewItem.getLeftLable();
                    // read viewItem.dividerType
                    viewItemDividerType = viewItem.getDividerType();
                    // read viewItem.defaultHint
                    viewItemDefaultHint = viewItem.getDefaultHint();
                }

                // read ViewItemModel.isMarginTop(viewItem.dividerType)
                boolean viewItemIsMarginTopViewItemDividerType = ViewItemModel.isMarginTop(viewItemDividerType);
            // ViewItemModel.isMarginTop is called even when the model is null, in which case it
            // receives a null divider type. In the local copy, 0x8 marks the true branch and 0x4
            // the false branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemIsMarginTopViewItemDividerType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ViewItemModel.isMarginTop(viewItem.dividerType) ? @dimen/dp_10 : @dimen/dp_0
                dimenLayoutRootLayoutGetResourcesGetDimensionIntDp100 = (int) ((viewItemIsMarginTopViewItemDividerType) ? (rootLayout.getResources().getDimension(R.dimen.dp_10)) : (rootLayout.getResources().getDimension(R.dimen.dp_0)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The margin goes through ImageLoader.setMarginTop before both texts are set. A null
            // text leaves its view empty.
            ImageLoader.setMarginTop(this.rootLayout, dimenLayoutRootLayoutGetResourcesGetDimensionIntDp100);
            TextViewBindingAdapter.setText(this.hintView, viewItemDefaultHint);
            TextViewBindingAdapter.setText(this.leftLabelView, viewItemLeftLable);
        }
    }

    @Override
    public void setViewItem(@Nullable ViewItemModel viewItem) {
        // Nothing is registered for observation, so only replacing the model or calling
        // invalidateAll refreshes the row.
        this.mViewItem = viewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        // 373 must match the id that setVariable checks. requestRebind schedules the pass rather
        // than running it.
        super.requestRebind();
    }
    // dirty flags: 0x1 viewItem, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
