package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;

/**
 * Binding for R.layout.fragment_message: a list inside a swipe-refresh layout plus a bound title.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  @b.m.c_2
  public String title;

  @b.b.m0
  public final RecyclerView recyclerView;

  @b.b.m0
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views are handed over by a generated subclass; this class only holds them.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @b.b.o0
  public String getTitle() {
    return title;
  }

  /**
   * @param title The new value
   */
  public abstract void setTitle(@b.b.o0 String title);

  @b.b.m0
  public static MessageFragmentBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static MessageFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (MessageFragmentBinding)Z(inflater, R.layout.fragment_message, null, false, component);
  }

  @b.b.m0
  public static MessageFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static MessageFragmentBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // For fragment use root is normally the container with attachToRoot false.
    return (MessageFragmentBinding)Z(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  public static MessageFragmentBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must have been inflated from fragment_message.
    return (MessageFragmentBinding)l(component, view, R.layout.fragment_message);
  }
}
