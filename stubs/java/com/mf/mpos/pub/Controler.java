// Stand-in for the MoreFun MP63 SDK's controller (not served by any registry): blocking calls
// that send one command to the reader over BLE (BluetoothDeviceHelper, the ISSC transparent-UART
// service) and wait for its answer. Frame both ways: 02, length of the rest up to 03 (two bytes,
// big-endian), command (two bytes; the answer has the top bit set), data, 03, LRC (XOR of the
// bytes from the length to the 03). An answer's data starts with its COMMRET code (0 = no error).
// Commands: 0001 device info, 0002 reset, 0003 load working keys, 0004 PIN entry, 0005 MAC,
// 0006 PIN block of a clear PIN, 0007 show a bitmap, 0009 read card (the body ReadCardParam
// writes, answered with the TLV ReadCardResult reads).
package com.mf.mpos.pub;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.dorvafen.packet.CommonViewModel;
import com.dorvafen.protocol.KsnInfo;
import com.mf.mpos.message.comm.BluetoothDeviceHelper;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.CalPinResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.CommTLVResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Controler {

    public static final UUID SERVICE_UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID WRITE_UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    public static final UUID NOTIFY_UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    public static final int CHUNK = 20;
    public static final int ANSWER_TIMEOUT_MS = 5000;

    public static Locale locale = Locale.getDefault();
    public static byte s_nManufacturerID;
    public static IControlerListener listener;

    public interface IControlerListener {
        void device_Plugin(String address);

        void device_Plugout(String address);
    }

    public static Context context;
    public static CommEnum.CONNECTMODE connectMode;
    public static BluetoothDeviceHelper helper;
    public static BluetoothGattCharacteristic writeCharacteristic;
    public static String address;
    private static volatile boolean closing;

    public static void Init(Context ctx, CommEnum.CONNECTMODE mode, int manufacturerId) {
        context = ctx.getApplicationContext();
        connectMode = mode;
        s_nManufacturerID = (byte) manufacturerId;
    }

    public static synchronized boolean connectPos(String addr) {
        if (posConnected()) {
            return true;
        }
        address = addr;
        closing = false;
        final BluetoothDeviceHelper h = new BluetoothDeviceHelper(context);
        h.gattCallback = h.new GattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                boolean wasConnected = h.connected;
                super.onConnectionStateChange(gatt, status, newState);
                if (newState == BluetoothProfile.STATE_DISCONNECTED && wasConnected) {
                    if (!closing && listener != null) {
                        listener.device_Plugout(addr);
                    }
                }
            }
        };
        h.setDeviceAddress(addr);
        if (!h.connect()) {
            return false;
        }
        BluetoothGattService service = h.getService2(SERVICE_UUID);
        if (service == null) {
            h.disconnect2();
            return false;
        }
        BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
        writeCharacteristic = service.getCharacteristic(WRITE_UUID);
        if (notify == null || writeCharacteristic == null || !h.setNotification(notify, true)) {
            h.disconnect2();
            return false;
        }
        BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
        if (cccd != null) {
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            h.writeDescriptor2(cccd);
        }
        helper = h;
        if (listener != null) {
            listener.device_Plugin(addr);
        }
        return true;
    }

    public static boolean posConnected() {
        return helper != null && helper.connected;
    }

    public static synchronized void disconnectPos() {
        if (helper != null) {
            closing = true;
            helper.disconnect2();
            helper = null;
        }
    }

    /** Sends one command and waits for its answer; the KsnInfo carries what went wrong, if anything. */
    public static synchronized KsnInfo exchange(int command, byte[] data, int timeoutMs) {
        BluetoothDeviceHelper h = helper;
        if (h == null || !h.connected) {
            return new KsnInfo(0, CommEnum.COMMRET.CONNFAIL, null);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int len = data.length + 3;
        body.write(len >> 8);
        body.write(len);
        body.write(command >> 8);
        body.write(command);
        body.write(data, 0, data.length);
        body.write(0x03);
        byte[] b = body.toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x02);
        frame.write(b, 0, b.length);
        frame.write(lrc(b, 0, b.length));
        byte[] f = frame.toByteArray();
        synchronized (h.receiveQueue) {
            h.receiveQueue.clear();
        }
        for (int i = 0; i < f.length; i += CHUNK) {
            writeCharacteristic.setValue(Arrays.copyOfRange(f, i, Math.min(f.length, i + CHUNK)));
            if (!h.writeCharacteristic2(writeCharacteristic)) {
                return new KsnInfo(0, h.connected ? CommEnum.COMMRET.OTHERERR : CommEnum.COMMRET.CONNDISCONNECT, null);
            }
        }
        return receive(h, command, timeoutMs);
    }

    private static KsnInfo receive(BluetoothDeviceHelper h, int command, int timeoutMs) {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (com.dorvafen.control.TaskControl.cancelled) {
                return new KsnInfo(0, CommEnum.COMMRET.CANCEL, null);
            }
            if (!h.connected) {
                return new KsnInfo(0, CommEnum.COMMRET.CONNDISCONNECT, null);
            }
            Byte next;
            while ((next = h.receiveQueue.poll()) != null) {
                if (in.size() == 0 && next != 0x02) {
                    continue;
                }
                in.write(next);
            }
            byte[] f = in.toByteArray();
            if (f.length >= 3) {
                int len = ((f[1] & 0xFF) << 8) | (f[2] & 0xFF);
                if (f.length >= len + 4) {
                    if (f[len + 2] != 0x03 || lrc(f, 1, len + 3) != f[len + 3]) {
                        return new KsnInfo(0, CommEnum.COMMRET.LRCDATAERR, null);
                    }
                    int answer = ((f[3] & 0xFF) << 8) | (f[4] & 0xFF);
                    if (answer != (command | 0x8000) || len < 4) {
                        return new KsnInfo(answer, CommEnum.COMMRET.PARSEDATAERR, null);
                    }
                    int code = f[5] & 0xFF;
                    CommEnum.COMMRET ret = code < CommEnum.COMMRET.values().length ? CommEnum.COMMRET.values()[code] : CommEnum.COMMRET.OTHERERR;
                    return new KsnInfo(answer, ret, Arrays.copyOfRange(f, 6, len + 2));
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new KsnInfo(0, CommEnum.COMMRET.CANCEL, null);
            }
        }
        return new KsnInfo(0, CommEnum.COMMRET.TIMEOUT, null);
    }

    public static byte lrc(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x;
    }

    public static CommResult ResetPos() {
        CommResult result = new CommResult();
        result.commResult = exchange(0x0002, new byte[0], ANSWER_TIMEOUT_MS).getCommResult();
        return result;
    }

    /** Device info as TLV items: 1 SN, 2 key status, 3 program version, 4 data version, 5 extra info, 6 battery level. */
    public static ReadPosInfoResult ReadPosInfo2() {
        KsnInfo answer = exchange(0x0001, new byte[0], ANSWER_TIMEOUT_MS);
        ReadPosInfoResult result = new ReadPosInfoResult();
        result.commResult = answer.getCommResult();
        if (result.commResult == CommEnum.COMMRET.NOERROR) {
            CommTLVResult tlv = new CommTLVResult();
            tlv.loadFromRecv(answer);
            result.sn = tlv.GetString((byte) 1);
            int status = tlv.GetInt((byte) 2);
            for (CommEnum.POSSTATUS s : CommEnum.POSSTATUS.values()) {
                if ((s.toByte() & 0xFF) == status) {
                    result.initStatus = s;
                }
            }
            result.posVer = tlv.GetString((byte) 3);
            result.dataVer = tlv.GetString((byte) 4);
            result.customInfo = tlv.GetString((byte) 5);
            result.btype = tlv.GetInt((byte) 6);
        }
        return result;
    }

    /** key: the working keys with their check values, as the key type lays them out. */
    public static LoadWorkKeyResult LoadWorkKey(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte[] key, int len) {
        CommonViewModel body = new CommonViewModel();
        body.putByte(index.toByte());
        body.putByte(type.toByte());
        body.putBytes(Arrays.copyOf(key, len));
        KsnInfo answer = exchange(0x0003, body.toBytes(), ANSWER_TIMEOUT_MS);
        LoadWorkKeyResult result = new LoadWorkKeyResult();
        result.commResult = answer.getCommResult();
        result.loadResult = result.commResult == CommEnum.COMMRET.NOERROR && answer.getData().length > 0 && answer.getIntValue() == 0;
        return result;
    }

    public static ReadCardResult ReadCard(ReadCardParam param) {
        CommonViewModel body = new CommonViewModel();
        param.setMessageSend(body);
        KsnInfo answer = exchange(0x0009, body.toBytes(), ((param.getCardTimeout() & 0xFF) + 10) * 1000);
        ReadCardResult result = new ReadCardResult();
        result.setAmount(param.amount);
        result.loadFromMessageRecv(answer);
        return result;
    }

    public static InputPinResult InputPin(byte maxLen, byte timeout, String pan) {
        CommonViewModel body = new CommonViewModel();
        body.putByte(maxLen);
        body.putByte(timeout);
        body.putText(pan);
        KsnInfo answer = exchange(0x0004, body.toBytes(), ((timeout & 0xFF) + 10) * 1000);
        InputPinResult result = new InputPinResult();
        result.commResult = answer.getCommResult();
        byte[] d = answer.getData();
        if (result.commResult == CommEnum.COMMRET.NOERROR && d.length >= 10) {
            for (CommEnum.POSKEYTYPE k : CommEnum.POSKEYTYPE.values()) {
                if (k.m_key == (d[0] & 0xFF)) {
                    result.keyType = k;
                }
            }
            result.pwdLen = d[1] & 0xFF;
            result.pinBlock = Arrays.copyOfRange(d, 2, 10);
        }
        return result;
    }

    public static CalMacResult CalMac(CommEnum.MACALG alg, byte[] data, int len) {
        CommonViewModel body = new CommonViewModel();
        body.putByte(alg.toByte());
        body.putBytes(Arrays.copyOf(data, len));
        KsnInfo answer = exchange(0x0005, body.toBytes(), ANSWER_TIMEOUT_MS);
        CalMacResult result = new CalMacResult();
        result.commResult = answer.getCommResult();
        if (result.commResult == CommEnum.COMMRET.NOERROR) {
            result.macvalue = answer.getData();
        }
        return result;
    }

    public static CalPinResult CalPin(byte[] pin, String pan) {
        CommonViewModel body = new CommonViewModel();
        body.putBytes(pin);
        body.putText(pan);
        KsnInfo answer = exchange(0x0006, body.toBytes(), ANSWER_TIMEOUT_MS);
        CalPinResult result = new CalPinResult();
        result.commResult = answer.getCommResult();
        if (result.commResult == CommEnum.COMMRET.NOERROR) {
            result.pinBlock = answer.getData();
        }
        return result;
    }

    public static CommResult ShowBitMap(int width, int timeout, byte[] bitmap) {
        CommonViewModel body = new CommonViewModel();
        body.putHex(new byte[]{(byte) (width >> 8), (byte) width}, 2);
        body.putByte((byte) timeout);
        body.putBytes(bitmap);
        CommResult result = new CommResult();
        result.commResult = exchange(0x0007, body.toBytes(), ANSWER_TIMEOUT_MS).getCommResult();
        return result;
    }

    /** The EMV tags asked for when the caller names none. */
    public static List<byte[]> GetTags(CommEnum.TRANSTYPE type) {
        List<byte[]> tags = new ArrayList<>();
        tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
        tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
        tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
        tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
        tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
        tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
        tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
        tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
        tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
        tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
        tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
        return tags;
    }
}
