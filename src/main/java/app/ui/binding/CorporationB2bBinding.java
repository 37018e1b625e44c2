/*
 * Declares a data-binding class for the activity_corporation_b2b layout that exposes the layout's
 * web view and offers static ways to get an instance. Each bind or inflate overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component. Those
 * counterparts pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. That concrete subclass supplies the web view through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.LollipopFixedWebView;
import com.jalberen.xbft.R;

public abstract class CorporationB2bBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LollipopFixedWebView webView;

    public CorporationB2bBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LollipopFixedWebView webView
) {
        // The base constructor must run before the view field is set; _localFieldCount is how many
        // observable fields the concrete subclass may register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static CorporationB2bBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the process-wide default component, so callers without a custom
        // DataBindingComponent can bind an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static CorporationB2bBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind wraps an already inflated view and checks it against
        // activity_corporation_b2b; the cast holds only if the binding built for that layout is a
        // subtype of this class.
        return (CorporationB2bBinding)bind(bindingComponent, view, R.layout.activity_corporation_b2b);
    }
    @androidx.annotation.NonNull
    public static CorporationB2bBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@androidx.annotation.NonNull
    public static CorporationB2bBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping the caller's
        // parent and attach choice.
        return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    @androidx.annotation.NonNull
    public static CorporationB2bBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CorporationB2bBinding)inflateInternal(inflater, R.layout.activity_corporation_b2b, root, attachToRoot, bindingComponent);
    }@Deprecated
    @androidx.annotation.NonNull
    public static CorporationB2bBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and was
        // inflated without a parent's layout params.
        return (CorporationB2bBinding)inflateInternal(inflater, R.layout.activity_corporation_b2b, null, false, bindingComponent);
    }
}
