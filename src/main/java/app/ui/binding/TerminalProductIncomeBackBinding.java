/*
 * Binds layout_terminal_product_income_listitem_back to two bindable values, an income detail
 * ListBean and a boxed checked flag, and exposes four TextViews as final fields. inflate builds
 * the views through ViewDataBinding.inflateInternal, and bind wraps an existing root through
 * ViewDataBinding.bind. Both use this layout id, and the shorter overloads supply
 * DataBindingUtil's default component. Both setters are abstract for the subclass to implement,
 * and each getter returns its protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class TerminalProductIncomeBackBinding extends ViewDataBinding {
    @Bindable
    protected ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail;

    @Bindable
    protected Boolean checked;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    public TerminalProductIncomeBackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView typeText, TextView amountText, TextView dateText,
        TextView statusText) {
        // The superclass constructor runs first, then the type, amount, date and status texts are
        // stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @NonNull
    public static TerminalProductIncomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalProductIncomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TerminalProductIncomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout id maps to TerminalProductIncomeBackBinding. Any other
        // mapping fails with ClassCastException.
        return (TerminalProductIncomeBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_back, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TerminalProductIncomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TerminalProductIncomeBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_terminal_product_income_listitem_back, null, false, bindingComponent);
    }

    public static TerminalProductIncomeBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TerminalProductIncomeBackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, without inflating anything new.
        return (TerminalProductIncomeBackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_terminal_product_income_listitem_back);
    }

    public abstract void setIncomeDetail(@Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail);

    @Nullable
    public ResponseModel.FqsIncomeTypeDetailResp.ListBean getIncomeDetail() {
        // Returns the detail the subclass last stored, or null.
        return incomeDetail;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        // Unboxing this result without a null check throws a NullPointerException when nothing was
        // set.
        return checked;
    }
}
