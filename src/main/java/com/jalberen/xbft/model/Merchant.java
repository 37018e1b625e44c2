package com.jalberen.xbft.model;

import java.io.Serializable;

/** A merchant with one of its terminals, as the collection screens pick and pass it on. */
public class Merchant implements Serializable {
    public String merNo;
    public String merNoOut;
    public String merName;
    public String productCode;
    public int productIcon;
    public String productName;
    public boolean selected;
    public String posSn;

    public String getMerNo() {
        return merNo;
    }

    public String getMerNoOut() {
        return merNoOut;
    }

    public String getPosSn() {
        return posSn;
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
