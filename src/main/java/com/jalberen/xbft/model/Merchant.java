package com.jalberen.xbft.model;

public class Merchant {
    public String merNo;
    public int productIcon;
    public String productName;
    public boolean selected;
    public String posSn;

    public String getMerNo() {
        return merNo;
    }

    public int getProductIcon() {
        return productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isSelected() {
        return selected;
    }

    public String showPosSn() {
        return posSn;
    }
}
