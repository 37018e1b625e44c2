/*
 * Holds typed references to the tab strip and pager of the activity_certified_increase layout, so
 * callers use them without looking views up by id. The static factories either inflate that layout
 * or wrap a view already inflated from it. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the work
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.config.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityCertifiedIncreaseBinding extends ViewDataBinding{
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    public ActivityCertifiedIncreaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout, ViewPager viewPager) {
        // The super constructor records the root view and the observed-field count first; the two
        // view references are set only after it returns and stay fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout params come
        // from no container; the caller must add it somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certified_increase, null, false, bindingComponent);
    }
    public static ActivityCertifiedIncreaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertifiedIncreaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityCertifiedIncreaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_certified_increase);
    }
    @NonNull
    public static ActivityCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCertifiedIncreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certified_increase, root, attachToRoot, bindingComponent);
    }
}
