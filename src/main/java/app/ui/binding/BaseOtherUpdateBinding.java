package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the activity_other_info layout: its views, in the order OtherUpdateBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseOtherUpdateBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param mParam;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText addressEdit;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvNation;

  @NonNull
  public final android.widget.TextView tvPrefession;

  @NonNull
  public final android.widget.TextView tvSex;

  protected BaseOtherUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText addressEdit,
      android.widget.ImageView ivLocation,
      android.widget.TextView tvLocation,
      android.widget.TextView tvNation,
      android.widget.TextView tvPrefession,
      android.widget.TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.addressEdit = addressEdit;
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
    this.tvNation = tvNation;
    this.tvPrefession = tvPrefession;
    this.tvSex = tvSex;
  }

  @Nullable
  public com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param getParam() {
    return mParam;
  }

  public abstract void setParam(@Nullable com.jalberen.common.bean.RequestModel.UpdateOtherReq.Param Param);

  @NonNull
  public static BaseOtherUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseOtherUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseOtherUpdateBinding>inflateInternal(inflater, R.layout.activity_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static BaseOtherUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseOtherUpdateBinding bind(@NonNull View view) {
    return (BaseOtherUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_other_info);
  }
}
