/*
 * Declares a data-binding class for the activity_notice_detial layout. It exposes the layout's
 * title, time, source and content texts, a divider and a web view, and holds one bindable notice
 * value. A concrete subclass implements setNotice to store the notice and map it onto the views.
 * The static bind and inflate overloads resolve that subclass through ViewDataBinding using this
 * layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class NoticeDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView contentView;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView sourceView;
    @androidx.annotation.NonNull
    public final TextView timeView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final WebView webView;
    /**
     * Holds the notice last passed to setNotice; it stays null until one is set, and getNotice
     * returns it.
     */
    @androidx.databinding.Bindable
    public ResponseModel.NoticeDetial mNotice;

    public NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView
        , TextView sourceView
        , TextView timeView
        , TextView titleView
        , View divider
        , WebView webView
) {
        // Views must be passed in constructor order (content, source, time, title, divider, web
        // view), which differs from the field declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.sourceView = sourceView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.divider = divider;
        this.webView = webView;
    }
    /**
     * Implemented by the concrete subclass, which decides how the notice reaches the views; null
     * is allowed.
     */
    public abstract void setNotice(@androidx.annotation.Nullable ResponseModel.NoticeDetial Notice);
    @androidx.annotation.Nullable
    public ResponseModel.NoticeDetial getNotice() {
        // Returns the stored notice without reading the views.
        return mNotice;
    }

    public static NoticeDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static NoticeDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view, which must come from activity_notice_detial for the cast to
        // hold.
        return (NoticeDetailBinding)bind(bindingComponent, view, R.layout.activity_notice_detial);
    }
    @androidx.annotation.NonNull
    public static NoticeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@androidx.annotation.NonNull
    public static NoticeDetailBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards, keeping the caller's parent and attach flag.
        return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    @androidx.annotation.NonNull
    public static NoticeDetailBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (NoticeDetailBinding)inflateInternal(inflater, R.layout.activity_notice_detial, root, attachToRoot, bindingComponent);
    }@Deprecated
    @androidx.annotation.NonNull
    public static NoticeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (NoticeDetailBinding)inflateInternal(inflater, R.layout.activity_notice_detial, null, false, bindingComponent);
    }
}
