package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

/**
 * Binding base for the jgt page, holding a single scroll-aware web view; all factories use the
 * same layout resource.
 */
public abstract class JgtBinding extends ViewDataBinding {

    @b.b.m0
    public final ScrollConflictWebView webView;

    public JgtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollConflictWebView webView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static JgtBinding bind(@b.b.m0 View view) {
        return bind(view, b.m.m_2.i());
    }@Deprecated
    public static JgtBinding bind(@b.b.m0 View view, @b.b.o0 Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout; a view from any other
        // layout gives a different binding type.
        return (JgtBinding)bind(bindingComponent, view, R.layout.activity_jgt);
    }
    @b.b.m0
    public static JgtBinding inflate(@b.b.m0 LayoutInflater inflater) {
        return inflate(inflater, b.m.m_2.i());
    }@b.b.m0
    public static JgtBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, b.m.m_2.i());
    }@Deprecated
    @b.b.m0
    public static JgtBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
        return (JgtBinding)inflateInternal(inflater, R.layout.activity_jgt, root, attachToRoot, bindingComponent);
    }@Deprecated
    @b.b.m0
    public static JgtBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object bindingComponent) {
        // The view is inflated without a parent, so the caller must attach it.
        return (JgtBinding)inflateInternal(inflater, R.layout.activity_jgt, null, false, bindingComponent);
    }
}
