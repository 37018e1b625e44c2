/*
 * Mutable holder for a merchant's id, code, name and nature strings, each exposed both as a public
 * field and through a getter and setter. Nothing is validated, and any field left unset stays
 * null.
 */
package com.jalberen.jkgj.bean;

public class MerchantBean {
    public String merchantid;
    public String merchcode;
    public String merchname;
    public String nature;

    public String getMerchantid() {
        return merchantid;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getMerchcode() {
        return merchcode;
    }

    public void setMerchcode(String merchcode) {
        this.merchcode = merchcode;
    }

    public String getMerchname() {
        return merchname;
    }

    public void setMerchname(String merchname) {
        this.merchname = merchname;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
}
