package com.dorvafen.b;

import android.content.Context;

import androidx.annotation.NonNull;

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
    PaymentSdk getInstance(@NonNull Context context);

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
    void openDevice(@NonNull ReaderConfig config, @NonNull OpenDeviceCallback callback);

    /**
     * 功  能: 搜索设备. <br>
     *
     * @param listener       搜索事件监听
     * @param timeoutSeconds 搜索超时时间
     */
    void startSearchDevice(@NonNull SearchListener listener, @NonNull long timeoutSeconds);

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
    void waitingCard(@NonNull TransactionRequest request, @NonNull WaitingCardCallback callback);

    /**
     * 功  能: 停止POBC流程. <br>
     *
     * @param callback
     */
    void stopPBOC(@NonNull StopPbocCallback callback);

    /**
     * 功  能: 取消上一条命令<br>
     */
    void cancelCMD(@NonNull CancelCallback cancelCallback);

    /**
     * 功  能: 输入PIN. <br>
     */
    void inputPin(@NonNull KeyParams input, @NonNull InputPinCallback callback);

    /**
     * 功  能: 下载工作密钥. <br>
     *
     * @param callback
     */
    void loadWorkKeyMacKey(@NonNull WorkKeyParams request, @NonNull LoadKeyCallback callback);

    /**
     * 功  能: 计算MAC. <br>
     *
     * @param request
     */
    void calculateMac(@NonNull String mac, @NonNull MacRequest request);

    /**
     * 功  能: 加载主密钥. <br>
     *
     * @param key
     * @param callback
     */
    void loadMainKey(@NonNull String key, @NonNull MainKeyCallback callback);

    /**
     * 功  能: 查询主密钥信息. <br>
     *
     * @param callback
     */
    void querryMainKeyInfo(@NonNull MainKeyInfoCallback callback);

    /**
     * 功  能: 固件升级. <br>
     *
     * @param model
     * @param callback
     */
    void updateFirmware(@NonNull String model, @NonNull FirmwareProgressCallback callback);

    /**
     * 功  能: 进入固件升级模式. <br>
     *
     * @param callback
     */
    void enterFirmwareUpdateMode(@NonNull FirmwareModeCallback callback);

    /**
     * 功  能: 获取设备电量<br>
     *
     * @param callback
     */
    void getDeviceElectricity(@NonNull ElectricityCallback callback);

    /**
     * 功  能: 获取设备信息<br>
     *
     * @param callback
     */
    void getDeviceInfo(@NonNull EventListener callback);

    /**
     * add aid
     * 功  能: 单独加载一条aid信息<br>
     */
    void addAid(@NonNull String namecode, @NonNull AidConfig config);

    /**
     * 功  能: 设置批次号和串号<br>
     *
     * @param callback
     */
    void setBatchNoAndSerialNo(@NonNull BatchSerialParams params, @NonNull SerialNoCallback callback);

    /**
     * 功  能: 获取批次号及串号.<br>
     *
     * @param callback :
     */
    void getBatchSerialAndSn(@NonNull BatchSerialCallback callback);

    /**
     * 功  能: 清空所有AID信息<br>
     */
    void clearAids(@NonNull ClearAidsCallback callback);

    /**
     * add RID and PublicKey
     * 功  能: 单独加载一条公钥信息<br>
     */
    void addPubKey(@NonNull String index, @NonNull PubKeyConfig config);

    /**
     * 功  能: 清空所有公钥信息<br>
     */
    void clearPubKey(@NonNull ClearPubKeyCallback callback);

    /**
     * 功  能: 获取设备日期时间<br>
     */
    void getDateTime(@NonNull DateTimeCallback callback);

    /**
     * 功  能: 切换sdk log等级<br>
     *
     * @param logLevel
     */
    void switchLog(@NonNull LogLevel logLevel);

}
