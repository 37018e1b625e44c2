/*
 * Declares the binding type for the pattern config screen. It holds a Switch, a title TextView and
 * a bindable Boolean visible value, and it exposes static inflate and bind entry points that
 * resolve to R.layout.activity_pattern_config. Setting visible goes through the abstract
 * setVisible, and getVisible returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class PatternConfigBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchView;
    @NonNull
    public final TextView titleView;
    /**
     * The Boolean is boxed, so it can be null until something assigns it; getVisible returns it
     * unchanged.
     */
    @Bindable
    public Boolean mVisible;
    public PatternConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switchView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
    }
    public abstract void setVisible(@Nullable java.lang.Boolean Visible);
    @Nullable
    public java.lang.Boolean getVisible() {
        return mVisible;
    }
    @NonNull
    public static PatternConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a parent with attachToRoot false lets the parent supply layout params without adding
     * the view to it.
     */
    @NonNull
    public static PatternConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PatternConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PatternConfigBinding>inflateInternal(inflater, R.layout.activity_pattern_config, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PatternConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PatternConfigBinding>inflateInternal(inflater, R.layout.activity_pattern_config, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component; the cast below expects a view
     * from activity_pattern_config.
     */
    public static PatternConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternConfigBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (PatternConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_pattern_config);
    }
}
