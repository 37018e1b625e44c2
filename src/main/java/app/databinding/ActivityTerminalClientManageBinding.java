/*
 * Gives typed access to the five views of the activity_terminal_client_manage layout: a container,
 * a list inside a swipe-to-refresh wrapper, and two text views. It declares no bindable variables,
 * so it only saves view lookups. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads first supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public abstract class ActivityTerminalClientManageBinding extends ViewDataBinding{
    @NonNull
    public final RelativeLayout refreshContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    public ActivityTerminalClientManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout refreshContainer, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout, TextView emptyText, TextView countText) {
        // The parent constructor stores the root and the observed-field count before the five
        // final view references are set; those references then stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshContainer = refreshContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }
    @NonNull
    public static ActivityTerminalClientManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTerminalClientManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is inflated with no parent and left unattached, so the caller must add it to a
        // window or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_terminal_client_manage, null, false, bindingComponent);
    }
    public static ActivityTerminalClientManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTerminalClientManageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_terminal_client_manage,
        // because that layout id decides which binding class the lookup produces.
        return (ActivityTerminalClientManageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_terminal_client_manage);
    }
    @NonNull
    public static ActivityTerminalClientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTerminalClientManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_terminal_client_manage, root, attachToRoot, bindingComponent);
    }
}
