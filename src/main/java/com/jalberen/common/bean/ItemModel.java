/*
 * Observable entry model for multi-type adapters: getItemType supplies the MultiItemEntity view
 * type, and each constructor sets a different subset of code, name, icon, selection, status and
 * type. Only setCode, setName, setDescription and setIcon call notifyPropertyChanged; the other
 * setters change their field without notifying, so bound views showing those values do not
 * refresh. Equality and hashing use only code and name, so entries with the same pair match in
 * collections whatever their icon, selection or type.
 */
package com.jalberen.common.bean;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalberen.common.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemModel extends BaseObservable implements MultiItemEntity, Serializable {
    @Bindable
    public String code;
    @Bindable
    public String name;
    @Bindable
    public int icon;
    @Bindable
    public int itemType;
    @Bindable
    public boolean select;
    @Bindable
    public String linkUrl;
    @Bindable
    public boolean status;
    @Bindable
    public String description;
    @Bindable
    public String merOut;
    @Bindable
    public String iconUrl;


    /**
     * Name-only entry: code stays null and itemType 0.
     */
    public ItemModel(String name) {
        this.name = name;
    }

    public ItemModel(String code, String name, int icon) {
        this.code = code;
        this.name = name;
        this.icon = icon;
    }
    public ItemModel(String code, String name, int icon,String description ,int itemType) {

        this.code = code;
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.itemType = itemType;
    }

    /**
     * Uses a remote icon URL instead of a drawable id, so icon stays 0.
     */
    public ItemModel(String code, String name, String iconUrl, int itemType) {

        this.code = code;
        this.name = name;
        this.iconUrl = iconUrl;
        this.description = description;
        this.itemType = itemType;
    }

    public ItemModel(String code, String name, boolean select) {
        this.code = code;
        this.name = name;
        this.select = select;
    }

    public ItemModel(String code, String name, boolean select, int itemType) {
        this.code = code;
        this.name = name;
        this.select = select;
        this.itemType = itemType;
    }

    public ItemModel(String code, String name, boolean select, boolean status, int itemType) {
        this.code = code;
        this.name = name;
        this.select = select;
        this.status = status;
        this.itemType = itemType;
    }

    public ItemModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Builds count sample entries that all share one menu icon. For count 2 and prefix "x" the
     * names are "0x0" and "1x1" and the codes "0" and "1"; a count of zero or less gives an empty
     * list.
     */
    public static List<ItemModel> getTestData(int count, String prefix) {
        List<ItemModel> models = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            models.add(new ItemModel(String.valueOf(i), i + prefix + i, R.drawable.icon_common_menu_hz));
        }
        return models;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ItemModel) {
            ItemModel other = (ItemModel) obj;
            // Compares code and name; either may be null. hashCode follows the same fields.
            return TextUtils.equals(this.code, other.code) && TextUtils.equals(this.name, other.name);
        }
        // Any argument that is not an ItemModel goes to the superclass equals.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        // Uses the usual 31 multiplier: code null and name "a" gives 31*0 + 97 = 97.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * Returns the first character only when the name has two or more characters: "Ab" gives "A",
     * while "A", "" and null all give "".
     */
    public String firstName() {
        if (TextUtils.isEmpty(name) || name.length() <= 1) {
            return "";
        }
        return name.substring(0, 1);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public @DrawableRes
    int getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMerOut() {
        return merOut;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMerOut(String merOut) {
        this.merOut = merOut;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
