/*
 * Declares a data-binding class for the activity_setting layout. It exposes a switch, six text
 * views and the root linear layout, and holds one bindable switch state. A concrete subclass
 * implements setSwitchState to store the state and reflect it in the views. Static bind and
 * inflate overloads forward to ViewDataBinding with this layout id, substituting DataBindingUtil's
 * default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class SettingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView actionView;
    @androidx.annotation.NonNull
    public final TextView amountView;
    @androidx.annotation.NonNull
    public final TextView descView;
    @androidx.annotation.NonNull
    public final TextView hintView;
    @androidx.annotation.NonNull
    public final TextView labelView;
    @androidx.annotation.NonNull
    public final TextView nameView;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final Switch switchView;
    /**
     * The switch state is a boxed Boolean, so besides true and false it may be null before
     * anything is set.
     */
    @androidx.databinding.Bindable
    public Boolean mSwitchState;

    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch switchView
        , TextView labelView
        , LinearLayout rootLayout
        , TextView nameView
        , TextView amountView
        , TextView descView
        , TextView hintView
        , TextView actionView
) {
        // The eight views are assigned from constructor arguments in the order switch, label,
        // root, name, amount, description, hint, action; a subclass must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.amountView = amountView;
        this.descView = descView;
        this.hintView = hintView;
        this.actionView = actionView;
    }
    /**
     * Implemented by the concrete subclass; null is permitted.
     */
    public abstract void setSwitchState(@androidx.annotation.Nullable Boolean SwitchState);
    @androidx.annotation.Nullable
    public Boolean getSwitchState() {
        // Returns the stored state as is, which may be null.
        return mSwitchState;
    }

    public static SettingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static SettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must have been inflated from activity_setting for
        // the cast to succeed.
        return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate with the default component, which inflates
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@androidx.annotation.NonNull
    public static SettingBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is added; the parent and attach flag are passed through unchanged.
        return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (SettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }@Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and unparented.
        return (SettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
}
