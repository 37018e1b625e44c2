/*
 * Exposes the eight views of the activity_enterprise_electronic_protocol layout as final fields,
 * among them a ProgressWebView, a ShadowLayout hint area, label and flag texts and an action
 * button. Static factories inflate or bind that layout. Overloads without a component argument
 * pass DataBindingUtil's default component to their siblings, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. No binding
 * variable is declared; a subclass supplies the views and the rebind logic.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalberen.common.widget.ProgressWebView;

import app.config2.R;

/**
 * 相应xml布局中声明的控件
 */
public abstract class EnterpriseProtocolBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout protocolStatusLayout;

    @NonNull
    public final ShadowLayout topHintLayout;

    @NonNull
    public final TextView inputText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView requireFlagText;

    @NonNull
    public final TextView searchPressText;

    @NonNull
    public final ProgressWebView webView;

    /**
     * The argument order must match the subclass's casts from its bindings array. Four of the
     * views are TextViews, so swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    public EnterpriseProtocolBinding(Object _bindingComponent, View root, int localFieldCount, Button actionButton, LinearLayout protocolStatusLayout, ShadowLayout topHintLayout, TextView inputText, TextView labelText, TextView requireFlagText, TextView searchPressText, ProgressWebView webView) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.protocolStatusLayout = protocolStatusLayout;
        this.topHintLayout = topHintLayout;
        this.inputText = inputText;
        this.labelText = labelText;
        this.requireFlagText = requireFlagText;
        this.searchPressText = searchPressText;
        this.webView = webView;
    }

    @NonNull
    public static EnterpriseProtocolBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnterpriseProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnterpriseProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged; the cast succeeds only if the
        // data-binding mapper builds a subclass of this type for this layout id.
        return (EnterpriseProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_electronic_protocol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EnterpriseProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root is detached, and the inflater
        // applies no parent layout parameters to it.
        return (EnterpriseProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_electronic_protocol, null, false, component);
    }

    public static EnterpriseProtocolBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EnterpriseProtocolBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated; the view passed should be the root of this
        // layout so the mapper can match it.
        return (EnterpriseProtocolBinding) ViewDataBinding.bind(component, view, R.layout.activity_enterprise_electronic_protocol);
    }
}
