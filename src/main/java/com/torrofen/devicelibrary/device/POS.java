/*
 * Abstract base for a POS terminal. It holds public identity fields and read-card defaults, and
 * declares the operations each vendor subclass implements: connecting, signing in, computing PIN
 * and MAC, showing a QR code, and swiping or reading a card. Every operation returns void.
 * DeviceManager sets a context and an InnerJKPOSListener on each instance it creates and expects
 * results through that listener. The class is Serializable with the context and listener excluded,
 * and toString lists its public fields reflectively.
 */
package com.torrofen.devicelibrary.device;

import android.content.Context;

import com.torrofen.devicelibrary.listener.InnerJKPOSListener;
import com.torrofen.devicelibrary.model.ConnectionType;
import com.torrofen.devicelibrary.model.PosModel;
import com.torrofen.devicelibrary.model.PosType;
import com.torrofen.devicelibrary.model.PosVendor;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * POS设备顶级基类
 * <br/>
 * POS设备抽象类，规范POS设备基本操作
 */
public abstract class POS implements Serializable {

    /**
     * POS厂商
     */
    public PosVendor posVendor;
    /**
     * POS类型
     */
    public PosType posType;
    /**
     * POS型号
     */
    public PosModel posModel;
    /**
     * POS序列号
     */
    public String posSn;
    /**
     * 设备名称
     */
    public String name;
    /**
     * 设备连接方式
     */
    public ConnectionType connectionType;

    /**
     * Marked transient, so Java serialization skips it and a deserialized POS has a null context
     * until setContext is called again.
     */
    public transient Context context;

    /**
     * Also transient, so after deserialization it is null and must be set again with
     * setJkposListener.
     */
    public transient InnerJKPOSListener jkposListener;

    /**
     * 读取卡号的交易金额
     */
    public String readCardAmount = "0";

    /**
     * 读取卡号的超时时间
     */
    public String readCardTimeout = "30";


    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public Context getContext() {
        return context;
    }

    public InnerJKPOSListener getJkposListener() {
        return jkposListener;
    }

    public String getName() {
        return name;
    }

    public PosModel getPosModel() {
        return posModel;
    }

    public String getPosSn() {
        return posSn;
    }

    public PosType getPosType() {
        return posType;
    }

    public PosVendor getPosVendor() {
        return posVendor;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * DeviceManager passes a MyJkPosListener built around this same instance, so the events it
     * forwards name this terminal.
     */
    public void setJkposListener(InnerJKPOSListener jkposListener) {
        this.jkposListener = jkposListener;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPosModel(PosModel posModel) {
        this.posModel = posModel;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public void setPosType(PosType posType) {
        this.posType = posType;
    }

    public void setPosVendor(PosVendor posVendor) {
        this.posVendor = posVendor;
    }

    /**
     * 初始化POS设备（sdk开放的初始化方法）
     */
    public abstract void initPosSDK();

    /**
     * 获取POS设备信息
     */
    public abstract void getDeviceInfo();

    /**
     * 连接POS
     */
    public abstract void connectPos();

    /**
     * 设备是否连接
     *
     * @return
     */
    public abstract boolean isConnect();

    /**
     * 断开pos
     */
    public abstract void disconnectPos();

    /**
     * 获取pos调用参数
     */
    public abstract String getFactId();

    /**
     * 签到
     *
     * @param winnerKey
     * @param checkValue
     */
    public abstract void doSignIn(String winnerKey, String checkValue);

    /**
     * 计算pin密码
     *
     * @param pinKey
     * @param posPinKey
     */
    public abstract void calPinDes(String pinKey, String posPinKey);

    /**
     * 计算mac
     *
     * @param macKey
     */
    public abstract void onCalMac(String macKey);

    /**
     * 显示二维码
     *
     * @param amount 金额
     * @param flowNo 流水号
     */
    public abstract void displayQrcode(String amount, String flowNo);

    /**
     * 刷卡
     *
     * @param cardAmount  金额
     * @param onlyIcCard  是否只支持IC 卡
     * @param trackModule
     */
    public abstract void doSwipeCard(String cardAmount, boolean onlyIcCard, String trackModule);

    /**
     * 读取卡号
     */
    public abstract void readCardNumber();

    /**
     * Builds concatenated "**name-->value" pairs with no separator. DeviceManager's disconnect log
     * prints POS objects in this form.
     */
    @Override
    public String toString() {
        // getFields returns the public fields of the runtime class, including subclass and public
        // static ones, in no guaranteed order.
        Field[] fields = getClass().getFields();
        StringBuffer sbuf = new StringBuffer();
        for (int i = 0; i < fields.length; i++) {
            // Each field is read inside its own try, so a field that cannot be read is left out
            // and the rest still print.
            try {
                fields[i].setAccessible(true);
                sbuf.append("**" + fields[i].getName() + "-->" + fields[i].get(this));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return sbuf.toString();
    }
}
