/*
 * Exposes the message detail screen's title, time, content and status text views, a divider and
 * one bindable message model. setMessageDetail is abstract, so the subclass stores the model and
 * schedules the text updates. getMessageDetail returns the protected field that the subclass
 * keeps. The static inflate and bind overloads mirror the feedback binding, all targeting
 * R.layout.activity_message_detial and defaulting the component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ResponseModel.MessageDetial messageDetail;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView timeText, TextView contentText, TextView statusText, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }
    public abstract void setMessageDetail(@Nullable ResponseModel.MessageDetial messageDetail);
    @Nullable
    public ResponseModel.MessageDetial getMessageDetail() {
        // Returns the model reference as stored, or null if none has been set yet.
        return messageDetail;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMessageDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds a detached hierarchy with no parent; the caller adds getRoot() to a container
        // where needed.
        return (ActivityMessageDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detial, null, false, bindingComponent);
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the activity_message_detial layout, because that id decides
        // which binding is created for it.
        return (ActivityMessageDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_message_detial);
    }
}
