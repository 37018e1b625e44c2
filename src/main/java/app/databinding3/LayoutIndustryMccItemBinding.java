/*
 * Holds the LinearLayout root, the tvMcc text view and a bindable TypeModel for the
 * layout_industry_mcc_item layout. A concrete subclass passes the views to the constructor and
 * implements setTypeModel, while getTypeModel only returns mTypeModel. The bind and inflate
 * overloads default the component to DataBindingUtil.getDefaultComponent() and pass this layout id
 * to ViewDataBinding.bind or inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.common.bean.TypeModel;

import app.config2.R;

public abstract class LayoutIndustryMccItemBinding extends ViewDataBinding {
    /**
     * The subclass passes this in alongside tvMcc; both fields are final and set only in the
     * constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvMcc;
    /**
     * Null until setTypeModel runs; getTypeModel reflects only what the setTypeModel
     * implementation stores here.
     */
    @Bindable
    public TypeModel mTypeModel;

    /**
     * LinearLayout and TextView are distinct types, so the two view arguments cannot be swapped
     * without a compile error.
     */
    public LayoutIndustryMccItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, TextView tvMcc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvMcc = tvMcc;
    }

    public static LayoutIndustryMccItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIndustryMccItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutIndustryMccItemBinding) bind(component, view, R.layout.layout_industry_mcc_item);
    }

    @NonNull
    public static LayoutIndustryMccItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutIndustryMccItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIndustryMccItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_industry_mcc_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutIndustryMccItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutIndustryMccItemBinding) inflateInternal(inflater, R.layout.layout_industry_mcc_item, null, false, component);
    }

    /**
     * Each implementation decides how the model reaches tvMcc; this class only declares the
     * setter.
     */
    public abstract void setTypeModel(@Nullable TypeModel typeModel);

    @Nullable
    public TypeModel getTypeModel() {
        return mTypeModel;
    }
}
