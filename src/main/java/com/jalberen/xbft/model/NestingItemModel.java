package com.jalberen.xbft.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jalberen.common.bean.ItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of menu items (the home screens' nested menus).
 */
public class NestingItemModel extends BaseObservable implements Serializable {
    public String name;
    public List<ItemModel> mList;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemModel> getmList() {
        return mList;
    }

    public void setmList(List<ItemModel> mList) {
        this.mList = mList;
    }
}
