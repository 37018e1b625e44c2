/*
 * Typed holder for the activity_enterprise_signature layout, exposing all eight id-mapped views as
 * final fields. These are a PaintView, an ImageView, three ShadowLayout containers and three
 * TextViews. The static inflate and bind overloads reach ViewDataBinding with that single layout
 * id. Overloads lacking a component argument fill in the data binding default component before
 * delegating.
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

import com.lihang.ShadowLayout;
import com.jalberen.common.widget.PaintView;

public abstract class EnterpriseSignatureBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout btnClear;
    @NonNull
    public final ShadowLayout btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final PaintView paintView;
    @NonNull
    public final ShadowLayout slTopHint;
    @NonNull
    public final TextView txtClearPress;
    @NonNull
    public final TextView txtConfirmPress;
    @NonNull
    public final TextView txtSearchPress;

    /**
     * Parameters arrive in alphabetical field order, not in the order the views sit in the layout.
     * The concrete binding must therefore pass its array slots to match these positions.
     */
    public EnterpriseSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout btnClear
        , ShadowLayout btnConfirm
        , ImageView ivClose
        , PaintView paintView
        , ShadowLayout slTopHint
        , TextView txtClearPress
        , TextView txtConfirmPress
        , TextView txtSearchPress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.paintView = paintView;
        this.slTopHint = slTopHint;
        this.txtClearPress = txtClearPress;
        this.txtConfirmPress = txtConfirmPress;
        this.txtSearchPress = txtSearchPress;
    }

    @NonNull
    public static EnterpriseSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterpriseSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent can be given here with attachToRoot false to size the layout from it without
        // attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnterpriseSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_signature, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EnterpriseSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise_signature, null, false, component);
    }

    public static EnterpriseSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EnterpriseSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from this layout; the cast relies on the runtime
        // creating the binding for this layout id.
        return (EnterpriseSignatureBinding)ViewDataBinding.bind(component, view, R.layout.activity_enterprise_signature);
    }
}
