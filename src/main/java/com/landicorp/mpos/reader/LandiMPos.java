/*
 * Provides one shared entry point to a card reader and forwards operations to a single BasicReader
 * created from the Android context. Most methods pass their arguments straight through. A few fill
 * in fixed values, such as key indexes and track parameters, or wrap the caller's listener in an
 * adapter that maps the underlying success callback to a differently named one and forwards errors
 * unchanged. getInstance caches one instance in a static field, and closeDevice clears it so the
 * next getInstance builds a new reader.
 */
package com.landicorp.mpos.reader;

import android.content.Context;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;

/**
 * The reader is the only instance state, so every call on one instance goes through the same
 * reader.
 */
public class LandiMPos
{

    /**
     * Every delegating method uses this field; it is set once, in the constructor.
     */
    public BasicReader basicReader;
    /**
     * Cached instance returned by getInstance; it is reset to null by closeDevice and when
     * construction fails.
     */
    public static LandiMPos mBasicSimpleReader = null;
    /**
     * Passed as the third argument of every loadKey call, and used as the track key index for
     * cipher track reads.
     */
    public static final byte LOAD_KEY_INDEX = 0x00;

    public void activeM1Card(BasicReaderListeners.ActiveM1CardListener listener) {
        basicReader.activeM1Card(listener);
    }

    public void addDataToM1Card(int blockNO, int value, BasicReaderListeners.AddDataToM1CardListener listener) {
        basicReader.addDataToM1Card(blockNO, value, listener);
    }

    public void authM1Card(M1CardAuthModel authModel, BasicReaderListeners.AuthM1CardListener authM1CardListener) {
        basicReader.authM1Card(authModel, authM1CardListener);
    }

    public void clearScreen(final BasicReaderListeners.ClearScreenListener listener) {
        basicReader.displayLines(1, 1, "    ", true, 120, new BasicReaderListeners.DisplayLinesListener() {
            @Override
            public void onDisplayLinesSucc() {
                // listener is final because the anonymous adapter captures it; a null listener
                // would fail only when the callback fires.
                listener.onClearScreenSucc();
            }

            @Override
            public void onError(int error, String message) {
                listener.onError(error, message);
            }
        });
    }

    /**
     * Dropping the cached instance after closing means a later getInstance call makes a fresh
     * reader instead of returning the closed one.
     */
    public void closeDevice() {
        basicReader.closeDevice();
        mBasicSimpleReader = null;
    }

    public void copyDataFromM1Card(int sourceBlockNo, int targetBlockNo, BasicReaderListeners.CopyDataFromM1CardListener listener) {
        basicReader.copyDataFromM1Card(sourceBlockNo, targetBlockNo, listener);
    }

    public void craeteQrcodImage(String content, byte level, BasicReaderListeners.CreateQrCodeImageListener listener) {

    }

    public void displayLines(int line, int start, String displayMsg, boolean isClean, int second, BasicReaderListeners.DisplayLinesListener listener) {
        basicReader.displayLines(line, start, displayMsg, isClean, second, listener);
    }

    public void encryptPin(EncryptPinData encryptPinData, BasicReaderListeners.EncryptPinDataListener listener) {
        basicReader.encryptPin(encryptPinData, listener);
    }

    public void enterFirmwareUpdateMode(BasicReaderListeners.EnterFirmwareUpdateModeListener listener) {
        basicReader.enterFirmwareUpdateMode(listener);
    }

    public void getDateTime(BasicReaderListeners.GetDateTimeListener listener) {
        basicReader.getDateTime(listener);
    }

    public void getDeviceInfo(BasicReaderListeners.GetDeviceInfoListener listener) {
        basicReader.getDeviceInfo(listener);
    }

    public void getRandomCode(BasicReaderListeners.GetRandomCodeListener listener) {
        // The first argument of getRandomCode is always null from this entry point.
        basicReader.getRandomCode(null, listener);
    }

    /**
     * This is the only method here declared synchronized, so calls to it on the same instance do
     * not overlap.
     */
    synchronized public void getSignImage(byte[] signImageAttribute, byte timeout, BasicReaderListeners.GetSignImageListener listener) {
        basicReader.getSignImage(signImageAttribute, timeout, listener);
    }

    /**
     * Track data is requested with key index 0x00 and manufacturer code 0x01; the plain variant
     * below uses key index 0x01 and sets no manufacturer code.
     */
    public void getTrackDataCipher(final BasicReaderListeners.GetTrackDataCipherListener listener) {
        MPosTrackParameter mPosTrackParameter = new MPosTrackParameter();
        mPosTrackParameter.setTrackKeyIndex(LOAD_KEY_INDEX);
        mPosTrackParameter.setManufacturerCode((byte) 0x01);

        basicReader.getTrackDataCipher(mPosTrackParameter, listener);
    }

    public void getTrackDataPlain(final BasicReaderListeners.GetTrackDataPlainListener listener) {

        MPosTrackParameter mPosTrackParameter = new MPosTrackParameter();
        mPosTrackParameter.setTrackKeyIndex((byte) 0x01);

        basicReader.getTrackDataPlain(mPosTrackParameter, listener);
    }

    public void getTusnInfo(String password, BasicReaderListeners.GetTusnInfoListener listener) {
        basicReader.getTusnInfo(password, listener);
    }

