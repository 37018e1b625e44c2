package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.ResponseModel;

/**
 * Binding base for the notice detail page; subclasses implement setNotice to push mNotice into the
 * title, time, source and content views.
 */
public abstract class NoticeDetailBinding extends ViewDataBinding {

    @b.b.m0
    public final TextView contentView;
    @b.b.m0
    public final View divider;
    @b.b.m0
    public final TextView sourceView;
    @b.b.m0
    public final TextView timeView;
    @b.b.m0
    public final TextView titleView;
    @b.b.m0
    public final WebView webView;
    /**
     * The field is public and written by the subclass setter; assigning it directly does not
     * trigger a rebind.
     */
    @b.m.c_2
    public ResponseModel.NoticeDetial mNotice;

    public NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView
        , TextView sourceView
        , TextView timeView
        , TextView titleView
        , View divider
        , WebView webView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.sourceView = sourceView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.divider = divider;
        this.webView = webView;
    }
    public abstract void setNotice(@b.b.o0 ResponseModel.NoticeDetial Notice);
    @b.b.o0
    public ResponseModel.NoticeDetial getNotice() {
        // Returns the last value set, possibly null before any notice is bound.
        return mNotice;
    }

    public static NoticeDetailBinding bind(@b.b.m0 View view) {
        return bind(view, b.m.m_2.i());
    }@Deprecated
    public static NoticeDetailBinding bind(@b.b.m0 View view, @b.b.o0 Object bindingComponent) {
        return (NoticeDetailBinding)bind(bindingComponent, view, R.layout.activity_notice_detial);
    }
    @b.b.m0
    public static NoticeDetailBinding inflate(@b.b.m0 LayoutInflater inflater) {
        return inflate(inflater, b.m.m_2.i());
    }@b.b.m0
    public static NoticeDetailBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, b.m.m_2.i());
    }@Deprecated
    @b.b.m0
    public static NoticeDetailBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
        return (NoticeDetailBinding)inflateInternal(inflater, R.layout.activity_notice_detial, root, attachToRoot, bindingComponent);
    }@Deprecated
    @b.b.m0
    public static NoticeDetailBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object bindingComponent) {
        // Inflation without a parent leaves layout params from the root tag unapplied until the
        // view is added to a container.
        return (NoticeDetailBinding)inflateInternal(inflater, R.layout.activity_notice_detial, null, false, bindingComponent);
    }
}
