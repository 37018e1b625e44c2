/*
 * Gives typed access to a layout made of a SlidingTabLayout and a ViewPager, and creates instances
 * from R.layout.activity_auth_magnetic_card. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The class is abstract, so the object returned is a subclass that the data
 * binding library picks for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.R;

public abstract class ActivityAuthMagneticCardBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * The two view references are fixed at construction. A subclass passes the views it found in
     * the inflated tree, and _localFieldCount tells the base class how many observable fields to
     * track.
     */
    public ActivityAuthMagneticCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @androidx.annotation.NonNull
    public static ActivityAuthMagneticCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was set, so callers
        // that never configure a component still get a binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityAuthMagneticCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ((ActivityAuthMagneticCardBinding)androidx.databinding.ViewDataBinding.<ActivityAuthMagneticCardBinding>inflateInternal(inflater, R.layout.activity_auth_magnetic_card, root, attachToRoot, component));
    }
    @androidx.annotation.NonNull
    public static ActivityAuthMagneticCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityAuthMagneticCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // With no parent, the layout is inflated detached (root null, attachToRoot false), so
            // layout params come from the layout file alone and the caller must add the root view
            // itself.
            return ((ActivityAuthMagneticCardBinding)androidx.databinding.ViewDataBinding.<ActivityAuthMagneticCardBinding>inflateInternal(inflater, R.layout.activity_auth_magnetic_card,  null, false, component));
    }
    public static ActivityAuthMagneticCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthMagneticCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library resolves the binding from the view's tag together with this layout id, so
        // the view must have been inflated from activity_auth_magnetic_card.
        return (ActivityAuthMagneticCardBinding)bind(component, view, R.layout.activity_auth_magnetic_card);
    }
}
