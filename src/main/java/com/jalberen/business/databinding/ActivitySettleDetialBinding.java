package com.jalberen.business.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * Binding of the settlement detail screen (activity_settle_detial): the record that SettleDetialActivity hands it.
 */
public abstract class ActivitySettleDetialBinding extends ViewDataBinding {

  @Bindable
  protected ResponseModel.SettleListResp.ListBean mListBean;

  protected ActivitySettleDetialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListBean(@Nullable ResponseModel.SettleListResp.ListBean listBean);

  @Nullable
  public ResponseModel.SettleListResp.ListBean getListBean() {
    return mListBean;
  }
}
