/*
 * Binds the layout_exception_merchant_item layout and one bindable Boolean named enabled. The
 * layout holds a ShadowLayout, top and bottom ConstraintLayouts, an arrow image, a nested
 * RecyclerView and seven labels. The setter is abstract and the getter only returns the field, so
 * a concrete subclass applies the value to the views. The factories inflate the layout, optionally
 * into a parent, or wrap an existing view, and the overloads without a component argument pass
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

import com.lihang.ShadowLayout;

public abstract class LayoutExceptionMerchantItemBinding extends ViewDataBinding{
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final TextView label5Text;
    @NonNull
    public final TextView label6Text;
    @NonNull
    public final TextView label7Text;
    /**
     * A boxed Boolean has three states: null until set, then true or false. Layout expressions
     * that read it have to handle the null case.
     */
    @Bindable
    protected Boolean enabled;
    public LayoutExceptionMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout shadowLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout
        , ImageView arrowImage, RecyclerView recyclerView, TextView label1Text
        , TextView label2Text, TextView label3Text, TextView label4Text, TextView label5Text
        , TextView label6Text, TextView label7Text) {
        // The parent constructor registers the root before the twelve final view references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.arrowImage = arrowImage;
        this.recyclerView = recyclerView;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
        this.label7Text = label7Text;
    }
    /**
     * Accepts null as well as true or false; what the views show for each value is decided by the
     * concrete subclass and the layout expressions.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
    @NonNull
    public static LayoutExceptionMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExceptionMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_exception_merchant_item, null, false, bindingComponent);
    }
    public static LayoutExceptionMerchantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutExceptionMerchantItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutExceptionMerchantItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_exception_merchant_item);
    }
    @NonNull
    public static LayoutExceptionMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root receives layout params generated by that
        // parent but is not added to it, which is the form a RecyclerView adapter needs for its
        // item views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutExceptionMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_exception_merchant_item, root, attachToRoot, bindingComponent);
    }
}
