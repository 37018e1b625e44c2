/*
 * Binds one message entry to a date, a title and a content text, and colors the title by the
 * entry's status. setListItem registers the entry as observed slot 0, sets bit 0x1 and requests a
 * rebind. Later, any pass with bit 0x1 or 0x2 set reads four strings from the entry, compares
 * status with "1" to choose the title color, and writes the texts and the color. The constructor
 * calls invalidateAll, so the first pass runs even before an entry is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public class MessageDetailBindingImpl extends MessageManagerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;

    public MessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then the date, title and content texts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only the local field count of 1. All four views are cast and kept in
        // this class's own fields.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag. It falls within mask 0x3, so it forces the full
                // pass.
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
        // Only variable id 456 is accepted; any other id returns false.
        if (456 == variableId) {
            setListItem((com.jalberen.jkgj.bean.ResponseModel.Message.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.jalberen.jkgj.bean.ResponseModel.Message.ListBean ListItem) {
        // Replaces any entry observed in slot 0, so notifications from the new entry reach
        // onMessageChanged.
        updateRegistration(0, ListItem);
        this.listItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((com.jalberen.jkgj.bean.ResponseModel.Message.ListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties, schedules a pass. A notification for a single
     * property id returns false and leaves the views unchanged.
     */
    private boolean onMessageChanged(com.jalberen.jkgj.bean.ResponseModel.Message.ListBean MessageChanged, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.jalberen.jkgj.bean.ResponseModel.Message.ListBean listItem = this.listItem;
        java.lang.String listItemStatus = null;
        java.lang.String listItemTitle = null;
        java.lang.String listItemContent = null;
        java.lang.String listItemCreateDate = null;
        int viewTitleText = 0;
        boolean listItemStatusEqualsString1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listItem != null) {
                    // read listItem.status
                    listItemStatus = listItem.getStatus();
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                    // read listItem.content
                    listItemContent = listItem.getContent();
                    // read listItem.createDate
                    listItemCreateDate = listItem.getCreateDate();
                }


                // read ("1").equals(listItem.status)
                listItemStatusEqualsString1 = ("1").equals(listItemStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(listItemStatusEqualsString1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("1").equals(listItem.status) ? color_2B2E36 : color_8F949E
                viewTitleText = ((listItemStatusEqualsString1) ? (getColorFromResource(this.titleText, R.color.color_2B2E36)) : (getColorFromResource(this.titleText, R.color.color_8F949E)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, listItemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listItemTitle);
            // The color is written on every full pass together with the texts, so a status change
            // in a rebound entry recolors the title.
            this.titleText.setTextColor(viewTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, listItemContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
        flag 2 (0x4L): ("1").equals(listItem.status) ? color_2B2E36 : color_8F949E, false branch
        flag 3 (0x8L): ("1").equals(listItem.status) ? color_2B2E36 : color_8F949E, true branch
    flag mapping end*/
}
