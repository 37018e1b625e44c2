/*
 * Provides a lazily created, process-wide reader backed by a LandiJKCustomer with logging
 * disabled. Before the base TUSN step it rewrites the separator character in track 2 and track 3
 * data, and before each card read it logs the SDK and library versions. All other behaviour comes
 * from LandiAbstractReader.
 */
package com.landicorp.android.mpos.newReader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landicorp.android.mpos.customer.LandiJKCustomer;
import com.landicorp.mpos.readerBase.BasicReader;

public class LandiJKReader extends LandiAbstractReader {
    public static LandiJKReader mLandiJKReader;
    public static final String jkSdkVersion = "JK_V1.0.1_201808713";
    public LandiJKCustomer mLandiJKCustomer;

    public LandiJKReader(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation using the application context; an exception during construction
     * returns null and leaves the next call free to retry.
     */
    synchronized public static LandiJKReader getInstance(Context context) {
        if (mLandiJKReader != null)
            return mLandiJKReader;
        try {
            mLandiJKReader = new LandiJKReader(context.getApplicationContext());

        } catch (Exception e) {
            mLandiJKReader = null;
        }

        return mLandiJKReader;
    }

    /**
     * 关闭设备，释放资源
     */
    @Override
    public void closeDevice() {

        // Only closes when an instance exists, then clears it so getInstance creates a new one.
        if (mLandiJKReader != null) {
            super.closeDevice();
            mLandiJKReader = null;
        }
    }

    @Override
    public void createReaderImpl(Context context) {
        mLandiJKCustomer = new LandiJKCustomer(context);
        mLandiJKCustomer.setLogCtrl(false);
    }

    @Override
    public BasicReader getReaderImpl() {
        return mLandiJKCustomer;
    }

    @Override
    public void getTusnStep(MposCardInfo mposCardInfo) {

        // Each '=' becomes 'D', so "6222...=2512..." turns into "6222...D2512..."; null or empty
        // tracks are left untouched.
        if (!TextUtils.isEmpty(mposCardInfo.getTrack2Data())) {
            mposCardInfo.setTrack2Data(mposCardInfo.getTrack2Data().replace('=', 'D'));
        }
        if (!TextUtils.isEmpty(mposCardInfo.getTrack3Data())) {
            mposCardInfo.setTrack3Data(mposCardInfo.getTrack3Data().replace('=', 'D'));
        }
        // The base step sees the rewritten tracks because the setters run first.
        super.getTusnStep(mposCardInfo);
    }

    @Override
    public void readCard(PublicInterface.TradeType tradeType, long money, int timeout, String cardNoShow, boolean checkCard3, boolean rFDDAMode, boolean rPBOC, PublicInterface.ReadCardListener listener) {
        // Logs at error level so the version line shows regardless of log filtering.
        Log.e("LandiJKReader", jkSdkVersion+getLibVersion());
        super.readCard(tradeType, money, timeout, cardNoShow, checkCard3, rFDDAMode, rPBOC, listener);
    }
}
