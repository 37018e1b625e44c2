/*
 * Fills a message-list row from one MessageBean. setMessageBean stores the bean, sets bit 0x1 and
 * requests a rebind, and executeBindings copies the type text, the latest title and the
 * unread-count text into three text views and shows or hides the count. The bean is not observed,
 * so onFieldChange always returns false, and later changes inside the same bean appear only after
 * another set or an invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;

public class MessageItemBinding extends MessageDefaultItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_msg_icon has an id but no expression; mapping it to slot 4 lets the superclass
        // receive it as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_msg_icon, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageTypeView;
    @NonNull
    public final android.widget.TextView latestTitleView;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the bound text views and 4 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any updateRegistration call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Three views stay in this class: the root and the type and title text views; contentText
        // belongs to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTypeView = (android.widget.TextView) bindings[2];
        this.messageTypeView.setTag(null);
        this.latestTitleView = (android.widget.TextView) bindings[3];
        this.latestTitleView.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x2 set, which the 0x3 mask covers, so the first pass
        // writes every view even with no bean.
        invalidateAll();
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
        // Only id 456 is accepted and routed to setMessageBean; other ids return false.
        if (456 == variableId) {
            setMessageBean((com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMessageBean(@Nullable com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp.MessageBean MessageBean) {
        this.mMessageBean = MessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 456 is the same id that setVariable accepts.
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setter racing with this
            // pass marks work for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String messageBeanUnReadNumTextMessageBeanGetUnReadNumText = null;
        int messageBeanShowUnReadNumIntViewVISIBLEViewINVISIBLE = 0;
        java.lang.String messageBeanLatestTitleMessageBeanLatestTitle = null;
        com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp.MessageBean messageBean = this.mMessageBean;
        boolean messageBeanShowUnReadNum = false;
        java.lang.String messageBeanMessageTypeTextMessageBeanMessageTypeText = null;

        // 0x3 joins the bean bit and the invalidate bit, and both lead to the same full rewrite
        // because every view depends only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the defaults: null texts and showUnReadNum false, which hides
                // the count.
                if (messageBean != null) {
                    // read messageBean.unReadNumText
                    messageBeanUnReadNumTextMessageBeanGetUnReadNumText = messageBean.getUnReadNumText();
                    // read messageBean.showUnReadNum()
                    messageBeanShowUnReadNum = messageBean.showUnReadNum();
                    // read messageBean.latestTitle()
                    messageBeanLatestTitleMessageBeanLatestTitle = messageBean.latestTitle();
                    // read messageBean.messageTypeText()
                    messageBeanMessageTypeTextMessageBeanMessageTypeText = messageBean.messageTypeText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageBeanShowUnReadNum) {
                            dirtyFlags |= 0x8L;
                }
                else {
                            dirtyFlags |= 0x4L;
                }
            }


                // read messageBean.showUnReadNum() ? View.VISIBLE : View.INVISIBLE
                messageBeanShowUnReadNumIntViewVISIBLEViewINVISIBLE = ((messageBeanShowUnReadNum) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageTypeView, messageBeanMessageTypeTextMessageBeanMessageTypeText);
            TextViewBindingAdapter.setText(this.latestTitleView, messageBeanLatestTitleMessageBeanLatestTitle);
            // contentText receives the unread-count text; when showUnReadNum is false it turns
            // INVISIBLE, so it keeps its layout space, unlike GONE.
            TextViewBindingAdapter.setText(this.contentText, messageBeanUnReadNumTextMessageBeanGetUnReadNumText);
            this.contentText.setVisibility(messageBeanShowUnReadNumIntViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBean
        flag 1 (0x2L): null
        flag 2 (0x4L): messageBean.showUnReadNum() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): messageBean.showUnReadNum() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
