/*
 * Drives a printer over an event bus: each command is wrapped in a RequestData and posted, and the
 * printer's answer comes back as a PrinterResultEntity delivered to onEventMainThread. Most
 * operations block. Under a shared lock they arm a one-count latch, post the command, wait until
 * the handler stores the reported state and releases the latch, then return that state. feedPaper
 * alone posts and returns at once. The answer is delivered on the main thread, so the waiting
 * methods must be called from another thread or the wait never ends.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.printer.PrinterResultEntity;

import de.greenrobot.event.EventBus;

import java.util.concurrent.CountDownLatch;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

public class PrinterImpl implements Printer
{
    /**
     * Written only by the result handler while a caller is waiting; it stays -1 until the first
     * answer arrives and keeps the last answer afterwards.
     */
    public int resultState = -1;
    /**
     * The latch is static, so every instance shares it. Calls are serialized on CALL_LOCK so that
     * only one caller waits on it at a time.
     */
    public static CountDownLatch responseLatch = null;
    private static final Object CALL_LOCK = new Object();

    public PrinterImpl()
    {
        LogUtils.debug("PrinterImpl().");
        // Registration lets this instance receive PrinterResultEntity events; the isRegistered
        // check keeps the same object from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * <接入流程>
     * <ul>
     * <li>发送命令码和命令承载数据
     * </ul>
     * <p>
     * </p>
     *
     * @param commandCode PackageUtils下静态变量
     * @param data        命令承载数据
     */
    private void sendCommand(byte[] commandCode, byte[] data) {
        // Posting returns without a reply; any answer arrives separately as an event.
        final RequestData requestData = new RequestData(commandCode, data);
        EventBus.getDefault().post(requestData);
    }

    // 写入打印内容(十六进制字符串),等待并返回打印机状态
    @Override
    public int appendPrnStr(String content)
    {
        // Null or empty content returns -1 without sending anything or taking the lock.
        if (TextUtils.isEmpty(content)) {
            return -1;
        }
        byte[] commandCode = PackageUtils.CMD_PRINT_WRITE_CONTENT;

        // 长度(BCD两字节)加打印内容
        byte[] printData = ByteUtils.hexString2ByteArray(content);
        final int dataLen = printData.length;
        // The frame is the two length bytes followed by the payload, so hex "1B40" decodes to 2
        // bytes and yields a 4-byte frame.
        byte[] sData = new byte[2 + dataLen];
        byte[] dataLenA = ByteUtils.int2BCDByteArray(dataLen);
        sData[0] = dataLenA[0];
        sData[1] = dataLenA[1];
        System.arraycopy(printData, 0, sData, 2, dataLen);

        synchronized (CALL_LOCK) {
            // The latch must exist before the command is posted, or a fast reply would find it
            // null and be dropped by the handler.
            responseLatch = new CountDownLatch(1);
            sendCommand(commandCode, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                // On interrupt the wait ends early and the method returns whatever resultState
                // held before, possibly -1 or an earlier reply's state.
                e.printStackTrace();
            }
            // Clearing the latch makes the handler ignore replies that arrive while no caller is
            // waiting.
            responseLatch = null;
            return resultState;
        }
    }



    // 启动打印,等待并返回打印机状态
    @Override
    public int startPrint()
    {
        byte[] commandCode = PackageUtils.CMD_PRINT_INFO;
        byte[] sData = new byte[0];
        synchronized (CALL_LOCK) {
            responseLatch = new CountDownLatch(1);
            sendCommand(commandCode, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            responseLatch = null;
            return resultState;
        }
    }

    public void onEventMainThread(PrinterResultEntity resultEntity) {
        if (resultEntity != null)
        {
            // A reply with no waiting caller is discarded and leaves resultState unchanged.
            if(responseLatch==null){
                return;
            }
            resultState = resultEntity.getState();
            // The state is stored before countDown so the woken caller reads the new value.
            responseLatch.countDown();
            LogUtils.debug("onReceive print state:{}", resultState);
        }
    }

    // 走纸,不等待结果
    @Override
    public void feedPaper(int steps, int sceondLabel) {
        byte[] sData = new byte[2];
        // Both values are cut to their low 8 bits, so 300 is sent as 44.
        sData[0] = (byte) steps;
        sData[1] = (byte) sceondLabel;

        sendCommand(PackageUtils.CMD_PRINT_MOVING_PAPER, sData);
    }

    // 初始化打印机,等待并返回打印机状态
    @Override
    public int initPrinter() {
        byte[] commandCode = PackageUtils.CMD_PRINT_INIT;
        byte[] sData = new byte[1];
        sData[0] = 0x30;
        synchronized (CALL_LOCK) {
            responseLatch = new CountDownLatch(1);
            sendCommand(commandCode, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            responseLatch = null;
            return resultState;
        }
    }

    // get printer status
    @Override
    public int getStatus() {
        byte[] sData = new byte[1];
        sData[0] = 'S';
        synchronized (CALL_LOCK) {
            responseLatch = new CountDownLatch(1);
            sendCommand(PackageUtils.CMD_PRINT_GET_STATE, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            responseLatch = null;
            return resultState;
        }
    }

    // 设置打印浓度
    //@param conc  浓度值
    @Override
    public int setConcentration(int conc) {
        byte[] commandCode = PackageUtils.CMD_PRINT_SET_CONCENTRATION;

        byte[] sData = new byte[2];
        // A fixed lead byte precedes the level, which is cut to its low 8 bits.
        sData[0] = 0x42;
        sData[1] = (byte)conc;
        synchronized (CALL_LOCK) {
            responseLatch = new CountDownLatch(1);
            sendCommand(commandCode, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            responseLatch = null;
            return resultState;
        }
    }

    // 设置字符行间距
    @Override
    public int setLetterSpacing(int space)
    {
        byte[] commandCode = PackageUtils.CMD_PRINT_SET_SPACE_LINE;

        byte[] sData = new byte[2];
        // Same layout as setConcentration: a fixed lead byte, then the spacing cut to one byte.
        sData[0] = 0x45;
        sData[1] = (byte)space;
        synchronized (CALL_LOCK) {
            responseLatch = new CountDownLatch(1);
            sendCommand(commandCode, sData);
            try {
                responseLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            responseLatch = null;
            return resultState;
        }
    }

}
