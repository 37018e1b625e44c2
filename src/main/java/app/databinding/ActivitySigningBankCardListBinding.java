/*
 * Exposes the four views of the signing bank card list layout (a container, a retry button, a
 * RecyclerView and a SwipeRefreshLayout) with no bindable variable, so it has no setter or getter.
 * Instances come from the static inflate methods, which create views from
 * R.layout.activity_signing_bank_card_list, or from the bind methods, which wrap existing views.
 * All of these route to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public abstract class ActivitySigningBankCardListBinding extends ViewDataBinding {
  /**
   * Final view fields assigned once in the constructor; screen code reads them directly, for
   * example to attach an adapter to cardRecyclerView or a listener to refreshLayout.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivitySigningBankCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listContainer, Button retryButton,
      RecyclerView cardRecyclerView, SwipeRefreshLayout refreshLayout) {
    // The super call must come first; the local field count it passes lets ViewDataBinding size
    // its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.retryButton = retryButton;
    this.cardRecyclerView = cardRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySigningBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain as the other bindings: this delegates with the default component to
    // inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigningBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySigningBankCardListBinding>inflateInternal(inflater, R.layout.activity_signing_bank_card_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySigningBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigningBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into the given parent; attachToRoot controls whether LayoutInflater adds the result
    // to it, and has no effect when root is null.
    return ViewDataBinding.<ActivitySigningBankCardListBinding>inflateInternal(inflater, R.layout.activity_signing_bank_card_list, root, attachToRoot, bindingComponent);
  }

  public static ActivitySigningBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigningBankCardListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the given view against this layout's id and casts the general binding result to
    // this type.
    return (ActivitySigningBankCardListBinding)bind(bindingComponent, view, R.layout.activity_signing_bank_card_list);
  }
}
