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
 * Base binding of the activity_about_us layout: its views, in the order SpannedInfoBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class SpannedInfoBindingBase extends ViewDataBinding {
  @Bindable
  protected android.text.Spanned mDescription;

  @Bindable
  protected java.lang.Boolean mVisible;

  @Bindable
  protected android.text.Spanned mRemark;

  @Bindable
  protected android.text.Spanned mAmount;

  @Bindable
  protected java.lang.String mTitle;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView amountView;

  @NonNull
  public final android.widget.TextView descriptionView;

  @NonNull
  public final android.widget.TextView remarkView;

  @NonNull
  public final android.widget.TextView titleView;

  protected SpannedInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView amountView,
      android.widget.TextView descriptionView,
      android.widget.TextView remarkView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.amountView = amountView;
    this.descriptionView = descriptionView;
    this.remarkView = remarkView;
    this.titleView = titleView;
  }

  @Nullable
  public android.text.Spanned getDescription() {
    return mDescription;
  }

  public abstract void setDescription(@Nullable android.text.Spanned Description);

  @Nullable
  public java.lang.Boolean getVisible() {
    return mVisible;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean Visible);

  @Nullable
  public android.text.Spanned getRemark() {
    return mRemark;
  }

  public abstract void setRemark(@Nullable android.text.Spanned Remark);

  @Nullable
  public android.text.Spanned getAmount() {
    return mAmount;
  }

  public abstract void setAmount(@Nullable android.text.Spanned Amount);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable java.lang.String Title);

  @NonNull
  public static SpannedInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpannedInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpannedInfoBindingBase>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static SpannedInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpannedInfoBindingBase bind(@NonNull View view) {
    return (SpannedInfoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
