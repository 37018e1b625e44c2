/*
 * Declares the binding for the listitem_report_terminal_list layout. It holds a radio button and
 * three text views passed in by a subclass constructor, exposes the bindable report terminal
 * field, and leaves setReportTerminal for the subclass to implement. Every static inflate overload
 * ends in inflateInternal with that layout id. The bind overloads cast the binding the library
 * creates for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.R;

public abstract class ListitemReportTerminalListBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView terminalSnView;
    @NonNull
    public final TextView terminalNameView;
    @NonNull
    public final TextView terminalStatusView;
    /**
     * Holds the value stored by the subclass setter. getReportTerminal returns it as is, and it is
     * null until a value is set.
     */
    @Bindable
    public ResponseModel.ReportTerminal mReportTerminal;

    public ListitemReportTerminalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton _radioButton
        , TextView terminalSnView, TextView terminalNameView, TextView terminalStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = _radioButton;
        this.terminalSnView = terminalSnView;
        this.terminalNameView = terminalNameView;
        this.terminalStatusView = terminalStatusView;
    }

    public abstract void setReportTerminal(@Nullable ResponseModel.ReportTerminal reportTerminal);

    @Nullable
    public ResponseModel.ReportTerminal getReportTerminal() {
        return mReportTerminal;
    }

    @NonNull
    public static ListitemReportTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemReportTerminalListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemReportTerminalListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemReportTerminalListBinding>inflateInternal(inflater, R.layout.listitem_report_terminal_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListitemReportTerminalListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Passes a null root and false, so no parent layout parameters are applied and the caller
        // must add the returned root view itself.
        return ViewDataBinding.<ListitemReportTerminalListBinding>inflateInternal(inflater, R.layout.listitem_report_terminal_list, null, false, component);
    }

    public static ListitemReportTerminalListBinding bind(@NonNull View view) {
        // Binds a view already inflated from listitem_report_terminal_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemReportTerminalListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ListitemReportTerminalListBinding)bind(component, view, R.layout.listitem_report_terminal_list);
    }
}
