/*
 * Exposes the query-title layout's list and title views together with a bound QueryBean. It also
 * provides static factories that inflate or attach layout_query_terminal_title. The non-deprecated
 * overloads add the default binding component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. setQuery is abstract, so the
 * subclass decides how to observe the bean before the title refreshes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.bean.QueryBean;

public abstract class QueryTerminalTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView queryList;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Returned by getQuery. It may be null, which leaves the title text empty.
   */
  @androidx.databinding.Bindable
  public QueryBean mQuery;

  /**
   * The subclass passes 1 here because it observes the query bean as local field 0.
   */
  public QueryTerminalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView queryList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryList = queryList;
    this.titleText = titleText;
  }

  public abstract void setQuery(@androidx.annotation.Nullable QueryBean query);

  @androidx.annotation.Nullable
  public QueryBean getQuery() {
    return mQuery;
  }

  @androidx.annotation.NonNull
  public static QueryTerminalTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QueryTerminalTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_query_terminal_title, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static QueryTerminalTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QueryTerminalTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_query_terminal_title, null, false, component);
  }

  public static QueryTerminalTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueryTerminalTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from layout_query_terminal_title.
    return (QueryTerminalTitleBinding)bind(component, view, app.databinding2.R.layout.layout_query_terminal_title);
  }
}
