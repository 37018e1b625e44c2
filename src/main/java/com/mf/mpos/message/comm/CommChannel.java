package com.mf.mpos.message.comm;

import android.content.Context;

/**
 * A byte channel to the reader (USB HID, Bluetooth ...): connect, then write requests and read
 * what has come back.
 */
public interface CommChannel
{
    void setContext(Context context);

    boolean connect(String config);

    boolean isConnected();

    void close();

    void clearReceiveBuffer();

    int available();

    int read(byte[] buf, int index, int len);

    int write(byte[] buf, int index, int len);

    void flush();
}
