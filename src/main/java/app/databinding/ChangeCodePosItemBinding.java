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
 * Base binding of the layout_change_code_pos_item layout: its views, in the order MerchantPosBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ChangeCodePosItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.MerchantChangePosResp mChangePosResp;

  @NonNull
  public final android.widget.TextView bindStatusPress;

  @NonNull
  public final com.lihang.ShadowLayout btnBindingPos;

  @NonNull
  public final com.lihang.ShadowLayout shadowLayout2;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.lihang.ShadowLayout tvBindStatus;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView tvCodeSnLabel;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView tvCreatTimeLabel;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView txtPosPress;

  protected ChangeCodePosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindStatusPress,
      com.lihang.ShadowLayout btnBindingPos,
      com.lihang.ShadowLayout shadowLayout2,
      android.widget.ImageView ivIcon,
      com.lihang.ShadowLayout tvBindStatus,
      android.widget.TextView textView2,
      android.widget.TextView tvCodeSnLabel,
      android.widget.TextView textView4,
      android.widget.TextView tvCreatTimeLabel,
      android.widget.TextView textView6,
      android.widget.TextView txtPosPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindStatusPress = bindStatusPress;
    this.btnBindingPos = btnBindingPos;
    this.shadowLayout2 = shadowLayout2;
    this.ivIcon = ivIcon;
    this.tvBindStatus = tvBindStatus;
    this.textView2 = textView2;
    this.tvCodeSnLabel = tvCodeSnLabel;
    this.textView4 = textView4;
    this.tvCreatTimeLabel = tvCreatTimeLabel;
    this.textView6 = textView6;
    this.txtPosPress = txtPosPress;
  }

  @Nullable
  public ResponseModel.MerchantChangePosResp getChangePosResp() {
    return mChangePosResp;
  }

  public abstract void setChangePosResp(@Nullable ResponseModel.MerchantChangePosResp ChangePosResp);

  @NonNull
  public static ChangeCodePosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeCodePosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeCodePosItemBinding>inflateInternal(inflater, R.layout.layout_change_code_pos_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCodePosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeCodePosItemBinding bind(@NonNull View view) {
    return (ChangeCodePosItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_change_code_pos_item);
  }
}
