package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalberen.xbft.R;

/**
 * Base binding of the layout_guide_layer_service_role_switch layout: its views, in the order GuideHintBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class GuideHintBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivIKnow;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvGuideHintText;

  protected GuideHintBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIKnow,
      ImageView ivIconArrow,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      TextView tvGuideHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIKnow = ivIKnow;
    this.ivIconArrow = ivIconArrow;
    this.rootLayout = rootLayout;
    this.tvGuideHintText = tvGuideHintText;
  }

  @NonNull
  public static GuideHintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideHintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideHintBindingBase>inflateInternal(inflater, R.layout.layout_guide_layer_service_role_switch, root, attachToRoot, component);
  }

  @NonNull
  public static GuideHintBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GuideHintBindingBase bind(@NonNull View view) {
    return (GuideHintBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_guide_layer_service_role_switch);
  }
}
