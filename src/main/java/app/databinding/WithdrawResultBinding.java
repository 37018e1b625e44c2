/*
 * Abstract binding for the withdrawal result screen, exposing eighteen views and seven bindable
 * values. The views are two ShadowLayouts, a status icon, a ConstraintLayout and fourteen text
 * views. The values are a result description, a success flag, bank name, card number, title, date
 * and amount. Values reach the screen through the abstract setters, which a concrete subclass
 * implements, while each getter only returns the field as last stored. Because success is a
 * Boolean rather than a boolean, it can be null as well as true or false. The factories inflate or
 * bind activity_withdraw_result, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import app.R;

abstract public class WithdrawResultBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowCard;
    @NonNull
    public final ShadowLayout shadowButton;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardNoText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView footerText;

    /**
     * Eighteen views follow the three leading arguments, and fourteen of them are TextViews, so
     * type checks cannot catch two swapped neighbours; callers must match the order of the fields.
     */
    public WithdrawResultBinding(Object bindingComponent, View root, int dummyLength,
                                 ShadowLayout shadowCard, ShadowLayout shadowButton, ImageView statusIcon,
                                 ConstraintLayout contentLayout, TextView amountText, TextView bankNameText,
                                 TextView cardNoText, TextView titleText, TextView dateText, TextView timeText,
                                 TextView valueText, TextView labelText, TextView noteText, TextView feeText,
                                 TextView totalText, TextView hintText, TextView tipText, TextView footerText) {
        super(bindingComponent, root, dummyLength);
        this.shadowCard = shadowCard;
        this.shadowButton = shadowButton;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.bankNameText = bankNameText;
        this.cardNoText = cardNoText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.footerText = footerText;
    }

    @Bindable
    public String resultDesc;
    @Bindable
    public Boolean success;
    @Bindable
    public String bankName;
    @Bindable
    public String cardNo;
    @Bindable
    public String title;
    @Bindable
    public String date;
    @Bindable
    public String amount;


    public abstract void setResultDesc(@Nullable String resultDesc);
    /**
     * Takes a Boolean, so a caller may pass null; any code that unboxes getSuccess() to a plain
     * boolean then throws NullPointerException.
     */
    public abstract void setSuccess(@Nullable Boolean success);
    public abstract void setBankName(@Nullable String bankName);
    public abstract void setCardNo(@Nullable String cardNo);
    public abstract void setTitle(@Nullable String title);
    public abstract void setDate(@Nullable String date);
    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getResultDesc() {
        return resultDesc;
    }
    @Nullable
    public Boolean getSuccess() {
        return success;
    }
    @Nullable
    public String getBankName() {
        return bankName;
    }
    @Nullable
    public String getCardNo() {
        return cardNo;
    }
    @Nullable
    public String getTitle() {
        return title;
    }
    @Nullable
    public String getDate() {
        return date;
    }
    @Nullable
    public String getAmount() {
        return amount;
    }

    @NonNull
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // The root and attachToRoot pair follows LayoutInflater: a non-null root with attachToRoot
        // true adds the screen to root, while false uses root only for layout parameters.
        return (WithdrawResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_result, root, attachToRoot,
                bindingComponent);
    }
    @NonNull
    @Deprecated
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WithdrawResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_result, null, false,
                bindingComponent);
    }
    public static WithdrawResultBinding bind(@NonNull View view) {
        // Use this when activity_withdraw_result is already inflated, to get typed access to its
        // views without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WithdrawResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_withdraw_result);
    }


}
