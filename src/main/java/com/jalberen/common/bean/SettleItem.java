/*
 * Holds one serializable settlement rate row, compared by name, with a unit suffix derived from
 * valueType.
 */
package com.jalberen.common.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * 结算 - 数据
 */
public class SettleItem implements Serializable {

    // 卡类型
    public String name;
    // 基准类型
    public String nameType;
    // 在售
    public String saleValue;
    // 未在售
    public String notSaleValue;
    public String valueType;


    @Override
    public boolean equals(@Nullable Object obj) {
        // obj must be a SettleItem and name non-null, since both are used unchecked; only name is
        // compared.
        SettleItem cardItem = (SettleItem) obj;
        return name.equals(cardItem.name);
    }

    public String getValueType(){
        // "01" gives "%", "02" gives "元", anything else empty.
        if (valueType.equals("01")){
            return "%";
        }else if (valueType.equals("02")){
            return "元";
        }else {
            return "";
        }
    }

}
