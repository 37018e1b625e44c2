/*
 * Holds typed references to the six views of the activity_elect_protocol layout, among them a
 * PDFView and two arrow images, plus one bindable CFCAInfoResp value, and offers static factories
 * that inflate or bind that layout. Overloads without a component argument pass DataBindingUtil's
 * default component to their siblings, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass fills the fields through the
 * constructor and implements setCfcaInfo.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;

/**
 * 相应xml布局中声明的控件
 */
public abstract class ElectProtocolBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowProtocol;

    @NonNull
    public final ImageView arrowSign;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PDFView pdfWeb;

    @NonNull
    public final RelativeLayout protocolLayout;

    @NonNull
    public final RelativeLayout signLayout;

    @Bindable
    protected ResponseModel.CFCAInfoResp cfcaInfo;

    /**
     * localFieldCount is how many observable slots the subclass registers. The views arrive
     * already looked up from the inflated tree, and their order must match the subclass's casts
     * from its bindings array.
     */
    public ElectProtocolBinding(Object _bindingComponent, View root, int localFieldCount, ImageView arrowProtocol, ImageView arrowSign, LinearLayout contentLayout, PDFView pdfWeb, RelativeLayout protocolLayout, RelativeLayout signLayout) {
        super(_bindingComponent, root, localFieldCount);
        this.arrowProtocol = arrowProtocol;
        this.arrowSign = arrowSign;
        this.contentLayout = contentLayout;
        this.pdfWeb = pdfWeb;
        this.protocolLayout = protocolLayout;
        this.signLayout = signLayout;
    }

    /**
     * Implementations store the value in cfcaInfo and request a rebind; null is accepted.
     */
    public abstract void setCfcaInfo(@Nullable ResponseModel.CFCAInfoResp cfcaInfo);

    @Nullable
    public ResponseModel.CFCAInfoResp getCfcaInfo() {
        return cfcaInfo;
    }

    @NonNull
    public static ElectProtocolBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElectProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElectProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged; the cast depends on the data-binding
        // mapper creating a subclass of this type for activity_elect_protocol.
        return (ElectProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elect_protocol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ElectProtocolBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root is detached, and the caller must
        // add it to a hierarchy.
        return (ElectProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elect_protocol, null, false, component);
    }

    public static ElectProtocolBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ElectProtocolBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a tree that is already inflated instead of inflating one; the view should be the
        // root of activity_elect_protocol so the mapper can match it.
        return (ElectProtocolBinding) ViewDataBinding.bind(component, view, R.layout.activity_elect_protocol);
    }
}
