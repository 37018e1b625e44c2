package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_share_picture_item layout: its views, in the order AdImageBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class AdImageBindingBase extends ViewDataBinding {
  @Bindable
  protected ResponseModel.ADList.ListBean item;

  protected AdImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ResponseModel.ADList.ListBean getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ResponseModel.ADList.ListBean Item);

  @NonNull
  public static AdImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdImageBindingBase>inflateInternal(inflater, R.layout.layout_share_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdImageBindingBase bind(@NonNull View view) {
    return (AdImageBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_share_picture_item);
  }
}
