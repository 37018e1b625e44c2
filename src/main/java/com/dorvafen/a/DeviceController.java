/*
 * Declares the operations a card-reader driver provides: SDK setup and teardown, connecting to a
 * reader by name and MAC address, card search, IC card (PBOC) processing, PIN entry, working-key
 * update, MAC calculation and text display. Apart from initSDK, destorySDK, setDebug and
 * interruptCMD, every operation takes a callback or listener and returns void, so results reach
 * the caller only through those objects, never as return values. The IC methods' comments describe
 * a flow: load AID and RID arrays, read plain or cipher IC data, hand the online result back as
 * NamedBytes, then call pbocStop to power the card down.
 */
package com.dorvafen.a;

import android.content.Context;

/**
 * The only place a Context enters is initSDK; deviceStatusObserver registers a listener for the
 * reader's working state, while startWaitingCard and inputPin each take two separate callback
 * objects.
 */
public interface DeviceController {
    /***
     * 初始化SDK
     *
     * @param context 手机设备的上下文
     */
    void initSDK(Context context);

    /**
     * 关闭SDK，释放资源
     **/
    void destorySDK();

    /**
     * 配置是否需要日志打印
     *
     * @param debug true or false
     */
    void setDebug(boolean debug);


    /**
     * 连接设备
     *
     * @param devName 设备名
     * @param devAddr 设备mac地址
     */
    void connectDevice(final String devName, final String devAddr,
                       final ConnectCallback connectCallback);


    /**
     * 关闭当前已打开的读卡器
     */
    void closeDevice(final CloseCallback callback);

    /**
     * 获取设备信息
     */
    void getDeviceInfo(DeviceInfoCallback callback);


    /*************************************IC卡相关操作方法*****************************************************/

    /**
     * 更新AID信息
     *
     * @param arrary 各AID数据
     */
    void updateAid(final String[] arrary, AidUpdateCallback callback);

    /**
     * 更新RID信息
     *
     * @param arrary 各RID数据
     */
    void updateRid(final String[] arrary, AidUpdateCallback callback);

    /**
     * 读取IC卡数据
     */
    void startPBOCReadICData(IcDataCallback callback);

    /**
     * 读取IC卡密文数据
     */
    void startPBOCReadCipherData(CipherDataCallback callback);

    /**
     * 联机处理完成后，将结果信息发送给安全模块做后续处理
     */
    void onLineICProcess(NamedBytes bytes, OnlineIcCallback callback);


    /***
     * 走完pboc流程发送指令下电
     */
    void pbocStop(PbocStopListener listener);


    /********************************************************************************************************/

    /**
     * 中断正在执行的命令
     */
    void interruptCMD();

    /**
     * 读卡器工作状态监听
     */
    void deviceStatusObserver(DeviceStatusListener listener);


    /********************************************************************************************************/

    /**
     * 等待刷卡
     *
     * @param callback 返回接口
     */
    void startWaitingCard(CardSearchCallback callback, WaitingCardListener listener);

    /***********************************************************************************************************************************************************************/

    /**
     * 输入密码
     */
    void inputPin(PinInputCallback inputCallback, PinResultCallback resultCallback);


    /***********************************************************************************************************************************************************************/

    /**
     * 更新工作密钥
     */
    void updateWorkingKey(WorkingKeyInput inputs, WorkingKeyCallback callback);


    /***********************************************************************************************************************************************************************/

    /**
     * 计算MAC
     *
     * @param in 原数据
     */
    void calculateMac(String in, MacCallback callback);


    /***********************************************************************************************************************************************************************/

    /**
     * 显示内容
     */
    void displayLines(DisplayCallback callback, LineDisplayCallback lineCallback);

}
