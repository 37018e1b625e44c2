/*
 * Turns display requests into RequestData events carrying a command code and a payload, posted on
 * the default EventBus; nothing here waits for a reply. Results come back as events to the
 * main-thread handlers: a QR-code result is mapped to DisplayQRCodeEnum and passed to the listener
 * saved by the last QR request, and a multi-line result is only logged. Results reach this object
 * only after the constructor has registered it with the bus.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.display.DisPlayContentList;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.display.DisplayMultiLineResult;
import com.dorvovan.oaf.api.display.DisplayQRCodeEnum;
import com.dorvovan.oaf.api.display.DisplayQRCodeResult;
import com.dorvovan.oaf.api.display.MultiLineTransBytes;
import com.dorvovan.oaf.api.display.OnDisplayQRCodeListener;
import com.dorvovan.oaf.api.display.QRCodeEntity;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

public class DisplayImpl implements Display {

    public OnDisplayQRCodeListener qrCodeListener;

    public DisplayImpl() {
        LogUtils.debug("DisplayImpl().");
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void sendRequest(byte[] cmd, byte[] dataIn) {
        RequestData requestData = new RequestData(cmd, dataIn);
        EventBus.getDefault().post(requestData);
    }

    @Override
    public void clearSceen() {
        LogUtils.debug("clearSceen()");
        sendRequest(PackageUtils.CMD_CLEAN_SCEEN, new byte[]{});
    }

    @Override
    public void displayOnMultiLine(DisPlayContentList disPlayContentList) {
        LogUtils.debug("displayOnMultiLine()");
        // Same as the two-argument form with isUtf8 set to false.
        sendRequest(PackageUtils.CMD_SHOW_MULTI_LINE, MultiLineTransBytes.toBytes(disPlayContentList, false));
    }

    @Override
    public void displayOnMultiLine(DisPlayContentList disPlayContentList, boolean isUtf8) {
        LogUtils.debug("displayOnMultiLine(disPlayContentList,isUtf8)");
        sendRequest(PackageUtils.CMD_SHOW_MULTI_LINE, MultiLineTransBytes.toBytes(disPlayContentList, isUtf8));
    }

    @Override
    public void displayQRCodeOnTerminal(QRCodeEntity qrCodeEntity, OnDisplayQRCodeListener listener) {
        // A missing entity or listener returns without sending anything and without any callback.
        if(qrCodeEntity == null || listener == null)
            return;

        this.qrCodeListener = listener;
        LogUtils.debug("displayQRCodeOnTerminal()");
        byte[] cmd = PackageUtils.CMD_DISPLAY_QRCODE;
        // Empty content is rejected locally: the listener hears OTHER_ERROR and no request is
        // sent.
        if(TextUtils.isEmpty(qrCodeEntity.getContent())) {
            listener.onDisplayQRCodeResult(DisplayQRCodeEnum.OTHER_ERROR);
            return;
        }
        // Layout: 1 byte keep time, 2 bytes x and 2 bytes y high byte first, 2 bytes BCD length,
        // then the content. Sized from the encoded byte count of the content.
        byte[] qrCodeBytes = qrCodeEntity.getContent().getBytes();
        // For 3 content bytes the payload is 10 bytes, with the content at offsets 7 to 9.
        byte[] dataIn = new byte[qrCodeBytes.length + 7];
        // 二维码停留时间
        dataIn[0] = (byte) (qrCodeEntity.getKeepTime());
        // x坐标，y坐标
        byte[] bytesX = ByteUtils.short2ByteArrayHigh((short) qrCodeEntity.getX_position());
        dataIn[1] = bytesX[0];
        dataIn[2] = bytesX[1];
        byte[] bytesY = ByteUtils.short2ByteArrayHigh((short) qrCodeEntity.getY_position());
        dataIn[3] = bytesY[0];
        dataIn[4] = bytesY[1];
        // 二维码数据及长度
        // Only the first two BCD bytes are sent, e.g. 123 bytes becomes 0x01 0x23; the length must
        // stay within four decimal digits.
        byte[] dataLen = ByteUtils.int2BCDByteArray(qrCodeBytes.length);
        dataIn[5] = dataLen[0];
        dataIn[6] = dataLen[1];
        System.arraycopy(qrCodeBytes, 0, dataIn, 7, qrCodeBytes.length);

        sendRequest(cmd, dataIn);
    }

    public void onEventMainThread(DisplayQRCodeResult displayQRCodeResult) {
        LogUtils.debug("onReceiveDisplayQRCodeResult:{}", displayQRCodeResult.getDisplayQRCodeResult());

        DisplayQRCodeEnum displayQRCodeEnum = null;
        // Codes other than 0, 1 and 2 leave the enum null, and the listener is then called with
        // null.
        switch (displayQRCodeResult.getDisplayQRCodeResult()) {
            case 0:
                displayQRCodeEnum = DisplayQRCodeEnum.SUCCESS;
                break;
            case 1:
                displayQRCodeEnum = DisplayQRCodeEnum.WRONG_POSITION;
                break;
            case 2:
                displayQRCodeEnum = DisplayQRCodeEnum.OTHER_ERROR;
                break;
        }
        // The listener stays set after a result and is replaced only by the next
        // displayQRCodeOnTerminal call.
        if(qrCodeListener != null)
            qrCodeListener.onDisplayQRCodeResult(displayQRCodeEnum);
    }

    public void onEventMainThread(DisplayMultiLineResult displayMultiLineResult) {
        LogUtils.debug("onReceiveDisplayMultiLineResult:{}", displayMultiLineResult.isOK());
    }
}
