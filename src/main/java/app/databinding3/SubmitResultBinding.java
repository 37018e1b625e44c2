/*
 * Gives typed access to the seven views of the activity_submit_result layout (two buttons, a
 * result icon, a success layout and three texts) and offers static factories that inflate or bind
 * that layout. Each overload without a component argument passes DataBindingUtil's default
 * component to its sibling, and the component-taking versions call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. No bindable variable is declared; a subclass fills
 * the fields and handles rebinding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

/**
 * 相应xml布局中声明的控件
 */
public abstract class SubmitResultBinding extends ViewDataBinding {

    @NonNull
    public final Button finishButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final LinearLayout bindSuccessLayout;

    @NonNull
    public final TextView resultContent;

    @NonNull
    public final TextView customerIdText;

    @NonNull
    public final TextView resultTitle;

    /**
     * The parameter order must match the casts in the subclass. finishButton and continueButton
     * share a type, as do the three TextViews, so a swapped pair compiles but points a field at
     * the wrong view.
     */
    public SubmitResultBinding(Object _bindingComponent, View root, int localFieldCount, Button finishButton, Button continueButton, ImageView resultIcon, LinearLayout bindSuccessLayout, TextView resultContent, TextView customerIdText, TextView resultTitle) {
        super(_bindingComponent, root, localFieldCount);
        this.finishButton = finishButton;
        this.continueButton = continueButton;
        this.resultIcon = resultIcon;
        this.bindSuccessLayout = bindSuccessLayout;
        this.resultContent = resultContent;
        this.customerIdText = customerIdText;
        this.resultTitle = resultTitle;
    }

    @NonNull
    public static SubmitResultBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmitResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the data-binding mapper creating a subclass of this type for
        // activity_submit_result; root and attachToRoot go to the inflater unchanged.
        return (SubmitResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubmitResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached to any hierarchy and receives no
        // parent layout parameters.
        return (SubmitResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_result, null, false, component);
    }

    public static SubmitResultBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SubmitResultBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the view should be this layout's root for the mapper to
        // match it.
        return (SubmitResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_submit_result);
    }
}
