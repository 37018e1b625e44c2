/*
 * Declares the typed view holder for the business information layout: a submit button, a set of
 * text views and two bindable inputs, a business detail response and a show-detail flag. The class
 * is abstract; a concrete binding implements the two setters, while the getters return the fields
 * as they are stored. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_business_info layout and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class BusinessInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankBranch;

    @NonNull
    public final TextView tvBankCode;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCapital;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFoundDate;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvIdExpire;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantNo;

    @NonNull
    public final TextView tvOpenerAddr;

    @NonNull
    public final TextView tvOpenerEmail;

    @NonNull
    public final TextView tvOpenerId;

    @NonNull
    public final TextView tvOpenerName;

    @NonNull
    public final TextView tvOpenerPhone;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRegNo;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvScale;

    @NonNull
    public final TextView tvStreet;

    @NonNull
    public final TextView tvTaxNo;

    @NonNull
    public final TextView tvWebsite;

    @NonNull
    public final TextView tvZip;

    @Bindable
    public ResponseModel.BusinessDetialnfoResp mBusinessDetail;

    @Bindable
    public Boolean mShowDetail;

    /**
     * Views arrive by position in an order that differs from the field declarations: the button
     * first, then bank name, merchant name, merchant number and so on. A caller must pass them in
     * exactly this parameter order; swapping two TextView arguments still compiles but routes text
     * to the wrong view.
     */
    public BusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit,
            TextView tvBankName, TextView tvMerchantName, TextView tvMerchantNo, TextView tvPhone, TextView tvAddress,
            TextView tvContact, TextView tvLicense, TextView tvIdCard, TextView tvIdExpire, TextView tvRegion,
            TextView tvCity, TextView tvStreet, TextView tvZip, TextView tvEmail, TextView tvWebsite,
            TextView tvIndustry, TextView tvScale, TextView tvCapital, TextView tvFoundDate, TextView tvRegNo,
            TextView tvTaxNo, TextView tvBankAccount, TextView tvBankBranch, TextView tvBankCode, TextView tvOpenerName,
            TextView tvOpenerPhone, TextView tvOpenerId, TextView tvOpenerAddr, TextView tvOpenerEmail,
            TextView tvRemarks) {
        // _localFieldCount tells the base class how many observable field slots to allocate for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvBankName = tvBankName;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantNo = tvMerchantNo;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvLicense = tvLicense;
        this.tvIdCard = tvIdCard;
        this.tvIdExpire = tvIdExpire;
        this.tvRegion = tvRegion;
        this.tvCity = tvCity;
        this.tvStreet = tvStreet;
        this.tvZip = tvZip;
        this.tvEmail = tvEmail;
        this.tvWebsite = tvWebsite;
        this.tvIndustry = tvIndustry;
        this.tvScale = tvScale;
        this.tvCapital = tvCapital;
        this.tvFoundDate = tvFoundDate;
        this.tvRegNo = tvRegNo;
        this.tvTaxNo = tvTaxNo;
        this.tvBankAccount = tvBankAccount;
        this.tvBankBranch = tvBankBranch;
        this.tvBankCode = tvBankCode;
        this.tvOpenerName = tvOpenerName;
        this.tvOpenerPhone = tvOpenerPhone;
        this.tvOpenerId = tvOpenerId;
        this.tvOpenerAddr = tvOpenerAddr;
        this.tvOpenerEmail = tvOpenerEmail;
        this.tvRemarks = tvRemarks;
    }

    /**
     * Only declared here; the concrete binding supplies the body.
     */
    public abstract void setBusinessDetail(@Nullable ResponseModel.BusinessDetialnfoResp businessDetail);

    @Nullable
    public ResponseModel.BusinessDetialnfoResp getBusinessDetail() {
        return mBusinessDetail;
    }

    public abstract void setShowDetail(@Nullable Boolean showDetail);

    @Nullable
    public Boolean getShowDetail() {
        return mShowDetail;
    }

    @NonNull
    public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The inflate paths end here or in the overload below; the cast holds because
        // inflateInternal builds the binding registered for activity_business_info.
        return (BusinessInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return (BusinessInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_info, null, false, _bindingComponent);
    }

    public static BusinessInfoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view is expected to be the root of an activity_business_info hierarchy, since the
        // lookup is keyed on that layout id.
        return (BusinessInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_business_info);
    }
}
