package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalberen.xbft.R;

/**
 * Base binding for the image screen layout. It holds a plain image view and a zoomable photo view.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {

    @b.b.m0
    public final ImageView imageView;

    @b.b.m0
    public final PhotoView photoView;

    /**
     * The views are passed in already resolved by the subclass from its bindings array.
     */
    public ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
    }

    public static ActivityImageBinding bind(@b.b.m0 View view) {
        return bindWith(view, b.m.m_2.i());
    }

    @Deprecated
    public static ActivityImageBinding bindWith(@b.b.m0 View view, @b.b.o0 Object component) {
        // The layout id must match the view being bound, or the cast to this type fails.
        return (ActivityImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_default);
    }

    @b.b.m0
    public static ActivityImageBinding inflate(@b.b.m0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static ActivityImageBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 Object component) {
        // Inflates without a parent and without attaching, then uses the given component.
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_default, null, false, component);
    }

    @b.b.m0
    public static ActivityImageBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m_2.i());
    }

    @Deprecated
    @b.b.m0
    public static ActivityImageBinding inflate(@b.b.m0 LayoutInflater inflater, @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_default, root, attachToRoot, component);
    }
}
