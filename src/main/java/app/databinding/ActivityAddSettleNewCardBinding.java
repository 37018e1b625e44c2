/*
 * Declares the view holder for the add-settlement-card layout,
 * R.layout.activity_add_settle_new_card. Each public final field references one view of that
 * layout, and four bindable variables carry the screen's state: three Boolean flags and the
 * add-card request parameters. Instances come only from the static inflate and bind methods, which
 * all reach ViewDataBinding with that one layout id. Because the class is abstract, what they
 * return is a concrete subclass. Callers change state through the abstract setters, which that
 * subclass implements, and read it back through the getters, which return the stored fields
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.R;

import com.jalberen.business.model.RequestModel;
import com.jalberen.common.widget.CancelEditText;

public abstract class ActivityAddSettleNewCardBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final CancelEditText cardNoEdit;

    @NonNull
    public final CancelEditText nameEdit;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView eighthLabel;

    @NonNull
    public final View divider;

    /**
     * The flags are boxed Boolean, so each may be null until a setter runs. Unboxing one directly,
     * as in if (getAgreeFlag()), throws NullPointerException when it is null.
     */
    @Bindable
    public Boolean mAgreeFlag;

    @Bindable
    public Boolean mSaveCardFlag;

    @Bindable
    public Boolean mDefaultCardFlag;

    /**
     * Holds the request parameters that the layout binds against; getCardParam returns this field
     * as it is, so it may be null.
     */
    @Bindable
    public RequestModel.AddSettleCardReq.Param mCardParam;

    public ActivityAddSettleNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, CheckBox agreeCheckBox, CancelEditText cardNoEdit
        , CancelEditText nameEdit, ImageView helpImage, LinearLayout firstLayout
        , LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout
        , LinearLayout fifthLayout, LinearLayout sixthLayout, NestedScrollView scrollView
        , RelativeLayout rootLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel
        , TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel
        , TextView eighthLabel, View divider) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.cardNoEdit = cardNoEdit;
        this.nameEdit = nameEdit;
        this.helpImage = helpImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.divider = divider;
    }

    /**
     * The setters are abstract, so the concrete binding decides how a new value is stored and when
     * the views refresh.
     */
    public abstract void setAgreeFlag(@Nullable Boolean agreeFlag);

    public abstract void setSaveCardFlag(@Nullable Boolean saveCardFlag);

    public abstract void setDefaultCardFlag(@Nullable Boolean defaultCardFlag);

    public abstract void setCardParam(@Nullable RequestModel.AddSettleCardReq.Param cardParam);

    @Nullable
    public Boolean getAgreeFlag() {
        return mAgreeFlag;
    }

    @Nullable
    public Boolean getSaveCardFlag() {
        return mSaveCardFlag;
    }

    @Nullable
    public Boolean getDefaultCardFlag() {
        return mDefaultCardFlag;
    }

    @Nullable
    public RequestModel.AddSettleCardReq.Param getCardParam() {
        return mCardParam;
    }

    /**
     * This is the shortest form: it inflates with no parent and no attachment, using the default
     * binding component, and chains through the component overload below.
     */
    @NonNull
    public static ActivityAddSettleNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     * With true, the inflated view is attached to root.
     */
    @NonNull
    public static ActivityAddSettleNewCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddSettleNewCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the next method. The layout id therefore appears
        // only in these calls and in bind.
        return ViewDataBinding.<ActivityAddSettleNewCardBinding>inflateInternal(inflater, R.layout.activity_add_settle_new_card, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddSettleNewCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSettleNewCardBinding>inflateInternal(inflater, R.layout.activity_add_settle_new_card, null, false,
            component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static ActivityAddSettleNewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddSettleNewCardBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast expects the view to be the root of activity_add_settle_new_card. A root from
        // another binding layout yields a different binding class, and the cast fails with
        // ClassCastException.
        return (ActivityAddSettleNewCardBinding)bind(component, view, R.layout.activity_add_settle_new_card);
    }
}
