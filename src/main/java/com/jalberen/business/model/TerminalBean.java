/*
 * Holds one terminal's serial number, QR-code serial and display flags as a data-binding
 * observable, so layouts bound to it refresh when a setter changes a value. It is Serializable so
 * it can be passed whole, and toString renders it as JSON.
 */
package com.jalberen.business.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app.util.JsonUtils;

import java.io.Serializable;

/**
 * 终端的配置显示信息
 */
public class TerminalBean extends BaseObservable implements Serializable {

    @Bindable
    public String terminalQrSn;
    @Bindable
    public String terminalSn;
    @Bindable
    public boolean bindQRCode;
    /**
     * Not set by the constructor, so it starts false until setShowDelete is called.
     */
    @Bindable
    public boolean showDelete;

    public TerminalBean(String sn, String qrSn, boolean bindQRCode) {
        this.terminalSn = sn;
        this.terminalQrSn = qrSn;
        this.bindQRCode = bindQRCode;
    }

    public String getTerminalQrSn() {
        return terminalQrSn;
    }

    public String getTerminalSn() {
        return terminalSn;
    }

    public boolean isBindQRCode() {
        return bindQRCode;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Each setter calls notifyPropertyChanged with the matching BR id. Assigning the public fields
     * directly skips that call, and bound views then do not refresh.
     */
    public void setBindQRCode(boolean bindQRCode) {
        this.bindQRCode = bindQRCode;
        notifyPropertyChanged(BR.bindQRCode);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(BR.showDelete);
    }

    public void setTerminalQrSn(String terminalQrSn) {
        this.terminalQrSn = terminalQrSn;
        notifyPropertyChanged(BR.terminalQrSn);
    }

    public void setTerminalSn(String terminalSn) {
        this.terminalSn = terminalSn;
        notifyPropertyChanged(BR.terminalSn);
    }

    @Override
    public String toString() {
        // Serializes this bean through JsonUtils, so log output shows every field.
        return JsonUtils.toJson(this);
    }
}
