/*
 * Binds the SIM card complaint record item layout, holding eight text views, a divider view and
 * one bindable ResponseModel.SimCardListResp.ListBean. The item is set through the abstract
 * setSimCard and read back through getSimCard, which returns the stored field. The inflate and
 * bind factories all use R.layout.layout_sim_card_complain_record_item. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.R;

public abstract class SimCardComplainRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    /**
     * Declared as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * Nothing in this class assigns this field, so it reads null until a setter implementation
     * writes an item into it.
     */
    @Bindable
    public ResponseModel.SimCardListResp.ListBean mSimCard;
    /**
     * Each view argument is stored as given, and the super call registers the root view and the
     * local field count.
     */
    public SimCardComplainRecordItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4,
        TextView text5, TextView text6, TextView text7, TextView text8, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.divider = divider;
    }

    /**
     * Abstract; getSimCard returns mSimCard, so an implementation must write that field for later
     * reads to see the new item.
     */
    public abstract void setSimCard(
        @Nullable ResponseModel.SimCardListResp.ListBean simCard);

    @Nullable
    public ResponseModel.SimCardListResp.ListBean getSimCard() {
        // Returns the last stored item or null, without reading anything from the views.
        return mSimCard;
    }

    @NonNull
    public static SimCardComplainRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so most callers can use this overload when inflating the
        // item row into its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimCardComplainRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sim_card_complain_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static SimCardComplainRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimCardComplainRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the row is detached and its root
        // layout_ attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sim_card_complain_record_item, null, false, component);
    }

    public static SimCardComplainRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimCardComplainRecordItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from layout_sim_card_complain_record_item.
        return (SimCardComplainRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_sim_card_complain_record_item);
    }
}
