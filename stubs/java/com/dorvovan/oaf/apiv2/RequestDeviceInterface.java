// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the device requests (DeviceAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

import android.graphics.Bitmap;
import com.dorvovan.oaf.device.MultiLineAttributes;
import com.dorvovan.oaf.device.PrinterData;
import java.util.List;

public interface RequestDeviceInterface {
    void onUpdatePosAppAndFirmware(String path);

    void requestCleanScreen();

    void onShowMultiLine(MultiLineAttributes attributes);

    void onRequestGetSn();

    void onRequestSetSn(String androidSn, String posSn);

    void requestDeviceInfo();

    void requestResetMPos();

    void requestPosDataAndTime();

    void printSetConcentration(int gear);

    void onRequestPrintState();

    void onRequestInitPrinter();

    void onRequestSetSpacingOfLine(int lines);

    void onRequestDownloadFile(int version, String md5);

    void onRequestSetDefaultDisplay(String display);

    void onRequestPrintWriteContent(byte[] content, int type);

    void onRequestSetWriteTextContent(List<PrinterData> attributes, String text, int textGbk, int textUnicode, boolean encode, boolean condense);

    void onRequestSetWriteBitmapContent(List<PrinterData> attributes, Bitmap bitmap, int mode);

    void onRequestStartPrint(List<PrinterData> printerData);

    void onRequestPrintMovingPaper(int step, int type);

    void onRequestBatteryState();

    void onUpdateCore(String path,int downType);
}
