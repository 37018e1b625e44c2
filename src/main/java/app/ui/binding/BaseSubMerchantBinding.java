package app.ui.binding;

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
 * Base binding of the activity_wechat_auth layout: its views, in the order SubMerchantNoBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseSubMerchantBinding extends ViewDataBinding {
  @Bindable
  protected String mSubMerchantNo;

  @Bindable
  protected Boolean mIsWechat;

  @Bindable
  protected String mSubMerchantNoText;

  @NonNull
  public final android.widget.ImageView contentLayout;

  @NonNull
  public final android.widget.ImageView ivCaution;

  @NonNull
  public final android.widget.ImageView ivQrcode;

  @NonNull
  public final android.widget.LinearLayout llSubMerchantNo;

  @NonNull
  public final android.widget.RelativeLayout emptyHint;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final android.widget.TextView tvAuthTip;

  @NonNull
  public final android.widget.TextView tvCopySubMerchantNo;

  @NonNull
  public final android.widget.TextView subMerchantNoHint;

  @NonNull
  public final android.widget.TextView subMerchantNoLabel;

  @NonNull
  public final android.widget.TextView subMerchantNoView;

  @NonNull
  public final android.widget.TextView tvTipText;

  protected BaseSubMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView contentLayout,
      android.widget.ImageView ivCaution,
      android.widget.ImageView ivQrcode,
      android.widget.LinearLayout llSubMerchantNo,
      android.widget.RelativeLayout emptyHint,
      android.widget.RelativeLayout headerLayout,
      android.widget.TextView tvAuthTip,
      android.widget.TextView tvCopySubMerchantNo,
      android.widget.TextView subMerchantNoHint,
      android.widget.TextView subMerchantNoLabel,
      android.widget.TextView subMerchantNoView,
      android.widget.TextView tvTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivCaution = ivCaution;
    this.ivQrcode = ivQrcode;
    this.llSubMerchantNo = llSubMerchantNo;
    this.emptyHint = emptyHint;
    this.headerLayout = headerLayout;
    this.tvAuthTip = tvAuthTip;
    this.tvCopySubMerchantNo = tvCopySubMerchantNo;
    this.subMerchantNoHint = subMerchantNoHint;
    this.subMerchantNoLabel = subMerchantNoLabel;
    this.subMerchantNoView = subMerchantNoView;
    this.tvTipText = tvTipText;
  }

  @Nullable
  public String getSubMerchantNo() {
    return mSubMerchantNo;
  }

  public abstract void setSubMerchantNo(@Nullable String SubMerchantNo);

  @Nullable
  public Boolean getIsWechat() {
    return mIsWechat;
  }

  public abstract void setIsWechat(@Nullable Boolean IsWechat);

  @Nullable
  public String getSubMerchantNoText() {
    return mSubMerchantNoText;
  }

  public abstract void setSubMerchantNoText(@Nullable String SubMerchantNoText);

  @NonNull
  public static BaseSubMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseSubMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSubMerchantBinding>inflateInternal(inflater, R.layout.activity_wechat_auth, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSubMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseSubMerchantBinding bind(@NonNull View view) {
    return (BaseSubMerchantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wechat_auth);
  }
}
