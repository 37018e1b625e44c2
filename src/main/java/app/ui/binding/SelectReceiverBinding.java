/*
 * Wraps activity_select_receiver and exposes two RecyclerViews, a SwipeRefreshLayout and an
 * empty-hint TextView as final fields. No bindable variable exists, so all content is set through
 * these view fields. Each inflate overload arrives at ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload arrives at ViewDataBinding.bind. The shorter forms add
 * DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class SelectReceiverBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView receiverList;

    @NonNull
    public final RecyclerView selectList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyHint;

    public SelectReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView receiverList, RecyclerView selectList, SwipeRefreshLayout refreshLayout,
        TextView emptyHint) {
        // The superclass is set up first, then the four view references are assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.receiverList = receiverList;
        this.selectList = selectList;
        this.refreshLayout = refreshLayout;
        this.emptyHint = emptyHint;
    }

    @NonNull
    public static SelectReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the parent to null and attachToRoot to false through the component-taking form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectReceiverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the given parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectReceiverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id is mapped to SelectReceiverBinding.
        return (SelectReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_receiver, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SelectReceiverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes have no parent to be resolved against.
        return (SelectReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_receiver, null, false, bindingComponent);
    }

    public static SelectReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectReceiverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated activity_select_receiver root and creates no new views.
        return (SelectReceiverBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_receiver);
    }
}
