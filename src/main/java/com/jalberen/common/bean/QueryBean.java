/*
 * Observable multi-type entry for query lists: queryType doubles as the adapter view type, name,
 * code and desc describe the entry, status decides whether it can be clicked, and mList holds
 * child QueryItemBean options. No setter here notifies data binding, so bound views see changes
 * only when they are rebound.
 */
package com.jalberen.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QueryBean extends BaseObservable implements MultiItemEntity {
    @Bindable
    public int queryType;
    @Bindable
    public String name;
    @Bindable
    public String desc;
    @Bindable
    public String code;
    @Bindable
    public boolean isSelect;
    @Bindable
    public int status;//0不可点击,1可点击

    /**
     * Null until setList is called or the field is assigned, because no constructor sets it.
     */
    public List<QueryItemBean> mList;

    public QueryBean() {
    }

    public QueryBean(int queryType, String name) {
        this.queryType = queryType;
        this.name = name;
    }

    public QueryBean(int queryType, String name, String code) {
        this.queryType = queryType;
        this.name = name;
        this.code = code;
    }

    public QueryBean(int queryType, String name, String code, String desc) {
        this.queryType = queryType;
        this.name = name;
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getItemType() {
        return queryType;
    }

    public List<QueryItemBean> getList() {
        return mList;
    }

    public String getName() {
        return name;
    }

    public int getQueryType() {
        return queryType;
    }

    /**
     * Names longer than 12 characters are cut to their first 12 plus "...", so a 20-character name
     * shows as 15 characters. A null name throws NullPointerException.
     */
    public String getSplitName() {
        if (name.length() > 12) {
            return name.substring(0, 12) + "...";
        }
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only exactly 1 counts as clickable; the default 0 and any other value do not.
     */
    public boolean isClick() {
        return status == 1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<QueryItemBean> list) {
        this.mList = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
