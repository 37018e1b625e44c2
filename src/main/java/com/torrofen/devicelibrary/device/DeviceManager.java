/*
 * Central entry point for finding and driving Bluetooth POS terminals, made once per process
 * through getInstance. Bonded devices listed by startDiscoverPos and devices reported by the
 * registered BluetoothReceiver are turned by generatePOS into vendor-specific BluetoothPOS objects
 * kept in posList. Each of these objects gets its own MyJkPosListener. Those listeners forward
 * device events by method name to callback, which reflectively calls same-named methods on the
 * registered POSListener on the main thread. Bluetooth state events go straight to the single
 * bluetoothListener.
 */
package com.torrofen.devicelibrary.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torrofen.devicelibrary.device.bluetooth.BluetoothPOS;
import com.torrofen.devicelibrary.device.bluetooth.hzr.HZRPos;
import com.torrofen.devicelibrary.device.bluetooth.ld.LDPos;
import com.torrofen.devicelibrary.device.bluetooth.mf.MFPos;
import com.torrofen.devicelibrary.device.bluetooth.newland.NewLandPOS;
import com.torrofen.devicelibrary.device.bluetooth.ty.TYPos;
import com.torrofen.devicelibrary.device.bluetooth.xgd.XGDPos;
import com.torrofen.devicelibrary.listener.InnerJKPOSListener;
import com.torrofen.devicelibrary.listener.OuterJKPOSListener;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.model.TimeOut;
import com.torrofen.devicelibrary.utils.BluetoothReceiver;
import com.torrofen.devicelibrary.utils.BluetoothUtil;
import com.torrofen.devicelibrary.utils.Config;
import com.torrofen.devicelibrary.utils.DataChange;
import com.torrofen.devicelibrary.utils.DeviceLogUtil;
import com.torrofen.devicelibrary.utils.DeviceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.Set;

public class DeviceManager {

    public static final String TRADE_TIMEOUT ="30";

    public final static String TAG = "DeviceManager";

    public Context mContext;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothReceiver receiver;
    public BluetoothUtil bluetoothUtil;
    /**
     * Assigned only through getDeviceInfo, onReadCardNumber(POS) and setCurrPos, never by
     * connectPos.
     */
    public POS currPos;

    public static DeviceManager instance;
    public OuterJKPOSListener.BluetoothListener bluetoothListener;

    /**
     * Holds at most one listener after registerCallback, which clears the list before adding.
     */
    public List<OuterJKPOSListener.POSListener> callBackList;
    /**
     * Live list, emptied at the start of startDiscoverPos, refilled with bonded devices and then
     * extended by discovery results. Additions happen under the DeviceManager lock.
     */
    public List<POS> posList;

    /**
     * Bound to the main looper, so every listener call made by callback runs on the UI thread,
     * whatever thread reported the event.
     */
    public Handler mainThreadHandler;

    /**
     * Logging-only observer added to DataChange when the singleton is first made. It casts the
     * argument that registerCallback and unregisterCallback pass to notifyDataChange back to the
     * callback list type and prints it.
     */
    public static final Observer watcher = (o, arg) -> {
        List<OuterJKPOSListener.POSListener> mData = (List<OuterJKPOSListener.POSListener>) arg;
        DeviceLogUtil.d("XDJK Observer", "List<OuterJKPOSListener.POSListener> mData---->>" + (mData == null ? "null" : mData.toString()));
    };

