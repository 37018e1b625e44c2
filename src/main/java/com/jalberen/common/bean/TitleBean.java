/*
 * Holds a title bar's text plus an optional right-side text or icon as a data-binding observable.
 * Each setter stores the value and then calls notifyPropertyChanged with the field's generated BR
 * id so bound views refresh; constructors set fields without notifying.
 */
package com.jalberen.common.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import java.util.ArrayList;
import java.util.List;

public class TitleBean extends BaseObservable {


    @Bindable
    public String title;
    @Bindable
    public Drawable rightIcon;
    @Bindable
    public String rightTitle;


    /**
     * Each constructor sets the title and at most one right-side element; the other stays null.
     */
    public TitleBean(String title) {
        this.title = title;
    }

    public TitleBean(String title, String rightTitle) {
        this.title = title;
        this.rightTitle = rightTitle;
    }

    public TitleBean(String title, Drawable rightIcon) {
        this.title = title;
        this.rightIcon = rightIcon;
    }


    /**
     * Builds size items all titled "item1"; size zero or less gives an empty list.
     */
    public static List<TitleBean> getTestData(int size) {
        List<TitleBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TitleBean titleBean = new TitleBean("item1");
            list.add(titleBean);
        }
        return list;
    }

    public Drawable getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        notifyPropertyChanged(BR.rightIcon);
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        notifyPropertyChanged(BR.rightTitle);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
