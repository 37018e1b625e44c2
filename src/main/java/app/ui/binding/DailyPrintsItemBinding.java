package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_daily_prints_item layout: its views, in the order AdCardBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class DailyPrintsItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseModel.ADList.ListBean item;

  @NonNull
  public final ImageView imageView;

  protected DailyPrintsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public ResponseModel.ADList.ListBean getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ResponseModel.ADList.ListBean Item);

  @NonNull
  public static DailyPrintsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyPrintsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPrintsItemBinding>inflateInternal(inflater, R.layout.layout_daily_prints_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPrintsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DailyPrintsItemBinding bind(@NonNull View view) {
    return (DailyPrintsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_daily_prints_item);
  }
}