    /**
     * Only the first call's context is used, and later calls return the existing instance whatever
     * context they pass.
     */
    public static DeviceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager(context);
                    DataChange.getInstance().addObserver(watcher);
                }
            }
        }
        return instance;
    }

    public DeviceManager(Context context) {
        initDeviceManager(context);
    }

    /**
     * Both lists are created before the receiver is registered, because the receiver's
     * found-device callback adds to posList.
     */
    private void initDeviceManager(Context context) {
        mContext =  context;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        callBackList = new ArrayList<>();
        posList = new ArrayList<>();
        DeviceLogUtil.d("XDJK","DEVICEMANAGER__POSLIST初始化");
        receiver = new BluetoothReceiver();
        receiver.setOnFoundBTPosListener(new BluetoothReceiver.OnFoundBTPosListener() {
            @Override
            public void onFoundBTPos(String address, String deviceName, PosVendor vendor) {
                BluetoothPOS pos=generatePOS(vendor);
                if(pos!=null) {
                    pos.setBluetoothAddress(address);
                    pos.setName(deviceName);
                    // Duplicates are judged by the concrete POS class's equals, so a report
                    // matching an entry already listed, such as a bonded one, is dropped.
                    if(!posList.contains(pos)) {
                        pos.setContext(mContext);
                        // Marked unbonded here, unlike the entries startDiscoverPos adds from the
                        // bonded set with true.
                        pos.setBonded(false);
                        pos.setJkposListener(new MyJkPosListener(pos));
                        // Uses the same monitor as the synchronized startDiscoverPos, so an
                        // addition cannot interleave with that method clearing and refilling the
                        // list.
                        synchronized (DeviceManager.this) {
                            posList.add(pos);

                            if(bluetoothListener != null) {
                                bluetoothListener.onFonudPOSDevice(pos);
                            }
                        }
                    }
                }
            }
            /**
             * 通知蓝牙状态发生变化
             * @param state
             */
            @Override
            public void onBtStateChanged(int state) {
                if(bluetoothListener != null){
                    bluetoothListener.onBtStateChanged(state);
                }
            }


            @Override
            public void onFoundFinished() {
                if (bluetoothListener != null) {
                    bluetoothListener.onBtDiscoveryFinish();
                }
            }
        });
        mContext.registerReceiver(receiver, receiver.getIntentFilter());
        bluetoothUtil = BluetoothUtil.getInstance(mContext);
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * Maps a vendor to a new, unconfigured terminal. A vendor outside the six cases yields null,
     * and both callers skip null.
     */
    private BluetoothPOS generatePOS(PosVendor vendor){
        BluetoothPOS pos=null;
        switch (vendor) {
            case LANDIPOS:
                pos=new LDPos();
                break;
            case TYPOS:
                pos=new TYPos();
                break;
            case HZRPOS:
                pos=new HZRPos();
                break;
            case XGDPOS:
                pos=new XGDPos();
                break;
            case NewLandPos:
                pos=new NewLandPOS();
                break;
            case MFPOS:
                pos=new MFPos();
                break;
        }
        return pos;
    }

    /**
     * Ties each forwarded event to its terminal. The names passed to callback must match method
     * names on the POSListener class. Arguments must follow that method's parameter order, because
     * reflection passes them positionally.
     */
    public class MyJkPosListener implements InnerJKPOSListener {
        public final POS pos;

        public MyJkPosListener(POS pos) {
            this.pos=pos;
        }

        @Override
        public void onIcCard() {

        }

        @Override
        public void onReadCardNumber(final String cardNumber) {
            callback("onReadCardNumber", cardNumber, pos);
        }

        @Override
        public void onPosConnect(boolean isConnect) {
            DeviceLogUtil.d("calling method onposconnect");
            callback("onPosConnect", isConnect, pos);
        }

        @Override
        public void onPosDisConnected() {
            // The name sent is onPosDisConnect, so the outer listener's method must use exactly
            // that spelling to be reached.
            callback("onPosDisConnect", pos);
        }

        @Override
        public void onReadPosInfo(boolean success) {
            // Unlike most events, the POS comes first here, as in onReadPosInfo(pos, true).
            callback("onReadPosInfo",pos,success);
        }

        @Override
        public void onPosSignIn(boolean status) {
            callback("onPosSignIn", status, pos);
        }

        @Override
        public void onTimeout(TimeOut type) {
            callback("onTimeout", type, pos);
        }

        @Override
        public void onCalMac(String mac) {
            callback("onCalMac", mac, pos);
        }

        @Override
        public void onInputPin() {
            // onInputPin, onError and onSwipeCardInfo forward without the POS.
            callback("onInputPin");
        }
        @Override
        public void onCalPinDes(String des) {
            callback("onCalPinDes", des, pos);
        }

        @Override
        public void onDisplayQRCode() {
            // Always reports true, because the event carries no flag of its own.
            callback("onDisplayQRCode", true, pos);
        }

        @Override
        public void onError(String error) {
            callback("onError", error);
        }

        @Override
        public void onSwipeCardInfo(CardResult cardResult) {
            callback("onSwipeCardInfo", cardResult);
        }
    }


    /**
     * 回调函数
     *
     * @param methodName
     * @param parameters
     */
    private void callback(final String methodName, final Object... parameters) {
        DeviceLogUtil.d("callback list size = " + callBackList.size() + ", name = " + methodName);
        for (int k = 0; k < callBackList.size(); k++) {
            DeviceLogUtil.d("callback(" + k +") = " + callBackList.get(k));
        }

        // Dispatch is by name only. For callback("onPosConnect", true, pos), every method named
        // onPosConnect on the listener's class is scheduled as onPosConnect(true, pos).
        for (final OuterJKPOSListener.POSListener listener : callBackList) {
            if (listener != null) {
                // getDeclaredMethods sees only methods declared by the listener's own class, so a
                // handler inherited from a superclass is not matched and that event reaches
                // nobody.
                Method[] methods = listener.getClass().getDeclaredMethods();
                for (final Method method : methods) {
                    if (method.getName().equals(methodName)) {
                        // Posting makes delivery asynchronous. callback returns before the
                        // listener runs, and queued calls run in posting order.
                        mainThreadHandler.post(() -> {
                            try {
                                method.invoke(listener, parameters);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                DeviceLogUtil.e(TAG, "Callback method parameters error!");
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                                DeviceLogUtil.e(TAG, "Callback method target error!!");
                                callback("onError", "操作异常");
                            }
                        });

                    }
                }

            }
        }
    }

    /**
     * Marks the terminal current before requesting its info, so getCurrPos returns the last
     * terminal queried.
     */
    public void getDeviceInfo(POS pos){
        if(pos!=null&&pos.isConnect()) {
            DeviceLogUtil.d("calling method getDeviceInfo");
            setCurrPos(pos);
            pos.getDeviceInfo();
        }
    }

    /**
     * Only null is checked here, so a connect is attempted even on an already connected POS.
     */
    public void connectPos(POS pos){
        if(pos!=null) {
            DeviceLogUtil.d("calling method connectpos");
            pos.connectPos();
        }
    }

    public void disconnectPos(POS pos){
        DeviceLogUtil.d("pos" + pos + "currPos" + currPos);
        DeviceUtils.printStackTrace(DeviceManager.class);
        if(pos!=null&&pos.isConnect()) {
            pos.disconnectPos();
        }
    }

    /**
     * This and the wrappers below do nothing and report nothing when the POS is null or
     * disconnected.
     */
    public void calPinDes(POS pos,String pinKey,String posPinKey){
        if(pos!=null&&pos.isConnect()) {
            pos.calPinDes(pinKey, posPinKey);
        }
    }

    public void calMacWithDataMac(POS pos,String macData ){
        if(pos!=null&&pos.isConnect()) {
            pos.onCalMac(macData);
        }
    }

    public void displayQrcode(POS pos,String amount,String qrcode){
        if(pos!=null&&pos.isConnect()) {
            pos.displayQrcode(amount,qrcode);
        }
    }

    public void doSwipeCard(POS pos,String time,boolean isOnlyICCard,String trackIndex){
        if(pos!=null&&pos.isConnect()) {
            pos.doSwipeCard(time,isOnlyICCard,trackIndex);
        }
    }

    public void readCardNumber(POS pos){
        if(pos!=null&&pos.isConnect()) {
            pos.readCardNumber();
        }
    }

    /**
     * The keys map to POS.doSignIn in order, with pikey as winnerKey and mackey as checkValue.
     */
    public void updateWorkKey(POS pos,String pikey,String mackey){
        if(pos!=null&&pos.isConnect()) {
            pos.doSignIn(pikey,mackey);
        }
    }



    public boolean isOpenBt() {
        return bluetoothUtil.isOpenBluetooth();
    }

    /**
     * bluetoothListener is dereferenced directly, so registerCallback must have supplied one
     * before this is called.
     */
    public boolean openBt() {
        boolean open = bluetoothUtil.openBluetooth();
        bluetoothListener.onBtOpen(open);
        return open;
    }

    /**
     * Returns false and leaves posList untouched when Bluetooth is off. Otherwise it rebuilds the
     * list from bonded devices whose names map to a supported vendor, then starts discovery, whose
     * finds arrive later through onFoundBTPos.
     */
    public synchronized boolean startDiscoverPos() {

        if (!bluetoothUtil.isOpenBluetooth()) {
            return false;
        }

        if(posList != null) {
            posList.clear();
            DeviceLogUtil.d("XDJK","DEVICEMANAGER__POSLIST清空");
        }

        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        for(BluetoothDevice device:devices){
            PosVendor vendor= DeviceUtils.getPosModelFromName(device.getName());
            BluetoothPOS pos=generatePOS(vendor);
            if(pos!=null) {
                pos.setBluetoothAddress(device.getAddress());
                pos.setName(device.getName());
                if(!posList.contains(pos)) {
                    pos.setContext(mContext);
                    pos.setBonded(true);
                    pos.setJkposListener(new MyJkPosListener(pos));
                    synchronized (this) {
                        posList.add(pos);
                        if(bluetoothListener != null) {
                            bluetoothListener.onFonudPOSDevice(pos);
                        }
                    }
                }
            }
        }
        // Starts only after the bonded entries are listed, so a discovered device equal to a
        // bonded one is dropped by the duplicate check.
        bluetoothUtil.startDisCoverBluetooth();
        return true;
    }

    public synchronized boolean cancelDiscoveryPos(){
        return bluetoothUtil.cancelDiscoverBluetooth();
    }

    /**
     * 可以注册两类回调
     *
     * @param bluetothListener
     * @param DeviceListener
     */
    public void registerCallback(OuterJKPOSListener.BluetoothListener bluetothListener, OuterJKPOSListener.POSListener DeviceListener) {
        // A null bluetooth listener keeps the previous one. The POS listener is always replaced,
        // even by null, and callback skips a null entry.
        if(bluetothListener != null) {
            this.bluetoothListener = bluetothListener;
        }
        if(callBackList!=null) {
            callBackList.clear();
            callBackList.add(DeviceListener);
            DataChange.getInstance().notifyDataChange(this.callBackList);
        }
    }

    public void unregisterCallback() {
        this.bluetoothListener = null;
        if(callBackList!=null) {
            callBackList.clear();
            DataChange.getInstance().notifyDataChange(callBackList);
        }
    }

    /**
     * 设置调试模式
     *
     * @param isDebug true为调试模式
     */

    public void setDebugMode(boolean isDebug) {
        // The flag is static, so it affects every user of Config in the process.
        Config.DEBUG_MODE = isDebug;
    }


    /**
     * Returns the live list rather than a copy, so callers see later clears and additions.
     */
    public List<POS> getPosList() {
        return posList;
    }


    public void setCurrPos(POS pos) {
        currPos = pos;
    }

    public POS getCurrPos() {
        return currPos;
    }

    public List<OuterJKPOSListener.POSListener> getCallBackList() {
        return this.callBackList;
    }

    /**
     * 将已连接的POS设为当前POS
     * @param pos
     */
    public void onReadCardNumber(POS pos) {
        if (pos != null && pos.isConnect())
            setCurrPos(pos);
    }
}
