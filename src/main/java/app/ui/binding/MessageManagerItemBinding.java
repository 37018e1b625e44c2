package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.ResponseModel;

/**
 * Binding for R.layout.layout_message_manager_item; the row is driven by one bound message list
 * entry.
 */
public abstract class MessageManagerItemBinding extends ViewDataBinding {
  @b.m.c_2
  public ResponseModel.Message.ListBean listItem;

  public MessageManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @b.b.o0
  public ResponseModel.Message.ListBean getListItem() {
    return listItem;
  }

  /**
   * @param listItem The new value
   */
  public abstract void setListItem(@b.b.o0 ResponseModel.Message.ListBean listItem);

  @b.b.m0
  public static MessageManagerItemBinding inflate(@b.b.m0 LayoutInflater inflater) {
    // Falls back to the default component from b.m.m_2.i().
    return inflate(inflater, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static MessageManagerItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 Object component) {
    return (MessageManagerItemBinding)Z(inflater, R.layout.layout_message_manager_item, null, false, component);
  }

  @b.b.m0
  public static MessageManagerItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.m.m_2.i());
  }

  @Deprecated
  @b.b.m0
  public static MessageManagerItemBinding inflate(@b.b.m0 LayoutInflater inflater,
      @b.b.o0 ViewGroup root, boolean attachToRoot, @b.b.o0 Object component) {
    // For list rows, root is normally the parent with attachToRoot false.
    return (MessageManagerItemBinding)Z(inflater, R.layout.layout_message_manager_item, root, attachToRoot, component);
  }

  public static MessageManagerItemBinding bind(@b.b.m0 View view) {
    return bind(view, b.m.m_2.i());
  }

  @Deprecated
  public static MessageManagerItemBinding bind(@b.b.m0 View view, @b.b.o0 Object component) {
    // The view must come from layout_message_manager_item.
    return (MessageManagerItemBinding)l(component, view, R.layout.layout_message_manager_item);
  }
}
