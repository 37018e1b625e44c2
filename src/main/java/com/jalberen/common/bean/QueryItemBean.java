/*
 * Observable child option of a QueryBean, with a name, code and selection flag. Each setter calls
 * notifyPropertyChanged with the matching BR id so bound views refresh, while the constructors
 * assign fields without notifying.
 */
package com.jalberen.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class QueryItemBean extends BaseObservable {
    @Bindable
    public String name;
    @Bindable
    public String code;
    @Bindable
    public boolean isSelect;

    public QueryItemBean() {
    }

    public QueryItemBean(String name) {
        this.name = name;
    }

    public QueryItemBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public QueryItemBean(String name, String code, boolean isSelect) {
        this.name = name;
        this.code = code;
        this.isSelect = isSelect;
    }

    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

    /**
     * The accessor is getSelect, not isSelect, while the bindable field is isSelect.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }


    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // BR.isSelect is generated from the @Bindable field name isSelect.
        notifyPropertyChanged(BR.isSelect);
    }


}
