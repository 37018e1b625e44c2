package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding for R.layout.activity_coupon_explain, which exposes no views or variables beyond the
 * base class.
 */
public abstract class CouponExplainBinding extends ViewDataBinding {
    public CouponExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @b.b.m0
    public static CouponExplainBinding inflate(@b.b.m0 LayoutInflater inflater) {
        // The no-component overloads fall back to the default component from b.m.m_2.i().
        return inflate(inflater, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static CouponExplainBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
        // With no parent and attachToRoot false, the inflated layout is left unattached.
        return (CouponExplainBinding)Z(inflater, R.layout.activity_coupon_explain, null, false, component);
    }

    @b.b.m0
    public static CouponExplainBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static CouponExplainBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root,
            boolean attachToRoot, @b.b.o0 Object component) {
        return (CouponExplainBinding)Z(inflater, R.layout.activity_coupon_explain, root, attachToRoot, component);
    }

    public static CouponExplainBinding bind(@b.b.m0 View view) {
        return bind(view, b.m.m_2.i());
    }

    @Deprecated
    public static CouponExplainBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
        // bind wraps a view that already exists and must have been inflated from
        // activity_coupon_explain.
        return (CouponExplainBinding)l(component, view, R.layout.activity_coupon_explain);
    }
}
