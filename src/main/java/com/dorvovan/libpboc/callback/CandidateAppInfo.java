/*
 * Holds one candidate application's data. AID, label, preferred name and language preference are
 * raw byte arrays, and the code table index and priority indicator are single bytes. Setters keep
 * the caller's array references rather than copying them, so later changes to those arrays show
 * through the getters.
 */
package com.dorvovan.libpboc.callback;

/**
 * 名称:   CandidateAppInfo
 * 说明:
 * 候选应用信息
 */

public class CandidateAppInfo {

    public byte[] aid;            //应用AID
    public byte[] appLabel;        //应用标签
    public byte[] preferName;        //优先名称
    public byte[] langPrefer;    //语言偏好
    /**
     * Java bytes are signed, so an index above 0x7F reads back as a negative value.
     */
    public byte icti;            //发卡行代码表索引
    public byte priority;            //应用优先级指示器

    public byte[] getAid() {
        return aid;
    }

    public byte[] getAppLabel() {
        return appLabel;
    }

    public byte getIcti() {
        return icti;
    }

    public byte[] getLangPrefer() {
        return langPrefer;
    }

    public byte[] getPreferName() {
        return preferName;
    }

    public byte getPriority() {
        return priority;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    public void setAppLabel(byte[] appLabel) {
        this.appLabel = appLabel;
    }

    public void setIcti(byte icti) {
        this.icti = icti;
    }

    public void setLangPrefer(byte[] langPrefer) {
        this.langPrefer = langPrefer;
    }

    public void setPreferName(byte[] preferName) {
        this.preferName = preferName;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

}