    /**
     * The caller's keyIndex and the fixed LOAD_KEY_INDEX are both passed to loadKey with the MAC
     * key type; the adapter turns onLoadKeySucc into onLoadMacKeySucc and forwards errors.
     */
    public void loadMacKey(Byte keyIndex, byte[] keyValue, final BasicReaderListeners.LoadMacKeyListener mackeyListener) {

        basicReader.loadKey(BasicReaderListeners.KeyType.MAC_KEY, keyIndex, LOAD_KEY_INDEX, keyValue, new BasicReaderListeners.LoadKeyListener() {
            @Override
            public void onLoadKeySucc() {
                mackeyListener.onLoadMacKeySucc();
            }

            @Override
            public void onError(int error, String message) {
                mackeyListener.onError(error, message);
            }
        });
    }

    /**
     * Same pattern as loadMacKey, using the PIN key type.
     */
    public void loadPinKey(Byte keyIndex, byte[] keyValue, final BasicReaderListeners.LoadPinKeyListener pinKeyListener) {
        basicReader.loadKey(BasicReaderListeners.KeyType.PIN_KEY, keyIndex, LOAD_KEY_INDEX, keyValue, new BasicReaderListeners.LoadKeyListener() {
            @Override
            public void onLoadKeySucc() {
                pinKeyListener.onLoadPinKeySucc();
            }

            @Override
            public void onError(int error, String message) {
                pinKeyListener.onError(error, message);
            }
        });
    }

    /**
     * Same pattern, using the session key type.
     */
    public void loadSessionKey(Byte keyIndex, byte[] keyValue, final BasicReaderListeners.LoadSessionKeyListener sessionKeyListener) {
        basicReader.loadKey(BasicReaderListeners.KeyType.Session_KEY, keyIndex, LOAD_KEY_INDEX, keyValue, new BasicReaderListeners.LoadKeyListener() {
            @Override
            public void onLoadKeySucc() {
                sessionKeyListener.onLoadSessionKeySucc();
            }

            @Override
            public void onError(int error, String message) {
                sessionKeyListener.onError(error, message);
            }
        });
    }

    /**
     * Same pattern, using the TDK key type and reporting success as onLoadTrackKeySucc.
     */
    public void loadTrackKey(Byte keyIndex, byte[] keyValue, final BasicReaderListeners.LoadTrackKeyListener trackKeyListener) {
        basicReader.loadKey(BasicReaderListeners.KeyType.TDK_KEY, keyIndex, LOAD_KEY_INDEX, keyValue, new BasicReaderListeners.LoadKeyListener() {
            @Override
            public void onLoadKeySucc() {
                trackKeyListener.onLoadTrackKeySucc();
            }

            @Override
            public void onError(int error, String message) {
                trackKeyListener.onError(error, message);
            }
        });
    }

    public void openDevice(DeviceInfo deviceInfo, BasicReaderListeners.OpenDeviceListener deviceListener) {

        basicReader.openDevice(deviceInfo, deviceListener);
    }

    public void powerDownICCard(byte slot, BasicReaderListeners.PowerDownICCardListener listener) {
        basicReader.powerDownICCard(slot, listener);

    }

    public void powerDownM1Card(BasicReaderListeners.PowerOffW1CardListener listener) {
        basicReader.powerDownM1Card(listener);

    }

    public void powerUpICCard(byte slot, BasicReaderListeners.PowerUpICCardListener listener) {
        basicReader.powerUpICCard(slot, listener);
    }

    public void readDataFormM1Card(int blockNo, BasicReaderListeners.ReadM1CardDataListener listener) {
        basicReader.readDataFormM1Card(blockNo, listener);
    }

    public void sendAPDU(byte slot, byte[] command, BasicReaderListeners.SendAPDUListener listener) {
        basicReader.sendAPDU(slot, command, listener);

    }

    public void setCharset(String charset) {

    }

    public void setDateTime(String date, BasicReaderListeners.SetDateTimeListener listener) {
        basicReader.setDateTime(date, listener);
    }

    /**
     * The search options and the timeout in seconds go to the reader unchanged; stopSearchDev ends
     * the search.
     */
    public void startSearchDev(CommunicationManagerBase.DeviceSearchListener listener, boolean scanUnpaired, boolean scanDuplicatedName, long timeoutSeconds) {
        basicReader.startSearchDev(listener, scanUnpaired, scanDuplicatedName, timeoutSeconds);

    }

    public void stopSearchDev() {
        basicReader.stopSearchDev();
    }


    public void subDataFromM1Card(int blockNO, int value, BasicReaderListeners.SubDataFromM1CardListener listener) {
        basicReader.subDataFromM1Card(blockNO, value, listener);
    }

    public void updateFirmware(String filePath, DownloadCallback downloadCallback) {
        basicReader.updateFirmware(filePath, downloadCallback);
    }

    public void waitingCard(BasicReaderListeners.WaitCardType cardType, String title, String hintMsg, int second, BasicReaderListeners.WaitingCardListener listener) {
        basicReader.waitingCard(cardType, title, hintMsg, second, listener);
    }

    public void writeDataToM1Card(int blockNo, byte[] data, BasicReaderListeners.WriteM1CardDataListener listener) {
        basicReader.writeDataToM1Card(blockNo, data, listener);
    }


    /**
     * Builds a new BasicReader on every call; getInstance is the path that reuses one instance.
     */
    public LandiMPos(Context context) {
        basicReader = new BasicReader(context);
    }

    /**
     * Synchronized on the class so two threads cannot both see null and build separate instances;
     * if the constructor throws, the exception is swallowed and null is returned, so callers must
     * check the result.
     */
    public static synchronized LandiMPos getInstance(Context context) {
        if (mBasicSimpleReader != null) {
            return mBasicSimpleReader;
        }
        try {
            mBasicSimpleReader = new LandiMPos(context);
        } catch (Exception e) {
            mBasicSimpleReader = null;
        }
        return mBasicSimpleReader;
    }

    public void cancelOperation() {
        basicReader.cancelExchange();
    }
}
