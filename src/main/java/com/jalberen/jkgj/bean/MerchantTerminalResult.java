/*
 * Holds one binding result, a serial number, a status and a message, as a serializable entry for a
 * multi-item list adapter.
 */
package com.jalberen.jkgj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 *  绑定结果
 */
public class MerchantTerminalResult implements Serializable, MultiItemEntity {

    /**
     * The fields are public and also have getters and setters, so code may read or write them
     * either way with the same effect.
     */
    public String sno;
    public String status;
    public String message;

    public String getMessage() {
        return message;
    }

    public String getSno() {
        return sno;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        // This is always 0, so a multi-item adapter puts every result under the same view type.
        return 0;
    }
}
