/*
 * Provides a lazily created, process-wide reader whose work is done by a LandiCustomer. Unlike the
 * JK readers, it keeps the context passed in rather than the application context, and leaves
 * logging settings unchanged.
 */
package com.landicorp.android.mpos.newReader;

import android.content.Context;

import com.landicorp.android.mpos.customer.LandiCustomer;
import com.landicorp.mpos.readerBase.BasicReader;

public class LandiReader extends LandiAbstractReader {
    public static LandiReader mLandiReader;
    public LandiCustomer mLandiCustomer;

    public LandiReader(Context context) {
        super(context);
    }

    /**
     * Synchronized; if construction throws, null is returned and a later call will try again.
     */
    synchronized public static LandiReader getInstance(Context context) {
        if (mLandiReader != null)
            return mLandiReader;
        try {
            mLandiReader = new LandiReader(context);

        } catch (Exception e) {
            mLandiReader = null;
        }

        return mLandiReader;
    }

    /**
     * 关闭设备，释放资源
     */
    @Override
    public void closeDevice() {

        // Clearing the static field after the base close lets getInstance create a fresh reader.
        if (mLandiReader != null) {
            super.closeDevice();
            mLandiReader = null;
        }
    }

    @Override
    public void createReaderImpl(Context context) {
        mLandiCustomer = new LandiCustomer(context);
    }

    @Override
    public BasicReader getReaderImpl() {
        return mLandiCustomer;
    }
}
