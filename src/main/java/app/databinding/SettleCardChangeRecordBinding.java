/*
 * Abstract binding for the settle card change record screen, exposing its record RecyclerView and
 * SwipeRefreshLayout and nothing bindable. Callers get an instance in one of two ways: by
 * inflating activity_settle_card_change_record, with or without a parent, or by binding a view
 * that already came from that layout. Every overload that omits a component reads
 * DataBindingUtil.getDefaultComponent() and forwards, so only the deprecated overloads actually
 * reach ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

abstract public class SettleCardChangeRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Only stores the two views; the superclass handles the root view and dummyLength.
     */
    public SettleCardChangeRecordBinding(Object bindingComponent, View root, int dummyLength,
                                         RecyclerView recordList, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, dummyLength);
        this.recordList = recordList;
        this.swipeRefresh = swipeRefresh;
    }


    @NonNull
    public static SettleCardChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettleCardChangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettleCardChangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (SettleCardChangeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_card_change_record, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SettleCardChangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false. The
        // screen's root comes back detached, and its own layout_ attributes are not applied
        // because there is no parent to build parameters from.
        return (SettleCardChangeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settle_card_change_record, null, false,
                bindingComponent);
    }
    public static SettleCardChangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettleCardChangeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SettleCardChangeRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settle_card_change_record);
    }


}
