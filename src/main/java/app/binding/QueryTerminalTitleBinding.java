package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.bean.QueryBean;

/**
 * Holds the views of the query terminal title layout and the query it shows; the concrete subclass
 * turns changes of the query into a new title text.
 */
public abstract class QueryTerminalTitleBinding extends ViewDataBinding {
  @b.b.m0
  public final RecyclerView queryList;

  @b.b.m0
  public final TextView titleText;

  @b.m.c_2
  public QueryBean mQuery;

  public QueryTerminalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView queryList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryList = queryList;
    this.titleText = titleText;
  }

  /**
   * Implementations store the query, watch it for changes and schedule a rebind; null is allowed
   * and leaves the title empty.
   */
  public abstract void setQuery(@b.b.o0 QueryBean query);

  @b.b.o0
  public QueryBean getQuery() {
    return mQuery;
  }

  @b.b.m0
  public static QueryTerminalTitleBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Uses the shared default binding component, so this is the call to use unless a custom
    // component is needed.
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static QueryTerminalTitleBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // The layout id here must match the layout this class was made for, or the cast of the result
    // fails at runtime.
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_query_terminal_title, root, attachToRoot, component);
  }

  @b.b.m0
  public static QueryTerminalTitleBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static QueryTerminalTitleBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.databinding2.R.layout.layout_query_terminal_title, null, false, component);
  }

  public static QueryTerminalTitleBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static QueryTerminalTitleBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The returned binding is cast to this type, so the view must come from the query terminal
    // title layout.
    return (QueryTerminalTitleBinding)bind(component, view, app.databinding2.R.layout.layout_query_terminal_title);
  }
}
