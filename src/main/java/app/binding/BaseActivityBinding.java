package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Base binding of the activity_base layout: its views, in the order TitleBarBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseActivityBinding extends ViewDataBinding {
  @Bindable
  protected com.jalberen.common.bean.TitleBean titleBean;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final View viewDivider;

  /** The bar below the content and the empty-data view that BaseActivity hides; id-only views found on the root. */
  @NonNull
  public final View footerBar;

  @NonNull
  public final View emptyView;

  protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivTitleBack,
      TextView rightText,
      TextView titleText,
      LinearLayout rootLayout,
      RelativeLayout toolBar,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivTitleBack = ivTitleBack;
    this.rightText = rightText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.viewDivider = viewDivider;
    this.footerBar = _root.findViewById(R.id.footer_bar);
    this.emptyView = _root.findViewById(R.id.empty_view);
  }

  @Nullable
  public com.jalberen.common.bean.TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@Nullable com.jalberen.common.bean.TitleBean titleBean);

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseActivityBinding bind(@NonNull View view) {
    return (BaseActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base);
  }
}
