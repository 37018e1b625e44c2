/*
 * Binds the Bluetooth list screen layout, keeping final references to its animation, list and text
 * views. The inflate and bind factories all resolve to R.layout.activity_bluetooth_list. The calls
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.config.R;

public abstract class BluetoothListBinding extends ViewDataBinding {
    /**
     * Typed as LottieAnimationView, so callers can start, stop or change the animation through
     * this reference without looking the view up.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * The views arrive already resolved from the inflated hierarchy. The constructor only keeps
     * them, which is why each field can be final and marked non-null.
     */
    public BluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, RecyclerView recyclerView, TextView text1, TextView text2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static BluetoothListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so a binding made here shares whatever component
        // DataBindingUtil holds globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BluetoothListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bluetooth_list, root, attachToRoot, component);
    }

    @NonNull
    public static BluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BluetoothListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and the caller must place it,
        // for example as an activity's content view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bluetooth_list, null, false, component);
    }

    public static BluetoothListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_bluetooth_list.
        return (BluetoothListBinding)ViewDataBinding.bind(component, view, R.layout.activity_bluetooth_list);
    }
}
