package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Base binding of the listitem_report_terminal layout: its views, in the order ReportTerminalBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ReportTerminalItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.ReportTerminal mReportTerminal;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView tvSnLabel;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView tvTimeLabel;

  protected ReportTerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView1,
      android.widget.TextView tvSnLabel,
      android.widget.TextView textView3,
      android.widget.TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.tvSnLabel = tvSnLabel;
    this.textView3 = textView3;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Nullable
  public ResponseModel.ReportTerminal getReportTerminal() {
    return mReportTerminal;
  }

  public abstract void setReportTerminal(@Nullable ResponseModel.ReportTerminal ReportTerminal);

  @NonNull
  public static ReportTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportTerminalItemBinding>inflateInternal(inflater, R.layout.listitem_report_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReportTerminalItemBinding bind(@NonNull View view) {
    return (ReportTerminalItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_report_terminal);
  }
}
