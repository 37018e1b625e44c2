package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_micro_merchant_manage_item layout: its views, in the order MerchantReportListBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class MicroMerchantManageItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Boolean selectedFlag;

  @Bindable
  protected java.lang.Boolean checkedFlag;

  @Bindable
  protected com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp reportListResp;

  @NonNull
  public final com.lihang.ShadowLayout btnAdd;

  @NonNull
  public final com.lihang.ShadowLayout btnDetail;

  @NonNull
  public final android.widget.RelativeLayout rlMer;

  @NonNull
  public final com.lihang.ShadowLayout rlMerchantType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView merNameText;

  @NonNull
  public final android.widget.TextView merNoOutText;

  @NonNull
  public final android.widget.TextView tvCreateTimeLabel;

  @NonNull
  public final android.widget.TextView merNoText;

  @NonNull
  public final android.widget.TextView tvMerchantNoLabel;

  @NonNull
  public final android.widget.TextView tvReportTerm;

  @NonNull
  public final android.widget.TextView txtMerchantTypePress;

  @NonNull
  public final android.widget.TextView txtPress;

  protected MicroMerchantManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout btnAdd,
      com.lihang.ShadowLayout btnDetail,
      android.widget.RelativeLayout rlMer,
      com.lihang.ShadowLayout rlMerchantType,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvAdd,
      android.widget.TextView merNameText,
      android.widget.TextView merNoOutText,
      android.widget.TextView tvCreateTimeLabel,
      android.widget.TextView merNoText,
      android.widget.TextView tvMerchantNoLabel,
      android.widget.TextView tvReportTerm,
      android.widget.TextView txtMerchantTypePress,
      android.widget.TextView txtPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDetail = btnDetail;
    this.rlMer = rlMer;
    this.rlMerchantType = rlMerchantType;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.merNameText = merNameText;
    this.merNoOutText = merNoOutText;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.merNoText = merNoText;
    this.tvMerchantNoLabel = tvMerchantNoLabel;
    this.tvReportTerm = tvReportTerm;
    this.txtMerchantTypePress = txtMerchantTypePress;
    this.txtPress = txtPress;
  }

  @Nullable
  public java.lang.Boolean getSelectedFlag() {
    return selectedFlag;
  }

  public abstract void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag);

  @Nullable
  public java.lang.Boolean getCheckedFlag() {
    return checkedFlag;
  }

  public abstract void setCheckedFlag(@Nullable java.lang.Boolean CheckedFlag);

  @Nullable
  public com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp getReportListResp() {
    return reportListResp;
  }

  public abstract void setReportListResp(@Nullable com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportListResp ReportListResp);

  @NonNull
  public static MicroMerchantManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroMerchantManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicroMerchantManageItemBinding>inflateInternal(inflater, R.layout.layout_micro_merchant_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static MicroMerchantManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MicroMerchantManageItemBinding bind(@NonNull View view) {
    return (MicroMerchantManageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_micro_merchant_manage_item);
  }
}
