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
 * Base binding of the layout_agent_contact_us layout: its views, in the order AgentContactBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class BaseAgentContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHotLine;

  @NonNull
  public final android.widget.TextView tvAgentContactHotLineName;

  @NonNull
  public final android.widget.TextView tvAgentContactQqName;

  @NonNull
  public final android.widget.TextView tvAgentContactQqNo1;

  @NonNull
  public final android.widget.TextView tvAgentContactQqNo2;

  @NonNull
  public final android.widget.TextView tvDialHotline;

  @NonNull
  public final android.widget.TextView tvHotLineTelephone;

  @NonNull
  public final android.view.View viewAgentDivider;

  protected BaseAgentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHotLine,
      android.widget.TextView tvAgentContactHotLineName,
      android.widget.TextView tvAgentContactQqName,
      android.widget.TextView tvAgentContactQqNo1,
      android.widget.TextView tvAgentContactQqNo2,
      android.widget.TextView tvDialHotline,
      android.widget.TextView tvHotLineTelephone,
      android.view.View viewAgentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotLine = ivHotLine;
    this.tvAgentContactHotLineName = tvAgentContactHotLineName;
    this.tvAgentContactQqName = tvAgentContactQqName;
    this.tvAgentContactQqNo1 = tvAgentContactQqNo1;
    this.tvAgentContactQqNo2 = tvAgentContactQqNo2;
    this.tvDialHotline = tvDialHotline;
    this.tvHotLineTelephone = tvHotLineTelephone;
    this.viewAgentDivider = viewAgentDivider;
  }

  @NonNull
  public static BaseAgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAgentContactBinding>inflateInternal(inflater, R.layout.layout_agent_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAgentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseAgentContactBinding bind(@NonNull View view) {
    return (BaseAgentContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_agent_contact_us);
  }
}
