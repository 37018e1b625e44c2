package com.dorvafen.b;

import android.content.Context;

import b.b.m0;

import com.dorvafen.c.AidConfig;
import com.dorvafen.c.BatchSerialCallback;
import com.dorvafen.c.CancelCallback;
import com.dorvafen.c.ClearAidsCallback;
import com.dorvafen.c.ClearPubKeyCallback;
import com.dorvafen.c.DateTimeCallback;
import com.dorvafen.c.ElectricityCallback;
import com.dorvafen.c.EventListener;
import com.dorvafen.c.FirmwareModeCallback;
import com.dorvafen.c.FirmwareProgressCallback;
import com.dorvafen.c.InputPinCallback;
import com.dorvafen.c.LoadKeyCallback;
import com.dorvafen.c.MacRequest;
import com.dorvafen.c.MainKeyCallback;
import com.dorvafen.c.MainKeyInfoCallback;
import com.dorvafen.c.OpenDeviceCallback;
import com.dorvafen.c.PubKeyConfig;
import com.dorvafen.c.SearchListener;
import com.dorvafen.c.SerialNoCallback;
import com.dorvafen.c.StopPbocCallback;
import com.dorvafen.c.WaitingCardCallback;
import com.dorvafen.d.BatchSerialParams;
import com.dorvafen.d.KeyParams;
import com.dorvafen.d.ReaderConfig;
import com.dorvafen.d.TransactionRequest;
import com.dorvafen.d.WorkKeyParams;
import com.dorvafen.e.LogLevel;

/**
 * getInstance is an instance method on this interface, so an existing implementation object is
 * needed to call it.
 */
public interface PaymentSdk {
    /**
     * 功  能: 获取SDK实例. <br>
     * 参  数: 1、context ： 上下文<br>
     */
    PaymentSdk getInstance(@m0 Context context);

    /**
     * 功  能: 获取SDK版本. <br>
     */
    String getLibVersion();

    /**
     * 打开设备<br/>
     *
     * @param config
     * @param callback
     */
    void openDevice(@m0 ReaderConfig config, @m0 OpenDeviceCallback callback);

    /**
     * 功  能: 搜索设备. <br>
     *
     * @param listener       搜索事件监听
     * @param timeoutSeconds 搜索超时时间
     */
    void startSearchDevice(@m0 SearchListener listener, @m0 long timeoutSeconds);

    /**
     * stop search device
     */
    void stopSearchDevice();

    /**
     * 功  能: 判断是否已连接设备. <br>
     */
    boolean isConnectToDevice();

    /**
     * 关闭设备<br>
     */
    void closeDevice();

    /**
     * @param request
     * @param callback
     */
    void waitingCard(@m0 TransactionRequest request, @m0 WaitingCardCallback callback);

    /**
     * 功  能: 停止POBC流程. <br>
     *
     * @param callback
     */
    void stopPBOC(@m0 StopPbocCallback callback);

    /**
     * 功  能: 取消上一条命令<br>
     */
    void cancelCMD(@m0 CancelCallback cancelCallback);

    /**
     * 功  能: 输入PIN. <br>
     */
    void inputPin(@m0 KeyParams input, @m0 InputPinCallback callback);

    /**
     * 功  能: 下载工作密钥. <br>
     *
     * @param callback
     */
    void loadWorkKeyMacKey(@m0 WorkKeyParams request, @m0 LoadKeyCallback callback);

    /**
     * 功  能: 计算MAC. <br>
     *
     * @param request
     */
    void calculateMac(@m0 String mac, @m0 MacRequest request);

    /**
     * 功  能: 加载主密钥. <br>
     *
     * @param key
     * @param callback
     */
    void loadMainKey(@m0 String key, @m0 MainKeyCallback callback);

    /**
     * 功  能: 查询主密钥信息. <br>
     *
     * @param callback
     */
    void querryMainKeyInfo(@m0 MainKeyInfoCallback callback);

    /**
     * 功  能: 固件升级. <br>
     *
     * @param model
     * @param callback
     */
    void updateFirmware(@m0 String model, @m0 FirmwareProgressCallback callback);

    /**
     * 功  能: 进入固件升级模式. <br>
     *
     * @param callback
     */
    void enterFirmwareUpdateMode(@m0 FirmwareModeCallback callback);

    /**
     * 功  能: 获取设备电量<br>
     *
     * @param callback
     */
    void getDeviceElectricity(@m0 ElectricityCallback callback);

    /**
     * 功  能: 获取设备信息<br>
     *
     * @param callback
     */
    void getDeviceInfo(@m0 EventListener callback);

    /**
     * add aid
     * 功  能: 单独加载一条aid信息<br>
     */
    void addAid(@m0 String namecode, @m0 AidConfig config);

    /**
     * 功  能: 设置批次号和串号<br>
     *
     * @param callback
     */
    void setBatchNoAndSerialNo(@m0 BatchSerialParams params, @m0 SerialNoCallback callback);

    /**
     * 功  能: 获取批次号及串号.<br>
     *
     * @param callback :
     */
    void getBatchSerialAndSn(@m0 BatchSerialCallback callback);

    /**
     * 功  能: 清空所有AID信息<br>
     */
    void clearAids(@m0 ClearAidsCallback callback);

    /**
     * add RID and PublicKey
     * 功  能: 单独加载一条公钥信息<br>
     */
    void addPubKey(@m0 String index, @m0 PubKeyConfig config);

    /**
     * 功  能: 清空所有公钥信息<br>
     */
    void clearPubKey(@m0 ClearPubKeyCallback callback);

    /**
     * 功  能: 获取设备日期时间<br>
     */
    void getDateTime(@m0 DateTimeCallback callback);

    /**
     * 功  能: 切换sdk log等级<br>
     *
     * @param logLevel
     */
    void switchLog(@m0 LogLevel logLevel);

}
