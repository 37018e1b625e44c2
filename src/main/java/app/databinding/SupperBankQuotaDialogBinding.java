package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Base binding of the layout_supper_bank_quota_dialog layout: its views, in the order TitleCardListBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SupperBankQuotaDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected SupperBankQuotaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SupperBankQuotaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupperBankQuotaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupperBankQuotaDialogBinding>inflateInternal(inflater, R.layout.layout_supper_bank_quota_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SupperBankQuotaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SupperBankQuotaDialogBinding bind(@NonNull View view) {
    return (SupperBankQuotaDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_supper_bank_quota_dialog);
  }
}
