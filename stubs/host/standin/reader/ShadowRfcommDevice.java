// Part of the stand-in card readers (real readers can't be had here): the phone's Bluetooth as a
// reader sees it. Robolectric gives every BluetoothSocket its own pipes and hands the stand-in
// only the socket of createRfcommSocketToServiceRecord; the other RFCOMM sockets that the TY SDK's
// ConnectCallable tries (insecure, and by channel through reflection) reach the same reader here,
// as they do on a phone.
package standin.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.util.UUID;

@Implements(BluetoothDevice.class)
public class ShadowRfcommDevice extends ShadowBluetoothDevice {

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return createRfcommSocketToServiceRecord(uuid);
    }

    @Implementation
    protected BluetoothSocket createRfcommSocket(int channel) throws IOException {
        return createRfcommSocketToServiceRecord(null);
    }

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocket(int channel) throws IOException {
        return createRfcommSocketToServiceRecord(null);
    }
}
