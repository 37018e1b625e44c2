/*
 * Binds the activity_collection_result layout to three bindable values, amount, msg and selected,
 * and exposes four of its views as final fields. Inflation and binding both go through
 * ViewDataBinding with that layout id. The shorter overloads only add DataBindingUtil's default
 * component. Each setter is abstract and left to the subclass, and each getter returns the
 * matching protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class CollectionResultBinding extends ViewDataBinding {
    @Bindable
    protected String amount;

    @Bindable
    protected String msg;

    @Bindable
    protected Boolean selected;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView timeText;

    public CollectionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleText, TextView amountText, TextView timeText) {
        // The superclass constructor runs first, and then the four views are stored in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    @NonNull
    public static CollectionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, but supplies the default component and then
        // defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the inflated root takes its layout params
        // from that parent but is not added to it.
        return (CollectionResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_result, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CollectionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Because the parent is null, the root's layout attributes have no parent to resolve
        // against.
        return (CollectionResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_result, null, false, bindingComponent);
    }

    public static CollectionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CollectionResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_collection_result);
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getAmount() {
        // Returns whatever the subclass setter last stored, or null before the first assignment.
        return amount;
    }

    public abstract void setMsg(@Nullable String msg);

    @Nullable
    public String getMsg() {
        return msg;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        // Callers that unbox this value must check for null first, or they get a
        // NullPointerException.
        return selected;
    }
}
