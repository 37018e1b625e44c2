/*
 * Binds layout_photo_item to a bindable PictureItem and exposes the frame container, photo image
 * and delete icon as final fields. inflate creates the views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through ViewDataBinding.bind.
 * Both use this layout id, and both add DataBindingUtil's default component in the shorter
 * overloads. setPictureItem is left to the subclass, and getPictureItem returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.PictureItem;
import com.jalberen.xbft.R;

public abstract class PhotoItemBinding extends ViewDataBinding {
    @Bindable
    protected PictureItem pictureItem;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView deleteIcon;

    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, ImageView photoImage, ImageView deleteIcon) {
        // The superclass must be built before these final view fields can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.photoImage = photoImage;
        this.deleteIcon = deleteIcon;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated view to root. With false, root
        // is used only for layout params.
        return (PhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (PhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_item, null, false, bindingComponent);
    }

    public static PhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on an existing layout_photo_item root. A mismatched binding class would fail at
        // the cast.
        return (PhotoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_photo_item);
    }

    public abstract void setPictureItem(@Nullable PictureItem pictureItem);

    @Nullable
    public PictureItem getPictureItem() {
        // Reports the item as last stored by the subclass setter.
        return pictureItem;
    }
}
