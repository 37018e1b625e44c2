/*
 * Declares the typed views and the one bindable merchant variable of the
 * listitem_merchant_trade_summary layout, and leaves the setter for that variable abstract for a
 * subclass. The bind and inflate overloads that take no component look up the default one from
 * DataBindingUtil. They pass it to the overloads that take a component, which call
 * ViewDataBinding.bind or inflateInternal with the list item layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class MerchantTradeSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout layoutRoot;

    @Bindable
    public ResponseModel.MerchantListResp.MerchantDataListBean mMerchant;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvName;

    public MerchantTradeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RelativeLayout layoutRoot, TextView tvName, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.tvAmount = tvAmount;
    }

    public static MerchantTradeSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantTradeSummaryBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MerchantTradeSummaryBinding) ViewDataBinding.bind(obj, view, R.layout.listitem_merchant_trade_summary);
    }

    @NonNull
    public static MerchantTradeSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, pass the list as the parent with attachToParent false, so the row gets the
     * parent's layout params without being added to it.
     */
    @NonNull
    public static MerchantTradeSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MerchantTradeSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (MerchantTradeSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.listitem_merchant_trade_summary, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static MerchantTradeSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MerchantTradeSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.listitem_merchant_trade_summary, null, false, obj);
    }

    /**
     * Returns the field directly, so it stays null until a subclass's setMerchant assigns it.
     */
    @Nullable
    public ResponseModel.MerchantListResp.MerchantDataListBean getMerchant() {
        return this.mMerchant;
    }

    /**
     * Has no body, so how the merchant reaches ivIcon, tvName and tvAmount depends entirely on the
     * subclass that bind or inflate returns.
     */
    public abstract void setMerchant(@Nullable ResponseModel.MerchantListResp.MerchantDataListBean merchantDataListBean);
}
