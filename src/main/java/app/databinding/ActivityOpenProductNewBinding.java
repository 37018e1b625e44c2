/*
 * Exposes the views of the activity_open_product_new layout together with six bindable variables
 * that the layout's expressions read. The views include two CancelEditText inputs, front and back
 * images, a product RecyclerView and seven labels. Each variable has a concrete getter that
 * returns the protected field and an abstract setter, so a concrete subclass decides how setting a
 * value marks bindings dirty and refreshes views. Instances come from the static inflate and bind
 * factories, which differ in whether the layout is inflated anew or an existing view is wrapped,
 * and in whether the default or an explicit binding component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

import com.jalberen.common.bean.RequestModel;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.widget.CancelEditText;

public abstract class ActivityOpenProductNewBinding extends ViewDataBinding{
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CancelEditText idCardNoEdit;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CancelEditText terminalSnEdit;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final TextView label5Text;
    @NonNull
    public final TextView label6Text;
    @NonNull
    public final TextView label7Text;
    @NonNull
    public final View divider;
    /**
     * The variables start null and change only through the setters; the Bindable annotation lets
     * layout expressions observe them through property-change notifications.
     */
    @Bindable
    protected String idCardNo;
    @Bindable
    protected UserInfoBean userInfo;
    @Bindable
    protected RequestModel.CreateMerchantReq.Param createMerchantParam;
    @Bindable
    protected String terminalSn;
    @Bindable
    protected String productType;
    @Bindable
    protected String customerType;
    public ActivityOpenProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, CheckBox agreeCheckBox, ConstraintLayout contentLayout
        , CancelEditText idCardNoEdit, ImageView frontImage, ImageView backImage
        , LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout
        , RecyclerView productList, TextView titleText, TextView subtitleText
        , CancelEditText terminalSnEdit, TextView label1Text, TextView label2Text
        , TextView label3Text, TextView label4Text, TextView label5Text, TextView label6Text
        , TextView label7Text, View divider) {
        // The super call must come first; the twenty-one view references are then stored and are
        // final, so a binding always points at the views of the one layout instance it was built
        // from.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.idCardNoEdit = idCardNoEdit;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.productList = productList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.terminalSnEdit = terminalSnEdit;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
        this.label7Text = label7Text;
        this.divider = divider;
    }
    /**
     * Abstract, so storing the value, flagging the affected bindings and requesting a rebind are
     * left to the concrete subclass; the getter below only reads the field and returns null until
     * a setter has stored something.
     */
    public abstract void setCustomerType(@Nullable String customerType);
    @Nullable
    public String getCustomerType() {
        return customerType;
    }
    public abstract void setIdCardNo(@Nullable String idCardNo);
    @Nullable
    public String getIdCardNo() {
        return idCardNo;
    }
    public abstract void setProductType(@Nullable String productType);
    @Nullable
    public String getProductType() {
        return productType;
    }
    public abstract void setTerminalSn(@Nullable String terminalSn);
    @Nullable
    public String getTerminalSn() {
        return terminalSn;
    }
    public abstract void setCreateMerchantParam(@Nullable RequestModel.CreateMerchantReq.Param createMerchantParam);
    @Nullable
    public RequestModel.CreateMerchantReq.Param getCreateMerchantParam() {
        return createMerchantParam;
    }
    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
    @Nullable
    public UserInfoBean getUserInfo() {
        return userInfo;
    }
    /**
     * Shortest factory: passes DataBindingUtil's default component, which is null unless one was
     * registered, to the two-argument overload.
     */
    @NonNull
    public static ActivityOpenProductNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpenProductNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached and the caller has to attach
        // it, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_product_new, null, false, bindingComponent);
    }
    public static ActivityOpenProductNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenProductNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating one; the layout id passed here
        // selects which binding class is produced, so the view must come from
        // activity_open_product_new.
        return (ActivityOpenProductNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_open_product_new);
    }
    @NonNull
    public static ActivityOpenProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpenProductNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets the root's layout params be built from that container even when
        // attachToRoot is false; with true the root is also added to it during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_product_new, root, attachToRoot, bindingComponent);
    }
}
