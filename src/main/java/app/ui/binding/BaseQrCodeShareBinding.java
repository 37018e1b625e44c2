package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_qr_code_share layout: its views, in the order QrCodeShareBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseQrCodeShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvQrCodeLabel;

  @NonNull
  public final android.widget.TextView tvRoleNoLabel;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected BaseQrCodeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnShare,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvQrCodeLabel,
      android.widget.TextView tvRoleNoLabel,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.rootLayout = rootLayout;
    this.tvQrCodeLabel = tvQrCodeLabel;
    this.tvRoleNoLabel = tvRoleNoLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseQrCodeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseQrCodeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseQrCodeShareBinding>inflateInternal(inflater, R.layout.activity_qr_code_share, root, attachToRoot, component);
  }

  @NonNull
  public static BaseQrCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseQrCodeShareBinding bind(@NonNull View view) {
    return (BaseQrCodeShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_code_share);
  }
}
