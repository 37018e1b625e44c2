package com.jalberen.xbft.model;

import androidx.databinding.BaseObservable;

import com.jalberen.common.bean.ItemModel;

import java.util.List;

/** A titled group of menu entries (the home page's service and product groups). */
public class NestingItemModel extends BaseObservable {
    public String name;
    public List<ItemModel> mList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setmList(List<ItemModel> mList) {
        this.mList = mList;
    }
}
