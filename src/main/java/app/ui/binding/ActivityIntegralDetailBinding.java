package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;

/**
 * Base binding for the integral detail screen that only holds the tab layout and the pager.
 */
public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
    @b.b.m0
    public final SlidingTabLayout tabLayout;
    @b.b.m0
    public final NoScrollViewPager viewPager;

    public ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout2, NoScrollViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @b.b.m0
    public static ActivityIntegralDetailBinding inflate(@b.b.m0 LayoutInflater inflater) {
        // Uses the default component returned by b.m.m_2.i(), the same one bind(view) uses.
        return inflate(inflater, b.m.m_2.i());
    }

    @b.b.m0
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityIntegralDetailBinding) ViewDataBinding.Z(inflater, R.layout.activity_integral_detail, null, false, component);
    }

    @b.b.m0
    public static ActivityIntegralDetailBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m_2.i());
    }

    @b.b.m0
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
        return (ActivityIntegralDetailBinding) ViewDataBinding.Z(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
    }

    public static ActivityIntegralDetailBinding bind(@b.b.m0 View view) {
        return bind(view, b.m.m_2.i());
    }

    @Deprecated
    public static ActivityIntegralDetailBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
        // Binds an already inflated view and casts the result, so the view must come from
        // activity_integral_detail.
        return (ActivityIntegralDetailBinding) ViewDataBinding.l(component, view, R.layout.activity_integral_detail);
    }
}
