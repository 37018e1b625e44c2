/*
 * Binds the enterprise merchant detail screen. It holds five view references and one bindable
 * MicroMerchantReportDetailResp in mDetail. The views are resolved once in the constructor and are
 * never reassigned. mDetail changes only through setDetail, which is abstract and so is
 * implemented by a concrete subclass. inflate creates the tree from
 * activity_enterprise_merchant_detail and bind wraps an existing tree. The short overloads add the
 * default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class EnterpriseMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Starts null, and getDetail returns null until a subclass implementation of setDetail assigns
   * it.
   */
  @Bindable
  public ResponseModel.MicroMerchantReportDetailResp mDetail;

  public EnterpriseMerchantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LinearLayout llContent, RecyclerView rvList,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract because storing the value and scheduling the view refresh are left to the concrete
   * binding. The annotation marks null as an accepted argument.
   */
  public abstract void setDetail(
      @Nullable ResponseModel.MicroMerchantReportDetailResp detail);

  @Nullable
  public ResponseModel.MicroMerchantReportDetailResp getDetail() {
    return mDetail;
  }

  @NonNull
  public static EnterpriseMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the caller's parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseMerchantDetailBinding>inflateInternal(inflater, R.layout.activity_enterprise_merchant_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnterpriseMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, the same way as the one-argument overload that calls it.
    return ViewDataBinding.<EnterpriseMerchantDetailBinding>inflateInternal(inflater, R.layout.activity_enterprise_merchant_detail, null, false, component);
  }

  public static EnterpriseMerchantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseMerchantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for activity_enterprise_merchant_detail to this type.
    return (EnterpriseMerchantDetailBinding)bind(component, view, R.layout.activity_enterprise_merchant_detail);
  }
}
