package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

/**
 * Binding base for the settings page; its one variable, switchState, is applied by the subclass's
 * setSwitchState.
 */
public abstract class SettingBinding extends ViewDataBinding {

    @b.b.m0
    public final TextView actionView;
    @b.b.m0
    public final TextView amountView;
    @b.b.m0
    public final TextView descView;
    @b.b.m0
    public final TextView hintView;
    @b.b.m0
    public final TextView labelView;
    @b.b.m0
    public final TextView nameView;
    @b.b.m0
    public final LinearLayout rootLayout;
    @b.b.m0
    public final Switch switchView;
    @b.m.c_2
    public Boolean mSwitchState;

    /**
     * The parameter order differs from the field order, so the generated subclass must pass views
     * in exactly this sequence.
     */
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
    public abstract void setSwitchState(@b.b.o0 Boolean SwitchState);
    @b.b.o0
    public Boolean getSwitchState() {
        // Reads the stored value only; it does not query the switch's current checked state.
        return mSwitchState;
    }

    public static SettingBinding bind(@b.b.m0 View view) {
        return bind(view, b.m.m_2.i());
    }@Deprecated
    public static SettingBinding bind(@b.b.m0 View view, @b.b.o0 Object bindingComponent) {
        return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
    @b.b.m0
    public static SettingBinding inflate(@b.b.m0 LayoutInflater inflater) {
        return inflate(inflater, b.m.m_2.i());
    }@b.b.m0
    public static SettingBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, b.m.m_2.i());
    }@Deprecated
    @b.b.m0
    public static SettingBinding inflateInto(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object bindingComponent) {
        // With attachToRoot true the view is added to root and the binding is still returned for
        // it.
        return (SettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }@Deprecated
    @b.b.m0
    public static SettingBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object bindingComponent) {
        return (SettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
}
