/*
 * Declares a data-binding class for the activity_jgt layout that exposes its scroll-handling web
 * view and gives static ways to obtain an instance. Overloads without a component use
 * DataBindingUtil's default component and forward to the versions that take one. Those versions
 * give the layout id to ViewDataBinding, which builds and returns the concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.ScrollConflictWebView;
import com.jalberen.xbft.R;

public abstract class JgtBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ScrollConflictWebView webView;

    public JgtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollConflictWebView webView
) {
        // The base constructor runs first, with the number of observable fields the concrete
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static JgtBinding bind(@androidx.annotation.NonNull View view) {
        // Supplies the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static JgtBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the binding made for
        // activity_jgt extends this class.
        return (JgtBinding)bind(bindingComponent, view, R.layout.activity_jgt);
    }
    @androidx.annotation.NonNull
    public static JgtBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This forwards to the deprecated two-argument inflate, which inflates detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@androidx.annotation.NonNull
    public static JgtBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    @androidx.annotation.NonNull
    public static JgtBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (JgtBinding)inflateInternal(inflater, R.layout.activity_jgt, root, attachToRoot, bindingComponent);
    }@Deprecated
    @androidx.annotation.NonNull
    public static JgtBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, inflated without parent
        // layout params.
        return (JgtBinding)inflateInternal(inflater, R.layout.activity_jgt, null, false, bindingComponent);
    }
}
