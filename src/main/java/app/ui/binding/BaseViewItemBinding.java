package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.common.bean.ViewItemModel;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_enterprise_info_label_text layout: its views, in the order ViewItemBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseViewItemBinding extends ViewDataBinding {
  @Bindable
  protected ViewItemModel mViewItem;

  @NonNull
  public final android.widget.TextView hintView;

  @NonNull
  public final android.widget.TextView leftLabelView;

  protected BaseViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hintView,
      android.widget.TextView leftLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.leftLabelView = leftLabelView;
  }

  @Nullable
  public ViewItemModel getViewItem() {
    return mViewItem;
  }

  public abstract void setViewItem(@Nullable ViewItemModel viewItem);

  @NonNull
  public static BaseViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseViewItemBinding>inflateInternal(inflater, R.layout.layout_enterprise_info_label_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseViewItemBinding bind(@NonNull View view) {
    return (BaseViewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_enterprise_info_label_text);
  }
}
