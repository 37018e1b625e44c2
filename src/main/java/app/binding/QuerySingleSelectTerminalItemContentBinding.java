/*
 * Holds typed references to a RecyclerView and a name TextView from the terminal item content
 * layout for single select queries, plus a bindable QueryBean. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.layout_query_single_select_terminal_item_content, and
 * uses DataBindingUtil's default component unless one is passed. setQuery is abstract, so a
 * subclass controls how a query is observed and shown; getQuery just hands back the stored value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.jalberen.common.bean.QueryBean;

public abstract class QuerySingleSelectTerminalItemContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView nameText;

  /**
   * Last query given to setQuery and returned by getQuery; null before any call.
   */
  @Bindable
  protected QueryBean query;

  /**
   * The subclass passes in the list and name views once it has located them in the layout.
   */
  public QuerySingleSelectTerminalItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.nameText = nameText;
  }

  public abstract void setQuery(@Nullable QueryBean query);

  @Nullable
  public QueryBean getQuery() {
    return query;
  }

  @NonNull
  public static QuerySingleSelectTerminalItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuerySingleSelectTerminalItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuerySingleSelectTerminalItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if
    // present, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_single_select_terminal_item_content, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuerySingleSelectTerminalItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_single_select_terminal_item_content, null, false, _bindingComponent);
  }

  public static QuerySingleSelectTerminalItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuerySingleSelectTerminalItemContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from this layout.
    return (QuerySingleSelectTerminalItemContentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_query_single_select_terminal_item_content);
  }
}
