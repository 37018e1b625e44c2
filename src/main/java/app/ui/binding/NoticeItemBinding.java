/*
 * Shows one announcement list entry: its creation date and its title, with the title written into
 * two text views. setNoticeItem stores the item, sets flag 0x1 and requests a rebind.
 * executeBindings calls both getters whenever that bit or the full-rebind bit 0x2 is set and
 * writes all three views together. The item is not registered as an observable, so changes inside
 * an item already set do not refresh the views; setting the item again does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

public class NoticeItemBinding extends LayoutAnnouncementListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id table. All four slots come from the root and the three views tagged for
     * binding, found in slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleTextSecondary;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no view arguments and zero observable slots, so this class keeps its own
        // view fields and assigns them below from fixed slots.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // titleTextSecondary is filled from the same title getter as titleText.
        this.titleTextSecondary = (android.widget.TextView) bindings[3];
        this.titleTextSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit from the mapping table. The mask 0x3 in executeBindings
            // includes it, so the first pass fills all three views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 456 is the variable id for the notice item. Other ids return false.
        if (456 == variableId) {
            setNoticeItem((ResponseModel.NoticeList.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeItem(@Nullable ResponseModel.NoticeList.ListBean NoticeItem) {
        // There is no updateRegistration call, so only this setter triggers a refresh.
        this.mNoticeItem = NoticeItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String noticeItemCreateDate = null;
        java.lang.String noticeItemTitle = null;
        ResponseModel.NoticeList.ListBean noticeItem = this.mNoticeItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the date and title null, which clears all three views on the
                // next pass.
                if (noticeItem != null) {
                    // read noticeItem.createDate
                    noticeItemCreateDate = noticeItem.getCreateDate();
                    // read noticeItem.title
                    noticeItemTitle = noticeItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, noticeItemCreateDate);
            TextViewBindingAdapter.setText(this.titleText, noticeItemTitle);
            TextViewBindingAdapter.setText(this.titleTextSecondary, noticeItemTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
