package com.jalberen.xbft.model;

import com.jalberen.common.bean.ItemDividerType;
import com.jalberen.common.bean.ViewItemModel;

/** A row of the bank card picker: a card (icon, label) or the "add card" row, by item type. */
public class BankCardSelectModel extends ViewItemModel {
    public String iconUrl;
    public boolean abnormal;
    public boolean enable;
    public boolean valid;

    public BankCardSelectModel(int itemModelType, String leftLable, ItemDividerType dividerType) {
        super(itemModelType, leftLable, dividerType);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
