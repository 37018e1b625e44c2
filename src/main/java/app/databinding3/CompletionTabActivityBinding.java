/*
 * Typed holder for the completion_tab_activity layout, exposing a SlidingTabLayout and a ViewPager
 * as final fields for the screen to wire together. Each static inflate and bind overload resolves
 * to ViewDataBinding with that single layout id. Overloads without a component argument use the
 * data binding default component, so a component set globally reaches every factory here.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.config2.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class CompletionTabActivityBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views the concrete binding has already located; this class only stores them.
     */
    public CompletionTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CompletionTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompletionTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Give a parent with attachToRoot false to get layout params from it without adding the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompletionTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.completion_tab_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CompletionTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.completion_tab_activity, null, false, component);
    }

    public static CompletionTabActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompletionTabActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CompletionTabActivityBinding)ViewDataBinding.bind(component, view, R.layout.completion_tab_activity);
    }
}
