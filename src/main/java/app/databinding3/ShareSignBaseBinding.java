package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config2.R;

/**
 * Base binding of the activity_sign_preview layout: its views, in the order ShareSignBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class ShareSignBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvSignHint;

  protected ShareSignBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare,
      FrameLayout flSign,
      ImageView ivSign,
      TextView tvLink,
      TextView tvLinkLabel,
      TextView tvName,
      TextView tvNameLabel,
      TextView tvSignHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.flSign = flSign;
    this.ivSign = ivSign;
    this.tvLink = tvLink;
    this.tvLinkLabel = tvLinkLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvSignHint = tvSignHint;
  }

  @NonNull
  public static ShareSignBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareSignBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareSignBaseBinding>inflateInternal(inflater, R.layout.activity_sign_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSignBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShareSignBaseBinding bind(@NonNull View view) {
    return (ShareSignBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_preview);
  }
}
