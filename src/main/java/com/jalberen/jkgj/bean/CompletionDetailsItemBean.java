/*
 * Holds the title and image URL for one CompletionDetailsFragmentAdapter row. The setters change
 * the fields but send no change notification, so a shown row updates only when the adapter binds
 * it again.
 */
package com.jalberen.jkgj.bean;

import androidx.databinding.BaseObservable;

public class CompletionDetailsItemBean extends BaseObservable {


    public String titleName;
    public String imgUrl;


    public CompletionDetailsItemBean(String titleName,String imgUrl){
        this.titleName = titleName;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }




}
