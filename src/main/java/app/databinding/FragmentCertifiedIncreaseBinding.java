/*
 * Binds the fragment_certified_increase layout, giving typed references to a button container, a
 * submit button, and a list inside a swipe-to-refresh wrapper. With no bindable variables, its
 * factories only inflate or wrap the layout. The one-argument inflate and bind and the
 * three-argument inflate add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.R;

public abstract class FragmentCertifiedIncreaseBinding extends ViewDataBinding{
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    public FragmentCertifiedIncreaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer, Button submitButton, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout) {
        // The views are assigned after the parent constructor has registered the root; all four
        // are final and marked non-null.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FragmentCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certified_increase, null, false, bindingComponent);
    }
    public static FragmentCertifiedIncreaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertifiedIncreaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentCertifiedIncreaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_certified_increase);
    }
    @NonNull
    public static FragmentCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a container as root and attachToRoot false, the root gets layout params from that
        // container but is not added to it; passing true adds it during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form, so a change of layout id
        // has to be made in both places.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certified_increase, root, attachToRoot, bindingComponent);
    }
}
