/*
 * Holds typed references to the views of the feedback screen and builds them through static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal for
 * R.layout.activity_feedback. The bind overloads attach to a view that is already inflated from
 * that layout. The one- and three-argument forms fill in DataBindingUtil's default component. A
 * concrete subclass finds the views and passes them to the constructor, which keeps them in final
 * fields so screen code reads them directly instead of looking them up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.xbft.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CancelEditText contentEdit;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout uploadLayout;

    /**
     * The parameter order differs from the field declaration order. It runs: button, the two edit
     * fields, the list, the three layouts, the four labels in order, then the divider. A subclass
     * must pass its views in exactly this sequence.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, CancelEditText contentEdit, EditText contactEdit, RecyclerView imageList
        , LinearLayout imageLayout, LinearLayout uploadLayout, LinearLayout infoLayout, TextView labelOne
        , TextView labelTwo, TextView labelThree, TextView labelFour, View dividerView
    ) {
        // The superclass receives the binding component, the root and the number of observable
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.imageList = imageList;
        this.imageLayout = imageLayout;
        this.uploadLayout = uploadLayout;
        this.infoLayout = infoLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerView = dividerView;
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new hierarchy is added to root. Passing a null root with
        // false gives a detached view whose layout parameters are not taken from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is never attached and must be added to a
        // container by the caller.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the activity_feedback layout, since the layout id passed
        // here decides which binding is built for it.
        return (ActivityFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
