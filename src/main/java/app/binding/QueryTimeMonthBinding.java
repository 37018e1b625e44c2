/*
 * Exposes the views of layout_query_item_time_month, namely a name text, a sign view and a year
 * text, plus a bindable QueryBean that a concrete binding reads. Callers get an instance through
 * the inflate and bind factories. These hand the layout id to ViewDataBinding, cast the result to
 * this type and use DataBindingUtil.getDefaultComponent() when no component is given. Changing the
 * query goes through the abstract setQuery, so the concrete binding can observe the query and
 * rebind.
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

import app.R;

import com.jalberen.common.bean.QueryBean;

public abstract class QueryTimeMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View timeSignView;

  @NonNull
  public final TextView timeYearText;

  @Bindable
  public QueryBean mQuery;

  public QueryTimeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View timeSignView, TextView timeYearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeSignView = timeSignView;
    this.timeYearText = timeYearText;
  }

  /**
   * Implementations store the query in mQuery and schedule a rebind. Null is accepted.
   */
  public abstract void setQuery(@Nullable QueryBean query);

  @Nullable
  public QueryBean getQuery() {
    return mQuery;
  }

  @NonNull
  public static QueryTimeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueryTimeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QueryTimeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QueryTimeMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_item_time_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QueryTimeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QueryTimeMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_query_item_time_month, null, false, component);
  }

  public static QueryTimeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueryTimeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (QueryTimeMonthBinding)ViewDataBinding.bind(component, view, R.layout.layout_query_item_time_month);
  }
}
