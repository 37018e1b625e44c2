/*
 * Holds four views of layout_guide_layer_common_menu_edit: two icons, a ConstraintLayout container
 * and a title. No bindable variable is declared, so callers set view content directly through
 * these fields. Every inflate and bind form reaches ViewDataBinding with that layout id and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class GuideLayerMenuEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout menuContainer;

    @NonNull
    public final TextView titleText;

    public GuideLayerMenuEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, ConstraintLayout menuContainer,
        TextView titleText) {
        // The superclass is given the root and local field count first. Only then are the view
        // references kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuContainer = menuContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static GuideLayerMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideLayerMenuEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so passing true makes inflateInternal add the
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideLayerMenuEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast to this type relies on the layout id below being mapped to
        // GuideLayerMenuEditBinding.
        return (GuideLayerMenuEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_edit, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GuideLayerMenuEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (GuideLayerMenuEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_layer_common_menu_edit, null, false, bindingComponent);
    }

    public static GuideLayerMenuEditBinding bind(@NonNull View view) {
        // Used when the layout was already inflated elsewhere, for example by a parent layout. No
        // new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideLayerMenuEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuideLayerMenuEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_guide_layer_common_menu_edit);
    }
}
