/*
 * Holds typed references to six views of the activity_hand_input_sn layout and offers static
 * factories that inflate or bind that layout through the androidx data binding base class. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component-taking variants. Those variants call bind or inflateInternal with this layout id and
 * cast the result to this type. The class is abstract and declares no bound expressions, so a
 * concrete subclass supplies the view instances to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ActivityHandInputSnBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView hintText;


    /**
     * Passes the component, root and localFieldCount on to ViewDataBinding and keeps each view in
     * its final field; a subclass must pass the views in this parameter order.
     */
    public ActivityHandInputSnBinding(Object component, View root, int localFieldCount
        , Button actionButton
        , ImageView iconView
        , EditText inputField
        , TextView titleText
        , TextView contentText
        , TextView hintText
    ) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
    }

    /**
     * Binds a root view that was already inflated, using the default component; the root is
     * expected to come from activity_hand_input_sn, since that layout id is what bind is given.
     */
    public static ActivityHandInputSnBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHandInputSnBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type; a different
        // binding class would fail here with ClassCastException.
        return (ActivityHandInputSnBinding) bind(bindingComponent, view, R.layout.activity_hand_input_sn);
    }

    /**
     * Inflates the layout without a parent by delegating with the default component.
     */
    @NonNull
    public static ActivityHandInputSnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params to the inflated root; attachToRoot true also adds the root
     * to that parent, false leaves it detached.
     */
    @NonNull
    public static ActivityHandInputSnBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHandInputSnBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same cast assumption as in bindViewWithComponent, applied to the freshly inflated
        // layout.
        return (ActivityHandInputSnBinding) inflateInternal(inflater, R.layout.activity_hand_input_sn, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHandInputSnBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return (ActivityHandInputSnBinding) inflateInternal(inflater, R.layout.activity_hand_input_sn, null, false, bindingComponent);
    }



}
