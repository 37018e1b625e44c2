/*
 * Gives typed access to a RecyclerView and a title TextView from the single select title layout
 * and carries a bindable QueryBean. The static inflate overloads build that layout and the bind
 * overloads wrap a view already built from it. Each hands
 * R.layout.layout_query_single_select_title to ViewDataBinding with the default component unless
 * another is passed. A subclass implements setQuery, and getQuery returns the stored query.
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

public abstract class QuerySingleSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  /**
   * Null until setQuery stores a value.
   */
  @Bindable
  protected QueryBean query;

  /**
   * The subclass supplies both views after locating them in the layout.
   */
  public QuerySingleSelectTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.title = title;
  }

  public abstract void setQuery(@Nullable QueryBean query);

  @Nullable
  public QueryBean getQuery() {
    return query;
  }

  @NonNull
  public static QuerySingleSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuerySingleSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the new view root's layout parameters without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuerySingleSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_single_select_title, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuerySingleSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_single_select_title, null, false, _bindingComponent);
  }

  public static QuerySingleSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuerySingleSelectTitleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Only a view inflated from the single select title layout satisfies this cast.
    return (QuerySingleSelectTitleBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_query_single_select_title);
  }
}
