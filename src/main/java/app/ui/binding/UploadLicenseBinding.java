/*
 * Wraps activity_upload_license and exposes a confirm Button, front and back ImageViews and a
 * RelativeLayout container as final fields. No bindable variable is declared, so callers drive
 * these views directly. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. DataBindingUtil's default
 * component is supplied whenever the caller passes none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class UploadLicenseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout uploadContainer;

    public UploadLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, ImageView frontImage, ImageView backImage,
        RelativeLayout uploadContainer) {
        // The base constructor runs before the four view references are fixed as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.uploadContainer = uploadContainer;
    }

    @NonNull
    public static UploadLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, because the parent is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to UploadLicenseBinding.
        return (UploadLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_license, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (UploadLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_license, null, false, bindingComponent);
    }

    public static UploadLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadLicenseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing activity_upload_license root without creating new views.
        return (UploadLicenseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_upload_license);
    }
}
