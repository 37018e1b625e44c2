/*
 * Binds a notice detail page: one notice object supplies three strings that are written into three
 * text views. setNotice registers the notice for observation in slot 0, sets bit 0x1 and requests
 * a rebind. executeBindings copies and clears the flags, reads content, enable date and title if
 * the notice is non-null, and writes them out. The publisher text, the divider and the web view
 * are mapped but get no bound values here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class NoticeDetailBinding2 extends NoticeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 are the tagged title, source and time views, and index 0 is the scroll
        // root.
        sViewsWithIds.put(R.id.tv_publisher, 4);
        sViewsWithIds.put(R.id.view_msg_divider, 5);
        sViewsWithIds.put(R.id.webView_content, 6);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Bit 0x1 means the notice was set or changed, and 0x2 means a full invalidate. Both are in
     * the 0x3 mask that executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public NoticeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NoticeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the notice.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (WebView) bindings[6]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.sourceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        //在执行绑定之前，即时无效标志和请求新的重新绑定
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 480 is accepted; a value of another type for that id would fail the
        // cast.
        if (480 == variableId) {
            setNotice((ResponseModel.NoticeDetial) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoticeDetail((ResponseModel.NoticeDetial) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoticeDetail(ResponseModel.NoticeDetial NoticeDetail, int fieldId) {
        // Only a whole-object change notification refreshes the views; notifications for single
        // fields return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken as a snapshot, so a setNotice call during the pass leaves 0x1
            // set for the next pass.
            mDirtyFlags = 0;
        }
        ResponseModel.NoticeDetial noticeDetail = mNotice;
        java.lang.String noticeDetailContent = null;
        java.lang.String noticeDetailEnableDate = null;
        java.lang.String noticeDetailTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null notice, all three strings stay null and are written as null, which
                // empties the views.
                if (noticeDetail != null) {
                    // read NoticeDetail.content
                    noticeDetailContent = noticeDetail.getContent();
                    // read NoticeDetail.enableDate
                    noticeDetailEnableDate = noticeDetail.getEnableDate();
                    // read NoticeDetail.title
                    noticeDetailTitle = noticeDetail.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mapping is fixed: titleView gets content, sourceView gets title, and timeView
            // gets the enable date.
            TextViewBindingAdapter.setText(this.titleView, noticeDetailContent);
            TextViewBindingAdapter.setText(this.sourceView, noticeDetailTitle);
            TextViewBindingAdapter.setText(this.timeView, noticeDetailEnableDate);
        }
    }

    @Override
    public void setNotice(@Nullable ResponseModel.NoticeDetial Notice) {
        // Registering slot 0 moves the change listener to the new notice, or to none when it is
        // null.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }
}
