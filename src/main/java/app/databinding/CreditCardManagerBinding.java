/*
 * Holds typed references to the four views of the credit card manager screen: a container, an add
 * button, a card list and the refresh layout. It declares no data variables, so the views are the
 * only state it carries. Instances come from inflate, which creates the tree from
 * fragment_credit_card_manager, or from bind, which wraps an existing view. The overloads without
 * a component fill in DataBindingUtil's default and then delegate to the two forms that name the
 * layout.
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

import app.config.R;

public abstract class CreditCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public CreditCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, Button btnAdd, RecyclerView rvCards,
      SwipeRefreshLayout refreshLayout) {
    // The base class gets the component and root first. The four view fields are final, so each is
    // assigned here once and never changes afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.btnAdd = btnAdd;
    this.rvCards = rvCards;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CreditCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to its
    // own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of fragment_credit_card_manager through this type passes here with the
    // caller's root and attach choice.
    return ViewDataBinding.<CreditCardManagerBinding>inflateInternal(inflater, R.layout.fragment_credit_card_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardManagerBinding>inflateInternal(inflater, R.layout.fragment_credit_card_manager, null, false, component);
  }

  public static CreditCardManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (CreditCardManagerBinding)bind(component, view, R.layout.fragment_credit_card_manager);
  }
}
