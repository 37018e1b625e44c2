/*
 * Gives typed access to the views of the fragment_add_terminal layout: a confirm Button, a close
 * ImageView, a content LinearLayout, a RecyclerView and a TextView. An instance comes either from
 * the static inflate overloads, which inflate that layout, or from bind, which attaches to a root
 * view that is already inflated. The shorter overloads pass in DataBindingUtil's default component
 * and delegate to the @Deprecated overloads that name the layout id. The class declares no
 * bindable variables, so all it holds are the view references handed to its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddTerminalBinding extends ViewDataBinding {
  @NonNull
  public final Button addTerminalConfirmButton;

  @NonNull
  public final ImageView addTerminalImageClose;

  @NonNull
  public final LinearLayout addTerminalRelativeContentLayout;

  @NonNull
  public final RecyclerView addTerminalRelativeRecList;

  @NonNull
  public final TextView addTerminalTextEmpty;

  public AddTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTerminalConfirmButton, ImageView addTerminalImageClose,
      LinearLayout addTerminalRelativeContentLayout,
      RecyclerView addTerminalRelativeRecList, TextView addTerminalTextEmpty) {
    // ViewDataBinding uses the local field count to size its array of observed-field listeners, so
    // it has to arrive before anything else. The view references are then stored once and are
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTerminalConfirmButton = addTerminalConfirmButton;
    this.addTerminalImageClose = addTerminalImageClose;
    this.addTerminalRelativeContentLayout = addTerminalRelativeContentLayout;
    this.addTerminalRelativeRecList = addTerminalRelativeRecList;
    this.addTerminalTextEmpty = addTerminalTextEmpty;
  }

  @NonNull
  public static AddTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // params from a parent, so the caller must add it to a ViewGroup itself.
    return ViewDataBinding.<AddTerminalBinding>inflateInternal(inflater, app.module.main.R.layout.fragment_add_terminal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTerminalBinding>inflateInternal(inflater, app.module.main.R.layout.fragment_add_terminal, root, attachToRoot, component);
  }

  public static AddTerminalBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless one was set for the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTerminalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_add_terminal, because the generic bind result is cast
    // straight to this type.
    return (AddTerminalBinding)bind(component, view, app.module.main.R.layout.fragment_add_terminal);
  }
}
