/*
 * Abstract data-binding class for R.layout.fragment_message. It exposes the RecyclerView and
 * SwipeRefreshLayout as final fields alongside one bindable title string. getTitle returns the
 * protected field, and setTitle is left abstract for a concrete subclass to implement. The inflate
 * overloads build the layout through inflateInternal, optionally under a parent, and the bind
 * overloads wrap an existing view. The short forms pass the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  /**
   * The title is null until assigned, and getTitle reads it without synchronisation.
   */
  @androidx.databinding.Bindable
  protected String title;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Both views are stored as given. The fields are final, so the same RecyclerView and
   * SwipeRefreshLayout instances stay in use for this binding.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  /**
   * @param title The new value
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached root because no parent is given and attach is false.
    return (MessageFragmentBinding)inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null root with attachToRoot set to true adds the new hierarchy under root; otherwise
    // root only guides layout params, or is ignored when it is null.
    return (MessageFragmentBinding)inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_message.
   */
  public static MessageFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (MessageFragmentBinding)bind(component, view, R.layout.fragment_message);
  }
}
