package com.jalberen.xbft.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A bank card in a card picker: its label and icon, and whether it can be chosen.
 */
public class BankCardSelectModel extends BaseObservable implements Serializable {
    public String leftLable;
    public String iconUrl;
    public boolean abnormal;
    public boolean enable = true;
    public boolean valid = true;

    public String getLeftLable() {
        return leftLable;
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
