/*
 * Abstract binding for the settle card manager fragment layout, exposing a LinearLayout container,
 * a settle button, a card RecyclerView and a SwipeRefreshLayout. It carries no bindable variables,
 * so its only state is the four final view references set once in the constructor. The static
 * inflate and bind methods resolve a binding component, using DataBindingUtil's default when the
 * caller passes none. They then go through ViewDataBinding with fragment_settle_card_manager and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

abstract public class SettleCardManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button settleButton;
    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public SettleCardManagerBinding(Object bindingComponent, View root, int dummyLength,
                                    LinearLayout container, Button settleButton, RecyclerView cardList,
                                    SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, dummyLength);
        this.container = container;
        this.settleButton = settleButton;
        this.cardList = cardList;
        this.swipeRefresh = swipeRefresh;
    }


    @NonNull
    public static SettleCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettleCardManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the form for a fragment's onCreateView: pass the container with attachToRoot
        // false, because the fragment manager adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettleCardManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return (SettleCardManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_card_manager, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SettleCardManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettleCardManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settle_card_manager, null, false,
                bindingComponent);
    }
    public static SettleCardManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettleCardManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view that already exists, for example one that a fragment
        // inflated from fragment_settle_card_manager on its own.
        return (SettleCardManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_settle_card_manager);
    }


}
