package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.common.widget.LollipopFixedWebView;
import com.jalberen.xbft.R;

/**
 * Binding base for the corporate B2B page, exposing only its web view; the static helpers bind or
 * inflate the same layout.
 */
public abstract class CorporationB2bBinding extends ViewDataBinding {

    @b.b.m0
    public final LollipopFixedWebView webView;

    public CorporationB2bBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LollipopFixedWebView webView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static CorporationB2bBinding bind(@b.b.m0 View view) {
        // The one-argument forms pass the default binding component so callers need not supply
        // one.
        return bind(view, b.m.m_2.i());
    }@Deprecated
    public static CorporationB2bBinding bind(@b.b.m0 View view, @b.b.o0 Object bindingComponent) {
        return (CorporationB2bBinding)bind(bindingComponent, view, R.layout.activity_corporation_b2b);
    }
    @b.b.m0
    public static CorporationB2bBinding inflate(@b.b.m0 LayoutInflater inflater) {
        return inflate(inflater, b.m.m_2.i());
    }@b.b.m0
    public static CorporationB2bBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, b.m.m_2.i());
    }@Deprecated
    @b.b.m0
    public static CorporationB2bBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
        return (CorporationB2bBinding)inflateInternal(inflater, R.layout.activity_corporation_b2b, root, attachToRoot, bindingComponent);
    }@Deprecated
    @b.b.m0
    public static CorporationB2bBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object bindingComponent) {
        // Passing a null parent and false means the view is inflated detached, with no parent
        // layout params applied.
        return (CorporationB2bBinding)inflateInternal(inflater, R.layout.activity_corporation_b2b, null, false, bindingComponent);
    }
}
