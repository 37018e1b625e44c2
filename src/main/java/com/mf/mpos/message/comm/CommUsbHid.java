/*
 * Implements CommChannel over a USB HID device. connect finds the device by two fixed ids, opens
 * it and blocks on a latch until the listener reports success or failure. On success it starts a
 * fresh HidReader, whose queue then backs available, read and clearReceiveBuffer. write sends data
 * in 64-byte reports padded with zeros, and close stops the reader and releases the device.
 */
package com.mf.mpos.message.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.dorvafen.usb.HidReader;
import com.dorvafen.usb.UsbHidConnectionListener;
import com.dorvafen.usb.UsbHidDevice;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class CommUsbHid implements CommChannel
{
    public Context m_context;
    /**
     * Set only by the connect listener and cleared by close; isConnected also needs a device.
     */
    public boolean m_connected = false;

    public BroadcastReceiver mReceiver;
    /**
     * Static, so one opened device is shared by all instances of this class.
     */
    public static UsbHidDevice mUsbHidDevice;
    public HidReader mHidReader;

    /**
     * Report size in bytes; write sends whole reports of this size.
     */
    public final int PACKET_SIZE = 64;
    public final String TAG = "CommUsbHid";

    @Override
    public void setContext(Context context)
    {
        m_context = context;
    }

    /**
     * Only logs attach and detach events; it changes no connection state.
     */
    public class USBReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            UsbDevice device       = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            final String usbAction = intent.getAction();
            switch (usbAction){
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:     //插入
                    Log.d(TAG, "USBReceiver:android.hardware.usb.action.USB_DEVICE_ATTACHED");
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:     //拔出
                    Log.d(TAG, "USBReceiver:android.hardware.usb.action.USB_DEVICE_DETACHED");
                    break;
            }
        }
    }

    /**
     * A failure to unregister is logged, and the receiver reference is cleared either way.
     */
    private void unregisterReceiver()
    {
        Log.d(TAG, "unregisterReceiver");
        if (mReceiver != null){
            try{
                m_context.unregisterReceiver(mReceiver);}
            catch (Exception ex){
                Log.e(TAG, ex.getMessage());
            }
        }
        mReceiver = null;
    }

    private void registerReceiver()
    {
        // 注册Usb事件接收器
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            mReceiver = new USBReceiver();
            m_context.registerReceiver(mReceiver, filter);
        }catch (Exception ex){
            Log.w(TAG, ex.getMessage());
        }
    }

    @Override
    public boolean connect(String config)
    {
        // Returns at once when already connected, so a repeated connect does not reopen the
        // device.
        if (isConnected())
            return true;
        // Cleared first so isConnected stays false when no matching device is found.
        mUsbHidDevice = null;
        UsbHidDevice usbHidDevice = UsbHidDevice.findDevice(m_context, 0x15B0, 0xa500);

        if (usbHidDevice != null) {
            mUsbHidDevice = usbHidDevice;
            // One count, released by whichever listener callback runs; await below blocks with no
            // timeout until then, and an interrupt just ends the wait with the current flag.
            final CountDownLatch latch = new CountDownLatch(1);
            usbHidDevice.connect(m_context, new UsbHidConnectionListener() {
                @Override
                public void onUsbHidDeviceConnected(UsbHidDevice usbHidDevice) {
                    Log.d(TAG, "onUsbHidDeviceConnected");
                    // Stops any reader left from an earlier connection before starting a new one,
                    // so only one reader fills a queue.
                    if (mHidReader != null) {
                        mHidReader.stop();
                        mHidReader = null;
                    }
                    mHidReader = new HidReader();
                    mHidReader.start();
                    m_connected = true;
                    latch.countDown();
                }

                @Override
                public void onUsbHidDeviceConnectFailed(UsbHidDevice usbHidDevice) {
                    Log.d(TAG, "onUsbHidDeviceConnectFailed");
                    m_connected = false;
                    latch.countDown();
                }
            });
            try
            {
                latch.await();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        return m_connected;

    }


    @Override
    public boolean isConnected()
    {
        // Needs both the device and the flag; close clears both.
        return mUsbHidDevice != null && m_connected;
    }

    @Override
    public void close()
    {
        try {
            // Cleared first so isConnected reports false even if releasing the device throws.
            m_connected = false;
            if (mHidReader != null) {
                mHidReader.stop();
                mHidReader = null;
            }
            if (mUsbHidDevice != null) {
                mUsbHidDevice.close();
            }
            mUsbHidDevice = null;
        }
        catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void clearReceiveBuffer() {
        if (mHidReader != null && mHidReader.queue != null){
            mHidReader.queue.clear();
        }
    }

    @Override
    public int available() {
        if (mHidReader != null && mHidReader.queue != null){
            return mHidReader.queue.size();
        } else {
            return 0;
        }
    }

    @Override
    public int read(byte[] buf, int index, int len) {
        int i = 0;
        // Returns 0 with no device or no reader; otherwise copies queued bytes into buf from index
        // until len bytes are taken or the queue is empty, so fewer than len may come back.
        if (mUsbHidDevice == null || mHidReader == null) return 0;
        while (i < len && !mHidReader.queue.isEmpty()) {
            synchronized (mHidReader.queue) {
                buf[i++ + index] = mHidReader.queue.poll().byteValue();
            }
        }
        return i;
    }

    /**************************************************************************
     // 描述：发送数据到USB HID设备
     // 参数：buf，数据缓冲区; index，发送起始索引; len，发送的数据长度.
     // 返回：已发送的数据长度.
     *************************************************************************/
    @Override
    public int write(byte[] buf, int index, int len) {
        if (mUsbHidDevice == null) return 0;
        int i;
        // Rounds up to whole reports: for len 100, 100/64 is 1 with remainder 36, so two 64-byte
        // reports.
        int packetSize = len / PACKET_SIZE;
        if (len % PACKET_SIZE != 0) packetSize++;
        byte[] byteBuf = new byte[packetSize * PACKET_SIZE];
        Arrays.fill(byteBuf, (byte)0);
        System.arraycopy(buf, 0, byteBuf, 0, len);
        Log.d(TAG, "CommUsbHid packetSize:" + packetSize);
        Log.d(TAG, "CommUsbHid index:" + index);
        Log.d(TAG, "CommUsbHid len:" + len);
        for (i = 0; i < packetSize; i++) {
            // Each report is a 64-byte slice of buf starting at index; Arrays.copyOfRange fills
            // any part past the end of buf with zeros, so when buf ends at index + len the second
            // report of the 100-byte example carries 36 data bytes and 28 zeros.
            byte[] sendBuf = Arrays.copyOfRange(buf, i * PACKET_SIZE + index, (i + 1) * PACKET_SIZE + index);
            mUsbHidDevice.write(sendBuf, PACKET_SIZE);
        }
        // Returns the requested length once every report has been passed to the device.
        return len;
    }

    @Override
    public void flush() {

    }
}
