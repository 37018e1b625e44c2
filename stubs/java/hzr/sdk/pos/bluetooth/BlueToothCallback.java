// Stand-in for the HZR N58 SDK's Bluetooth reader (not served by any registry): a PosManager
// over an RFCOMM (SPP) socket. Each frame is a two-byte big-endian length, a command byte and
// text fields separated by 0x1C; the answer has the command's top bit set and starts with a
// result code field ("00" for success, else a code and a message).
// Commands: 01 device info, 02 load working keys, 03 check EMV parameters, 04 cancel, 05 read
// card, 06 PIN entry, 07 MAC, 08 show QR code, 09 read card number.
package hzr.sdk.pos.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.landeto.depend.PosManager;
import com.landeto.depend.PosManagerDelegate;
import com.landeto.depend.entity.CardInfoEntity;
import com.landeto.depend.entity.CardReadEntity;
import com.landeto.depend.entity.DeviceInfoEntity;
import com.landeto.depend.entity.InputInfoEntity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class BlueToothCallback implements PosManager {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final char FS = 0x1C;
    public static final int LINK_FAILED = 4;

    public static PosManager createPosManager(Context context, PosManagerDelegate delegate) {
        return new BlueToothCallback(delegate);
    }

    public final PosManagerDelegate delegate;
    private BluetoothSocket socket;
    private OutputStream out;
    private volatile boolean connected;
    private volatile boolean closing;

    public BlueToothCallback(PosManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void connectBluetoothDevice(String address) {
        try {
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            final DataInputStream in = new DataInputStream(socket.getInputStream());
            connected = true;
            closing = false;
            Thread reader = new Thread(() -> readLoop(in), "hzr-reader");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException | RuntimeException e) {
            delegate.onReceiveErrorCode(LINK_FAILED, "连接设备失败");
            return;
        }
        delegate.onDeviceConnected();
    }

    @Override
    public synchronized void disconnectDevice() {
        closing = true;
        connected = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void getDeviceInfo() {
        send(0x01);
    }

    @Override
    public void updateWorkingKey(String keys) {
        send(0x02, keys);
    }

    @Override
    public void checkEmvParam() {
        send(0x03);
    }

    @Override
    public void cancelTrade() {
        send(0x04);
    }

    @Override
    public void readCard(CardReadEntity entity) {
        send(0x05, entity.getAmount(), String.valueOf(entity.getTimeout()), String.valueOf(entity.getTradeType()));
    }

    @Override
    public void getCardNumber(int timeout) {
        send(0x09, String.valueOf(timeout));
    }

    @Override
    public void getInputInfoFromKB(InputInfoEntity entity) {
        send(0x06, entity.getPan(), String.valueOf(entity.getTimeout()));
    }

    @Override
    public void calculateMac(String macSource) {
        send(0x07, macSource);
    }

    @Override
    public void generateQRCode(int timeout, String content) {
        send(0x08, String.valueOf(timeout), content);
    }

    private synchronized void send(int command, String... fields) {
        if (!connected) {
            delegate.onReceiveErrorCode(LINK_FAILED, "设备未连接");
            return;
        }
        byte[] body = String.join(String.valueOf(FS), fields).getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[body.length + 3];
        frame[0] = (byte) ((body.length + 1) >> 8);
        frame[1] = (byte) (body.length + 1);
        frame[2] = (byte) command;
        System.arraycopy(body, 0, frame, 3, body.length);
        try {
            out.write(frame);
            out.flush();
        } catch (IOException e) {
            delegate.onReceiveErrorCode(LINK_FAILED, "发送失败");
        }
    }

    private void readLoop(DataInputStream in) {
        try {
            while (true) {
                byte[] frame = new byte[in.readUnsignedShort()];
                in.readFully(frame);
                dispatch(frame[0] & 0x7F, new String(frame, 1, frame.length - 1, StandardCharsets.UTF_8).split(String.valueOf(FS), -1));
            }
        } catch (IOException e) {
            if (!closing) {
                connected = false;
                delegate.onDeviceDisConnected();
            }
        }
    }

    private void dispatch(int command, String[] f) {
        if (!"00".equals(f[0])) {
            delegate.onReceiveErrorCode(Integer.parseInt(f[0], 16), f.length > 1 ? f[1] : "");
            return;
        }
        switch (command) {
            case 0x01: {
                DeviceInfoEntity info = new DeviceInfoEntity();
                info.setKsn(f[1]);
                info.setFirmwareVer(f[2]);
                info.setCurrentElePer(Float.parseFloat(f[3]));
                delegate.onGetDeviceInfo(info);
                break;
            }
            case 0x02:
                delegate.onUpdateWorkingKeySuccess();
                break;
            case 0x03:
                delegate.onEmvParamSuccess(true, true);
                break;
            case 0x04:
                delegate.onCancelReadCard();
                break;
            case 0x05: {
                CardInfoEntity card = new CardInfoEntity();
                card.cardType = Integer.parseInt(f[1]);
                card.cardNumber = f[2];
                card.expDate = f[3];
                card.track2 = f[4];
                card.track3 = f[5];
                card.csn = f[6];
                card.ic55Data = f[7];
                delegate.onGetReadCardInfo(card);
                break;
            }
            case 0x06:
                delegate.onGetReadInputInfo(f[1]);
                break;
            case 0x07:
                delegate.onGetCalcMacResult(f[1]);
                break;
            case 0x08:
                delegate.onGenerateQRCodeSuccess();
                break;
            case 0x09:
                delegate.onGetCardNumber(f[1]);
                break;
            default:
                break;
        }
    }
}
