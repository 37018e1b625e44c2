/*
 * Observable selectable row holding an int label id, a CharSequence value, a key and a checked
 * flag; it has only public fields and no setters, so writes never notify bindings.
 */
package com.jalberen.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ItemSelectModel extends BaseObservable implements Serializable {
    @Bindable
    public int leftResId; //左侧文本
    @Bindable
    public CharSequence value; //数值
    @Bindable
    public String key;
    @Bindable
    public boolean checked;
}
