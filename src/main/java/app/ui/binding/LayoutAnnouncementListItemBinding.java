/*
 * Binds the layout_announcement_list_item layout through a single bindable variable, a notice list
 * entry, and keeps no view fields, so callers reach the views only through the root or through
 * that variable. Static inflate and bind overloads create or wrap the layout via ViewDataBinding
 * with R.layout.layout_announcement_list_item, using the default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public abstract class LayoutAnnouncementListItemBinding extends ViewDataBinding {
  /**
   * Null until assigned; getNoticeItem returns this field, so the item read back matches the item
   * shown only if setNoticeItem stores it here.
   */
  @Bindable
  public ResponseModel.NoticeList.ListBean mNoticeItem;

  /**
   * Takes no view references, only the three arguments the superclass needs.
   */
  public LayoutAnnouncementListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNoticeItem(
      @Nullable ResponseModel.NoticeList.ListBean noticeItem);

  @Nullable
  public ResponseModel.NoticeList.ListBean getNoticeItem() {
    return mNoticeItem;
  }

  @NonNull
  public static LayoutAnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the row's parent with attachToRoot false, so the item gets the parent's
    // layout params while the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_announcement_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_announcement_list_item, null, false, component);
  }

  public static LayoutAnnouncementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnnouncementListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAnnouncementListItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_announcement_list_item);
  }
}
