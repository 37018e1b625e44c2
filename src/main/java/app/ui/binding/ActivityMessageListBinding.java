/*
 * Binds the activity_message_list layout to a typed object that exposes its RecyclerView and
 * SwipeRefreshLayout. Each factory either attaches to a tree already built from that layout or
 * inflates a new one, and in every case the work falls to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and then call the overload that takes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Both views must already be resolved from the layout by the caller; they are kept as final
     * fields and never replaced.
     */
    public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The view must come from activity_message_list, because the cast in bindWith only succeeds
     * when the library hands back this binding type.
     */
    public static ActivityMessageListBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageListBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityMessageListBinding) ViewDataBinding.bind(component, view, R.layout.activity_message_list);
    }

    /**
     * Creates a detached tree, since no parent ViewGroup is given and attachToRoot is false.
     */
    @androidx.annotation.NonNull
    public static ActivityMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }

    /**
     * With a non-null root, the inflated views take their layout params from it, and attachToRoot
     * true also adds them to it.
     */
    @androidx.annotation.NonNull
    public static ActivityMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }
}
