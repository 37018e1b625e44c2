/*
 * Pairs a request state code with a firmware content byte array. The constructor stores the array
 * reference and getContent returns that same array.
 */
package com.dorvovan.oaf.device;

public class UpdateAppFirmwareBean {
    /**
     * 请求状态
     */
    public int requestState;
    /**
     * 应用升级固件信息
     */
    public byte[] content;

    /** OTA应用升级固件信息 */
    public UpdateAppFirmwareBean(int requestState, byte[] content) {
        this.requestState = requestState;
        this.content = content;
    }

    /** OTA应用升级固件信息 */
    public byte[] getContent() { return content; }

    /** 获取状态 */
    public int getRequestState() { return requestState; }
}
