/*
 * Abstract binding for the activity_integral_detail layout that exposes its SlidingTabLayout and
 * NoScrollViewPager as public fields. Every static inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The variants
 * without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The object the library returns is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalberen.common.widget.NoScrollViewPager;
import com.jalberen.xbft.R;

public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores the two views as given. _localFieldCount is forwarded to ViewDataBinding, which sizes
     * its table of observed fields from it.
     */
    public ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout2, NoScrollViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @androidx.annotation.NonNull
    public static ActivityIntegralDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent(), the same one bind(view) uses.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null component is allowed, as the annotation marks; the cast assumes the library
     * returns this layout's binding.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add getRoot() to a container itself.
        return (ActivityIntegralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_detail, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityIntegralDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is not null, LayoutInflater takes layout params from it; with attachToRoot
        // true the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityIntegralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view, using the same default component as the first inflate
     * overload.
     */
    public static ActivityIntegralDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an activity_integral_detail layout, because the layout id
        // passed here tells the library which binding to build.
        return (ActivityIntegralDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_integral_detail);
    }
}
