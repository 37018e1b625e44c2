/*
 * Abstract data binding for the activity_card_certified_update layout. It holds that layout's
 * submit button, scroll container, twelve label TextViews and six divider Views as final fields,
 * and one bindable customer card list value. Every static inflate and bind factory passes that
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default
 * component when no component is given. The result is cast to this abstract type, so the object
 * actually built must be a concrete subclass that implements setCustomerCardList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;

public abstract class CardCertifiedUpdateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final TextView tvLabel9;
    @NonNull
    public final TextView tvLabel10;
    @NonNull
    public final TextView tvLabel11;
    @NonNull
    public final TextView tvLabel12;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    // variables
    @Bindable
    public ResponseModel.CustomerCardListResp mCustomerCardList;

    /**
     * Stores each view reference exactly as it is passed, so the argument order must match the
     * field order. _localFieldCount goes to ViewDataBinding, which uses it to size its table of
     * observed objects.
     */
    public CardCertifiedUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , NestedScrollView scrollContent
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
        , TextView tvLabel9
        , TextView tvLabel10
        , TextView tvLabel11
        , TextView tvLabel12
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.scrollContent = scrollContent;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }
    /**
     * The subclass decides how a new value is stored and rebound. getCustomerCardList only reads
     * mCustomerCardList, so it returns null until something assigns that field.
     */
    public abstract void setCustomerCardList(@Nullable ResponseModel.CustomerCardListResp CustomerCardList);
    @Nullable
    public ResponseModel.CustomerCardListResp getCustomerCardList() {
        return mCustomerCardList;
    }
    @NonNull
    public static CardCertifiedUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument deprecated overload, with the process-wide default
        // DataBindingComponent filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardCertifiedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached and gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCertifiedUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it. The cast
        // holds only while that layout's generated binding is a CardCertifiedUpdateBinding.
        return (CardCertifiedUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_certified_update, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CardCertifiedUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add binding.getRoot() to a
        // hierarchy itself.
        return (CardCertifiedUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_certified_update, null, false, component);
    }
    public static CardCertifiedUpdateBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of activity_card_certified_update.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardCertifiedUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class by the layout id. The cast relies on the
        // view coming from that layout.
        return (CardCertifiedUpdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_certified_update);
    }
}
