/*
 * Gives typed access to three views of the activity_business_scan layout, a content container, a
 * top container and an image view, and creates the binding either by inflating that layout or by
 * binding a view that is already inflated. The short bind and inflate overloads fetch the default
 * binding component from DataBindingUtil and pass it to the overloads that take a component. Every
 * creation path therefore ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ActivityBusinessScanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivScan;

    /**
     * The base class records the component, the root and the count of observed local fields; the
     * three views arrive already located in the layout and are only stored here.
     */
    public ActivityBusinessScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ConstraintLayout clContent, ImageView ivScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clContent = clContent;
        this.ivScan = ivScan;
    }

    public static ActivityBusinessScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessScanBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityBusinessScanBinding) ViewDataBinding.bind(obj, view, R.layout.activity_business_scan);
    }

    @NonNull
    public static ActivityBusinessScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ActivityBusinessScanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_business_scan, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (ActivityBusinessScanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_business_scan, null, false, obj);
    }
}
