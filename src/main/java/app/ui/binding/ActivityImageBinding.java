/*
 * Gives typed access to the two image views of the activity_image_default layout, an ImageView and
 * a PhotoView, through a binding object that either attaches to an existing view tree or creates
 * one by inflating that layout. Every static factory ends in one of two library calls,
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalberen.xbft.R;

public abstract class ActivityImageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final PhotoView photoView;

    /**
     * The caller hands in views already found in the layout; the superclass keeps the component,
     * the root and the number of observed fields.
     */
    public ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
    }

    /**
     * Attaches to a tree already inflated from activity_image_default; the cast in bindWith fails
     * with ClassCastException unless the library returns an ActivityImageBinding for that view.
     */
    public static ActivityImageBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_default);
    }

    /**
     * Inflates a new tree with no parent, so no parent layout params are applied and the root is
     * not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_default, null, false, component);
    }

    /**
     * Use this overload when the root view needs layout params from root; with attachToRoot true
     * the inflated tree is also added to root.
     */
    @androidx.annotation.NonNull
    public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_default, root, attachToRoot, component);
    }
}
