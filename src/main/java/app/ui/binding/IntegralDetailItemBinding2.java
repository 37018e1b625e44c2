/*
 * Shows one points-detail row from a ListItem: creation time, rule name, a coloured point value,
 * and an expiry date whose visibility the item decides. Five dirty bits track what changed: bit 1
 * the item itself; bits 2, 4, 8 and 16 the property ids 527, 529, 210 and 277 reported by the
 * observed item; and bit 32 a full refresh from invalidateAll. executeBindings combines each
 * property bit with 32 and 1 to choose which fields to reread and which views to update, so one
 * property change touches only its own view. Colour and visibility are recomputed only when a new
 * item is set or a full refresh is asked for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

public class IntegralDetailItemBinding2 extends IntegralDetailItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because every view this binding keeps is tagged in the layout, so mapBindings fills all
     * five slots from the tags.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    public final RelativeLayout itemLayout;

    @androidx.annotation.NonNull
    public final TextView pointValueText;

    @androidx.annotation.NonNull
    public final TextView expiryDateText;
    /**
     * Bit set described above, read and cleared by executeBindings under synchronized(this).
     */
    public long dirtyFlags;

    public IntegralDetailItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    /**
     * Slots 3 and 1 go to the superclass; the 1 after root is the single observed slot, which
     * holds the list item.
     */
    public IntegralDetailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (TextView) bindings[3],
            (TextView) bindings[1]
        );
        // -1 is replaced by 32 in invalidateAll at the end of this constructor, which forces a
        // full first bind.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.itemLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        this.pointValueText = (TextView) bindings[2];
        this.pointValueText.setTag((Object) null);
        this.expiryDateText = (TextView) bindings[4];
        this.expiryDateText.setTag((Object) null);
        this.label.setTag((Object) null);
        this.value.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (371 != variableId) {
            return false;
        }
        setListItem((ResponseModel.IntegralDetailResp.ListItem) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeListItem((ResponseModel.IntegralDetailResp.ListItem) object, fieldId);
    }

    private boolean onChangeListItem(ResponseModel.IntegralDetailResp.ListItem listItem, int fieldId) {
        // Example: property id 529 raises bit 4, which lies only in mask 37, so executeBindings
        // rereads pointVal and sets pointValueText while the colour, visibility and other texts
        // stay untouched. Any id not listed here returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 527) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 529) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 210) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId != 277) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String createTime;
        String expiryDate;
        String pointVal;
        int pointColor;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResponseModel.IntegralDetailResp.ListItem listItem = this.mListItem;
        int visibility = View.VISIBLE;
        String pointRuleName = null;
        // 63 covers all six bits. Each mask below is 32 plus 1 plus one property bit, so a full
        // refresh or a new item rereads every field.
        if ((63 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 41) != 0 && listItem != null) {
                createTime = listItem.createTime;
            } else {
                createTime = null;
            }
            expiryDate = (dirtyFlags2 & 49) != 0 && listItem != null ? listItem.getExpiryDate() : null;
            pointVal = (dirtyFlags2 & 37) != 0 && listItem != null ? listItem.pointVal : null;
            if ((dirtyFlags2 & 35) != 0 && listItem != null) {
                pointRuleName = listItem.pointRuleName;
            }
            // Mask 33 carries no property bit, so colour and visibility change only on a new item
            // or a full refresh; with a null item, visibility keeps its start value View.VISIBLE.
            if ((dirtyFlags2 & 33) != 0) {
                int pointColorValue;
                if (listItem != null) {
                    pointColorValue = listItem.getPointColor();
                    visibility = listItem.getExpiryDateVisibility();
                } else {
                    pointColorValue = 0;
                }
                // The stored value is turned into a colour through the context. With a null item
                // it is 0, so no resource lookup is made.
                pointColor = pointColorValue != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), pointColorValue) : 0;
            } else {
                pointColor = 0;
                // The visibility is View.VISIBLE here, so a missing item leaves the expiry text
                // shown.
                visibility = View.VISIBLE;
            }
        } else {
            expiryDate = null;
            pointVal = null;
            createTime = null;
            pointRuleName = null;
            pointColor = 0;
            visibility = View.VISIBLE;
        }
        // Colour and visibility are written together; with a null item setTextColor receives 0.
        if ((dirtyFlags2 & 33) != 0) {
            this.pointValueText.setTextColor(pointColor);
            this.expiryDateText.setVisibility(visibility);
        }
        // Each text below is written only when its own property bit, a new item or a full refresh
        // is present.
        if ((dirtyFlags2 & 37) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointValueText, pointVal);
        }
        if ((49 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateText, expiryDate);
        }
        // label shows createTime, and value shows pointRuleName under mask 35.
        if ((dirtyFlags2 & 41) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, createTime);
        }
        if ((dirtyFlags2 & 35) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, pointRuleName);
        }
    }

    /**
     * Registers the new item in slot 0, which drops the listener on the previous item, then raises
     * bit 1 so that every field is reread. notifyPropertyChanged reports id 371 to observers of
     * this binding.
     */
    @Override // app.ui.binding.IntegralDetailItemBinding
    public void setListItem(@androidx.annotation.Nullable ResponseModel.IntegralDetailResp.ListItem listItem) {
        updateRegistration(0, listItem);
        this.mListItem = listItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
}
