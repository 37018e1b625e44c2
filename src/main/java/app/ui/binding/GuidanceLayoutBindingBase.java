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
 * Base binding of the layout_new_version_guidance layout: its views, in the order NewVersionGuidanceBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class GuidanceLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNewVersionGuidance;

  @NonNull
  public final android.view.View viewCancelGuidance;

  @NonNull
  public final android.view.View viewEnterGuidance;

  protected GuidanceLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNewVersionGuidance,
      android.view.View viewCancelGuidance,
      android.view.View viewEnterGuidance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewVersionGuidance = ivNewVersionGuidance;
    this.viewCancelGuidance = viewCancelGuidance;
    this.viewEnterGuidance = viewEnterGuidance;
  }

  @NonNull
  public static GuidanceLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidanceLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidanceLayoutBindingBase>inflateInternal(inflater, R.layout.layout_new_version_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static GuidanceLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GuidanceLayoutBindingBase bind(@NonNull View view) {
    return (GuidanceLayoutBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_version_guidance);
  }
}
