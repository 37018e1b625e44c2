/*
 * Binds one message list entry: a title, a creation date, a body text, and a view shown only for
 * status "1". setMessageItem stores and observes the entry and sets bit 0x1. A whole-object change
 * from the entry sets the same bit, and invalidateAll sets 0x2. executeBindings reads the entry's
 * fields, picks the title or the content for the body view by the notice flag, and writes the four
 * views together.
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

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class MessageItemBinding2 extends LayoutMessageAllItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both ids map above the root (slot 0) and the four bound text views (slots 1 to 4), so
        // the array needs 7 slots.
        sViewsWithIds.put(R.id.iv_msg_icon, 5);
        sViewsWithIds.put(R.id.img_type, 6);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView createDateView;
    @NonNull
    public final TextView contentView;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot that setMessageItem fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.content.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.createDateView = (TextView) bindings[3];
        this.createDateView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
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
        if (456 == variableId) {
            setMessageItem((ResponseModel.Message.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable ResponseModel.Message.ListBean MessageItem) {
        // Registering first moves the listener from the previous entry to this one, so only the
        // current entry's changes reach onFieldChange.
        updateRegistration(0, MessageItem);
        this.messageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.Message.ListBean messageItem = this.messageItem;
        boolean messageItemNotice = false;
        java.lang.String messageItemTitle = null;
        java.lang.String messageItemStatus = null;
        java.lang.String messageItemCreateDate = null;
        java.lang.String messageItemContent = null;
        boolean messageItemStatusEqualsVstr1 = false;
        int messageItemStatusEqualsVstr1ViewGONE = 0;

        // Example: with a null entry, notice stays false and status stays null. The content view
        // is then GONE, and title, date and body all receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageItem != null) {
                    // read messageItem.notice
                    messageItemNotice = messageItem.isNotice();
                    // read messageItem.title
                    messageItemTitle = messageItem.getTitle();
                    // read messageItem.status
                    messageItemStatus = messageItem.getStatus();
                    // read messageItem.createDate
                    messageItemCreateDate = messageItem.getCreateDate();
                }


                // read messageItem.notice
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x10 (notice false) is OR'd into the local copy and later gates the read
                    // of the content field. The content getter therefore runs only when the body
                    // will show it.
                    if (messageItemNotice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null status skips equals and counts as not "1", which leaves the content view
                // GONE.
                if (messageItemStatus != null) {
                    // read messageItem.status.equals("1")
                    messageItemStatusEqualsVstr1 = messageItemStatus.equals("1");
                }
                // These two bits are recorded only locally, and no later step tests 0x4 or 0x8.
                // Visibility comes from the boolean directly.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (messageItemStatusEqualsVstr1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read messageItem.status.equals("1") ? View.VISIBLE : View.GONE
                messageItemStatusEqualsVstr1ViewGONE = ((messageItemStatusEqualsVstr1) ? (View.VISIBLE) : (View.GONE));
        }
        // read messageItem.notice ? messageItem.title : messageItem.content
        java.lang.String messageItemStatusEqualsVstr1Content = null;
        // Example: an entry with notice true sets 0x20 rather than 0x10, so getContent is skipped
        // and the body view shows the title. With notice false, the content is read and shown
        // instead.
        if ((dirtyFlags & 0x10L) != 0) {
            if (messageItem != null) {
                // read messageItem.content
                messageItemContent = messageItem.getContent();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (messageItemNotice) {
                    messageItemStatusEqualsVstr1Content = messageItemTitle;
            }
            else {
                    messageItemStatusEqualsVstr1Content = messageItemContent;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // content is the parent's view, and its visibility follows status. contentView is a
            // separate field that receives the text chosen above.
            this.content.setVisibility(messageItemStatusEqualsVstr1ViewGONE);
            TextViewBindingAdapter.setText(this.titleView, messageItemTitle);
            TextViewBindingAdapter.setText(this.createDateView, messageItemCreateDate);
            TextViewBindingAdapter.setText(this.contentView, messageItemStatusEqualsVstr1Content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ResponseModel.Message.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(ResponseModel.Message.ListBean MessageItem, int fieldId) {
        // Only fieldId 0, the whole-object change signal, marks bit 0x1. Changes to a single
        // property return false and are not shown until the entry is set again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
