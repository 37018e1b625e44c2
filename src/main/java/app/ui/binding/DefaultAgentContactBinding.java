/*
 * Exposes the views of layout_default_agent_contact together with one bindable variable, an
 * organisation info response, which a subclass turns into view contents. Callers set the variable
 * through the abstract setOrgInfo and read it back through getOrgInfo. The getter only returns
 * mOrgInfo, so it reflects whatever the subclass stored there. Instances come from the inflate
 * overloads or from bind on an existing view, and all of them resolve to the same layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class DefaultAgentContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Phone and email each have a wrapping LinearLayout besides their TextView, so callers can act
   * on the whole row as well as on its text.
   */
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public ResponseModel.OrgInfoResp.CustOrgInfoResp mOrgInfo;

  /**
   * Views are matched by position, so a subclass must pass them in this parameter order.
   */
  public DefaultAgentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout phoneLayout, LinearLayout emailLayout, TextView nameText,
      TextView phoneText, TextView emailText, TextView addressText, TextView remarkText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.remarkText = remarkText;
    this.actionText = actionText;
  }

  /**
   * A subclass implements this; getOrgInfo returns a new value only if the implementation writes
   * it into mOrgInfo. Null is allowed.
   */
  public abstract void setOrgInfo(@Nullable ResponseModel.OrgInfoResp.CustOrgInfoResp orgInfo);

  @Nullable
  public ResponseModel.OrgInfoResp.CustOrgInfoResp getOrgInfo() {
    return mOrgInfo;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static DefaultAgentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which is the same call with a null
    // parent and no attaching.
    return ViewDataBinding.<DefaultAgentContactBinding>inflateInternal(inflater, R.layout.layout_default_agent_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DefaultAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultAgentContactBinding>inflateInternal(inflater, R.layout.layout_default_agent_contact, null, false, component);
  }

  public static DefaultAgentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultAgentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_default_agent_contact, whose id is passed
    // along.
    return (DefaultAgentContactBinding)bind(component, view, R.layout.layout_default_agent_contact);
  }
}
