/*
 * Declares the view references and the inflate and bind entry points for the
 * open_the_product_activity layout, plus one bindable int, currentIndex, whose setter is abstract.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.common.widget.CancelEditText;

public abstract class OpenProductActivityBinding extends ViewDataBinding {
    @Bindable
    protected int currentIndex;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout formPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CancelEditText inputField;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * views in exactly this order. Swapping two views of the same type still compiles but binds
     * the wrong view.
     */
    public OpenProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, CheckBox agreeCheckBox, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ImageView backIcon, ImageView closeIcon, ImageView helpIcon, ImageView arrowIcon, LinearLayout infoPanel, LinearLayout formPanel, LinearLayout actionPanel, TextView titleText, TextView subtitleText, TextView labelOne, TextView labelTwo, TextView labelThree, CancelEditText inputField, TextView hintText, TextView errorText) {
        // The local field count tells the base class how many observable fields will be
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.arrowIcon = arrowIcon;
        this.infoPanel = infoPanel;
        this.formPanel = formPanel;
        this.actionPanel = actionPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @NonNull
    public static OpenProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and the new view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for open_the_product_activity being this type;
        // otherwise it throws ClassCastException.
        return (OpenProductActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_the_product_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OpenProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenProductActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_the_product_activity, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static OpenProductActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenProductActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpenProductActivityBinding) ViewDataBinding.bind(component, view, R.layout.open_the_product_activity);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Being abstract, the setter leaves it to a subclass to store the index and refresh any views.
     */
    public abstract void setCurrentIndex(int currentIndex);
}
