/*
 * Abstract binding for the paper protocol layout, exposing a button and a list view. Its static
 * factories either inflate activity_paper_protocol or attach to a view already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.R;

/**
  * 纸质协议页面DataBingding
 */
public abstract class PaperProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * PaperProtocolBindingImpl passes 0 for _localFieldCount, so nothing in this layout is observed
   * for changes.
   */
  public PaperProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PaperProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, no parent
    // layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaperProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_protocol, null, false, component);
  }

  public static PaperProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_paper_protocol.
    return (PaperProtocolBinding) ViewDataBinding.bind(component, view, R.layout.activity_paper_protocol);
  }
}
