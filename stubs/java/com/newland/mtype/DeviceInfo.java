// Stand-in for the Newland ME3x SDK's device info (not served by any registry): what a reader's
// device-info answer (com.newland.me.devicedata.DeviceInfoResponse) tells.
package com.newland.mtype;

public interface DeviceInfo {
    String getSN();

    String getCSN();

    String getKSN();

    DeviceType getPID();

    byte[] getPIDNums();

    byte[] getRawPID();

    String getUdid();

    String getAppVer();

    boolean isSupportAudio();

    boolean isSupportBlueTooth();

    boolean isSupportUSB();

    boolean isSupportICCard();

    boolean isSupportMagCard();

    boolean isSupportPrint();

    boolean isSupportLCD();

    boolean isSupportOffLine();

    boolean isSupportQuickPass();

    String getFirmwareVer();

    boolean isFactoryModel();

    boolean isWorkingkeyLoaded();

    boolean isMainkeyLoaded();

    boolean isDUKPTkeyLoaded();

    String getVID();

    String getBootVersion();

    String getDeviceUniqueSN();

    String getSnCode();
}
