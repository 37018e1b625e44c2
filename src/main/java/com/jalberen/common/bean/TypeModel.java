/*
 * Holds one dictionary entry as a serializable data-binding observable: a key, its value and
 * optional extras such as a second value, dates, codes, remark, a validity flag and a red-mark
 * flag. Only setDkey, setDvalue and setStatus call notifyPropertyChanged; the other setters store
 * silently, so bound views are not told of those changes.
 */
package com.jalberen.common.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app.databinding2.R;

import java.io.Serializable;

/**
 * 字典表
 */
public class TypeModel extends BaseObservable implements Serializable {

    /**
     * 字典项
     */
    @Bindable
    public String dkey;

    /**
     * 字典值
     */
    @Bindable
    public String dvalue;

    /**
     * 字典值1
     */
    @Bindable
    public String dvalue2;

    @Bindable
    public String startDate;

    @Bindable
    public String endDate;

    //联行号
    @Bindable
    public String nuccCode;

    // 简省码
    @Bindable
    public String shortCode;

    @Bindable
    public String remark;

    /**
     * 是否有效
     */
    @Bindable
    public boolean status = false;

    /**
     * Kept as text rather than boolean and read by getMarkedColor.
     */
    @Bindable
    public String isMrkedRed;

    /**
     * Leaves every reference field null and status false.
     */
    public TypeModel() {
    }

    public TypeModel(String dkey, String dvalue) {
        this.dkey = dkey;
        this.dvalue = dvalue;
    }

    /**
     * The dates are kept as the given strings, never parsed, so any format passes through.
     */
    public TypeModel(String dkey, String dvalue, String startDate, String endDate) {
        this.dkey = dkey;
        this.dvalue = dvalue;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getDkey() {
        return dkey;
    }

    public void setDkey(String dkey) {
        this.dkey = dkey;
        // BR.dkey is generated from the @Bindable dkey field, so renaming the field changes the
        // id.
        notifyPropertyChanged(BR.dkey);
    }

    /**
     * The color resource for the mark: only "1" gives the red color, and null or any other value
     * gives the default.
     */
    public int getMarkedColor() {
        if ("1".equals(isMrkedRed)) {
            return R.color.color_FA252C;
        }
        return R.color.color_434343;
    }

    /**
     * Unlike setDkey, this setter notifies no bound view, so a bound view of getMarkedColor is not
     * told of the change.
     */
    public void setIsMrkedRed(String isMrkedRed) {
        this.isMrkedRed = isMrkedRed;
    }

    public String getDvalue() {
        return dvalue;
    }

    public void setDvalue(String dvalue) {
        this.dvalue = dvalue;
        notifyPropertyChanged(BR.dvalue);
    }

    public String getDvalue2() {
        return dvalue2;
    }

    public void setDvalue2(String dvalue2) {
        this.dvalue2 = dvalue2;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNuccCode() {
        return nuccCode;
    }

    public void setNuccCode(String nuccCode) {
        this.nuccCode = nuccCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
        // Notifies under BR.status, the id generated for the @Bindable status field.
        notifyPropertyChanged(BR.status);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Non-TypeModel arguments, including null, fall to the superclass identity check. Example:
        // ("A","1") equals ("A","1"), but ("A",null) does not equal ("A","1").
        if (obj instanceof TypeModel) {
            TypeModel cardItem = (TypeModel) obj;
            // Items are equal when both dkey and dvalue match, a null matching only a null.
            // hashCode is not overridden to match.
            return TextUtils.equals(dkey, cardItem.dkey) && TextUtils.equals(dvalue, cardItem.dvalue);
        }
        return super.equals(obj);
    }
}
