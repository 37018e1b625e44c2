package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

/**
 * Base binding for the message list layout. It holds the list and its pull-to-refresh container.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {

    @b.b.m0
    public final RecyclerView recyclerView;

    @b.b.m0
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityMessageListBinding bind(@b.b.m0 View view) {
        return bindWith(view, b.m.m_2.i());
    }

    @Deprecated
    public static ActivityMessageListBinding bindWith(@b.b.m0 View view, @b.b.o0 Object component) {
        // The view must have been inflated from the message list layout, or the cast to this type
        // fails.
        return (ActivityMessageListBinding) ViewDataBinding.bind(component, view, R.layout.activity_message_list);
    }

    @b.b.m0
    public static ActivityMessageListBinding inflate(@b.b.m0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static ActivityMessageListBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
        // Inflates without a parent. Layout parameters from the root element are not applied until
        // the view is added to a parent.
        return (ActivityMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }

    @b.b.m0
    public static ActivityMessageListBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static ActivityMessageListBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
        // When attachToRoot is true, root must be non-null for the view to be added to it.
        return (ActivityMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }
}
