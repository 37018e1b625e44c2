package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.R;

/**
 * Base binding of the activity_permission layout: its views, in the order PermissionGuideBindingImpl passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class PermissionGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout btnCancel;

  @NonNull
  public final com.lihang.ShadowLayout btnGrant;

  @NonNull
  public final android.widget.ImageView ivCallPhone;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.ImageView ivRecordAudio;

  @NonNull
  public final android.widget.ImageView ivStorage;

  @NonNull
  public final android.widget.RelativeLayout rlCallPhone;

  @NonNull
  public final android.widget.RelativeLayout rlCamera;

  @NonNull
  public final android.widget.RelativeLayout rlLocation;

  @NonNull
  public final android.widget.RelativeLayout rlPhone;

  @NonNull
  public final android.widget.RelativeLayout rlRecordAudio;

  @NonNull
  public final android.widget.RelativeLayout rlStorage;

  @NonNull
  public final android.widget.TextView tvCallPhone;

  @NonNull
  public final android.widget.TextView tvCamera;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRecordAudio;

  @NonNull
  public final android.widget.TextView tvStorage;

  @NonNull
  public final android.widget.TextView txtCancelPress;

  @NonNull
  public final android.widget.TextView txtConfirmPress;

  protected PermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout btnCancel,
      com.lihang.ShadowLayout btnGrant,
      android.widget.ImageView ivCallPhone,
      android.widget.ImageView ivCamera,
      android.widget.ImageView ivLocation,
      android.widget.ImageView ivPhone,
      android.widget.ImageView ivRecordAudio,
      android.widget.ImageView ivStorage,
      android.widget.RelativeLayout rlCallPhone,
      android.widget.RelativeLayout rlCamera,
      android.widget.RelativeLayout rlLocation,
      android.widget.RelativeLayout rlPhone,
      android.widget.RelativeLayout rlRecordAudio,
      android.widget.RelativeLayout rlStorage,
      android.widget.TextView tvCallPhone,
      android.widget.TextView tvCamera,
      android.widget.TextView tvLocation,
      android.widget.TextView tvPhone,
      android.widget.TextView tvRecordAudio,
      android.widget.TextView tvStorage,
      android.widget.TextView txtCancelPress,
      android.widget.TextView txtConfirmPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGrant = btnGrant;
    this.ivCallPhone = ivCallPhone;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivRecordAudio = ivRecordAudio;
    this.ivStorage = ivStorage;
    this.rlCallPhone = rlCallPhone;
    this.rlCamera = rlCamera;
    this.rlLocation = rlLocation;
    this.rlPhone = rlPhone;
    this.rlRecordAudio = rlRecordAudio;
    this.rlStorage = rlStorage;
    this.tvCallPhone = tvCallPhone;
    this.tvCamera = tvCamera;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvRecordAudio = tvRecordAudio;
    this.tvStorage = tvStorage;
    this.txtCancelPress = txtCancelPress;
    this.txtConfirmPress = txtConfirmPress;
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionGuideBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PermissionGuideBinding bind(@NonNull View view) {
    return (PermissionGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission);
  }
}
