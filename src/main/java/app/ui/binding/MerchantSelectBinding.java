/*
 * Declares the binding type for the merchant selection screen. It holds the ImageView and the
 * RecyclerView found in that layout and offers static inflate and bind entry points. Every one of
 * them resolves to R.layout.activity_merchant_select through ViewDataBinding and returns the
 * result cast to this type. Overloads without a component argument fall back to DataBindingUtil's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.xbft.R;

public abstract class MerchantSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The view references are set once here and are final; _localFieldCount is forwarded so the
     * base class can size its observable slots.
     */
    public MerchantSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static MerchantSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MerchantSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MerchantSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MerchantSelectBinding>inflateInternal(inflater, R.layout.activity_merchant_select, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MerchantSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MerchantSelectBinding>inflateInternal(inflater, R.layout.activity_merchant_select, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast in the overload below expects a view built
     * from activity_merchant_select.
     */
    public static MerchantSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MerchantSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MerchantSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_merchant_select);
    }
}
