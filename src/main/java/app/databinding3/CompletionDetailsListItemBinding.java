/*
 * Typed holder for the views of the completion_details_list_item layout, exposing its background
 * image and title text as final fields. The static inflate and bind overloads all lead into
 * ViewDataBinding with that one layout id. They either inflate the layout fresh or wrap a view
 * that was already inflated. The overloads without a component argument fill in the data binding
 * default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public abstract class CompletionDetailsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete binding with views it has already looked up from the layout; the
     * local field count is passed straight to the base class.
     */
    public CompletionDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBg
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CompletionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompletionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the row to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompletionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.completion_details_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CompletionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the inflated root is returned detached and gets no layout
        // params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.completion_details_list_item, null, false, component);
    }

    public static CompletionDetailsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompletionDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding for the layout id passed here.
        return (CompletionDetailsListItemBinding)ViewDataBinding.bind(component, view, R.layout.completion_details_list_item);
    }
}
