/*
 * Observable picture entry with a data string and a url; both setters notify data binding, so
 * bound views refresh. It is Serializable with no custom serialization.
 */
package com.jalberen.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import java.io.Serializable;

public class PictureItem extends BaseObservable implements Serializable {
    @Bindable
    public String data;
    @Bindable
    public String url;

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public void setData(String data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
}
