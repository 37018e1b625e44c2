/*
 * Binds the settlement order selection fragment layout. It holds final references to the layout's
 * views, among them a RecyclerView, a SwipeRefreshLayout and a CheckBox, plus one bindable Boolean
 * checked flag. The flag is read through getChecked and written only through the abstract
 * setChecked, which a concrete subclass implements. The factories inflate or bind
 * R.layout.fragment_select_settlement_order, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;

import app.config.R;

public abstract class SelectSettlementOrderBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    /**
     * A plain view reference that is separate from the mChecked variable. This class has no code
     * that keeps the two in step.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Boxed, so null is possible alongside true and false. Nothing in this class assigns it, so it
     * reads null until a setter implementation writes it.
     */
    @Bindable
    public Boolean mChecked;
    /**
     * All eight views are stored exactly as passed, and the super call gives the root view and the
     * local field count to ViewDataBinding.
     */
    public SelectSettlementOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout shadowLayout, CheckBox checkBox, LinearLayout linearLayout,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView firstText,
        TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Abstract; the implementation has to write mChecked for getChecked to return the new value.
     */
    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        // Returns the stored field only. A caller unboxing it into a boolean gets a
        // NullPointerException while it is null.
        return mChecked;
    }

    @NonNull
    public static SelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // In a fragment's onCreateView, passing the container with attachToRoot false lets the
        // fragment manager add the view while the container still supplies the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_settlement_order, root, attachToRoot, component);
    }

    @NonNull
    public static SelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the returned root is detached, so the caller is responsible for adding it
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_settlement_order, null, false, component);
    }

    public static SelectSettlementOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSettlementOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_select_settlement_order.
        return (SelectSettlementOrderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_settlement_order);
    }
}
