/*
 * Keeps references to the button, two image views, relative layout and hint text of the
 * activity_upload_preview layout. UploadPreviewBindingImpl finds these views by id and passes them
 * to the constructor, whose parameter order must match that call. The static factories default the
 * component to DataBindingUtil.getDefaultComponent() and hand this layout id to
 * ViewDataBinding.bind or inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.R;

public abstract class ActivityUploadPreviewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUploadPreview;
    @NonNull
    public final ImageView ivUploadAdd;
    @NonNull
    public final ImageView ivUploadImage;
    @NonNull
    public final RelativeLayout rlUploadPreview;
    @NonNull
    public final TextView tvUploadHint;

    /**
     * Parameters are positional, so a subclass that swaps the two ImageView arguments still
     * compiles but puts ivUploadAdd and ivUploadImage on the wrong views, because both share one
     * type.
     */
    public ActivityUploadPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnUploadPreview, ImageView ivUploadAdd,
            ImageView ivUploadImage, RelativeLayout rlUploadPreview, TextView tvUploadHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUploadPreview = btnUploadPreview;
        this.ivUploadAdd = ivUploadAdd;
        this.ivUploadImage = ivUploadImage;
        this.rlUploadPreview = rlUploadPreview;
        this.tvUploadHint = tvUploadHint;
    }

    public static ActivityUploadPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from activity_upload_preview; the cast narrows
        // the base-class result.
        return (ActivityUploadPreviewBinding) bind(component, view, R.layout.activity_upload_preview);
    }

    @NonNull
    public static ActivityUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, so callers pass only the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_upload_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUploadPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUploadPreviewBinding) inflateInternal(inflater, R.layout.activity_upload_preview, null, false, component);
    }
}
