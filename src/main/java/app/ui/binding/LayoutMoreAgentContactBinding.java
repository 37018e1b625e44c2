/*
 * Binds the layout_more_agent_contact views to a bindable CustOrgInfoResp, the type nested inside
 * OrgInfoResp. It exposes a logo, two LinearLayout rows and three TextViews. A caller inflates or
 * binds it, then passes the organisation record through the abstract setter for the layout
 * expressions. It keeps the row containers available for click handling. All factories go through
 * ViewDataBinding with the layout_more_agent_contact id.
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

import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutMoreAgentContactBinding extends ViewDataBinding {
  /**
   * The type is nested inside OrgInfoResp, so callers must pass the inner record rather than the
   * whole response. It stays null until set.
   */
  @Bindable
  protected ResponseModel.OrgInfoResp.CustOrgInfoResp custOrgInfo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout contactRow;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  /**
   * The six views are assigned to final fields in the order received. The view-typed parameters
   * cannot be reordered without the subclass passing them differently.
   */
  public LayoutMoreAgentContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, LinearLayout contactRow, LinearLayout emailRow,
      TextView nameText, TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.contactRow = contactRow;
    this.emailRow = emailRow;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  /**
   * Abstract, and its effect on the views is defined by the concrete subclass. The annotation
   * allows null.
   */
  public abstract void setCustOrgInfo( @Nullable ResponseModel.OrgInfoResp.CustOrgInfoResp custOrgInfo);

  /**
   * Returns the protected field, so the result is null before the first setCustOrgInfo call.
   */
  @Nullable
  public ResponseModel.OrgInfoResp.CustOrgInfoResp getCustOrgInfo() {
    return custOrgInfo;
  }

  @NonNull
  public static LayoutMoreAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreAgentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMoreAgentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMoreAgentContactBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_more_agent_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMoreAgentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the returned root to its
    // container.
    return (LayoutMoreAgentContactBinding)ViewDataBinding.inflateInternal(inflater, com.jalberen.xbft.R.layout.layout_more_agent_contact, null, false, component);
  }

  @Deprecated
  public static LayoutMoreAgentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_more_agent_contact mapping to this binding class.
    return (LayoutMoreAgentContactBinding)bind(component, view, com.jalberen.xbft.R.layout.layout_more_agent_contact);
  }
}
