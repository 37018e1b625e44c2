/*
 * Provides a lazily created, process-wide reader that drives a LandiJKCustomer with logging turned
 * off. Its readCard first asks the device for a random code, stores it in randomNum, and only then
 * starts the underlying card read with fixed flags. getTusnStep later copies that stored code into
 * the card info before the base step runs, so the two calls share randomNum and must happen in
 * that order.
 */
package com.landicorp.android.mpos.newReader;

import android.content.Context;
import android.util.Log;

import com.landicorp.android.mpos.customer.LandiJKCustomer;
import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class LDJK_CUPTESTReader extends LandiAbstractReader {
    public static LDJK_CUPTESTReader mLandiJKReader;
    public static final String jkSdkVersion = "V1.0.3_20180718";
    public LandiJKCustomer mLandiJKCustomer;
    /**
     * Written by the random-code callback and read in getTusnStep; stays null if no random code
     * was obtained.
     */
    public String randomNum = null;

    public LDJK_CUPTESTReader(Context context) {
        super(context);
    }

    /**
     * Synchronized so concurrent callers get one instance; the application context is used, and a
     * constructor exception leaves the field null so a later call tries again.
     */
    synchronized public static LDJK_CUPTESTReader getInstance(Context context) {
        if (mLandiJKReader != null)
            return mLandiJKReader;
        try {
            mLandiJKReader = new LDJK_CUPTESTReader(context.getApplicationContext());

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

        // Clearing the static field after closing makes the next getInstance build a fresh reader.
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
        // Runs before the base step so the random code is in the card info it receives.
        mposCardInfo.setRandomNum(randomNum);
        super.getTusnStep(mposCardInfo);
    }

    public void readCard(PublicInterface.TradeType tradeType, long money, int timeout, String cardNoShow, final PublicInterface.ReadCardListener listener) {
        Log.e("LDJK_CUPTESTReader", jkSdkVersion+getLibVersion());
        // The card read only starts once the random code arrives; the first argument is passed as
        // null.
        mLandiJKCustomer.getRandomCode(null, new BasicReaderListeners.GetRandomCodeListener() {
            @Override
            public void onGetRandomCodeSucc(String s) {
                randomNum = s;
                // Delegates to the eight-argument readCard with flags fixed to true, true, false.
                readCard(tradeType, money, timeout, cardNoShow, true, true, false, listener);
            }

            @Override
            public void onError(int i, String s) {
                // Any random-code error is reduced to failReadCard; its code and message are
                // dropped.
                listener.failReadCard();
            }
        });
    }

}
