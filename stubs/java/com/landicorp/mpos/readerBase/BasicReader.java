// Stand-in for the Landi reader SDK's command layer (not served by any registry): each call
// queues one command cell on CommandMachine and answers through the given listener. Commands the
// tree has cells for use them (LoadKeyOperation, GetTrackData, InputPin, GetRandomNum); the
// others use a ReaderCommand, class-instruction FF8C with P1 naming the job:
//   01 device info   -> DF01 SN, DF02 customer SN, DF03 model, DF04 battery %   (all TLV)
//   02 wait for card (FF05 timeout) -> DF10 card type (00 magnetic, 01 IC, 02 contactless)
//   03 read IC card  (FF04 amount)  -> 5A PAN, 57 track 2, 5F24 expiry, 5F34 sequence, DF20 field 55
//   04 MAC (raw data)               -> DF30 MAC
//   05 encrypt clear PIN (DF40 PIN, DF41 PAN) -> FF07 PIN block
//   06 show QR code (DF50 text, FF05 timeout) -> no data
//   07 wait for card of a kind (DF11 kind as WaitCardType's order, FF05 timeout, DF12 title, DF13 hint)
//                                   -> DF10 card type
//   08 display lines (DF14 line, DF15 column, DF50 text, DF16 01 to clear first, FF05 timeout) -> no data
//   09 enter firmware update mode   -> no data
//   0A signature image (DF17 attributes, FF05 timeout) -> DF18 image
//   0B date and time                -> DF19 yyyyMMddHHmmss
// The M1 (Mifare) card, IC card power, APDU, set-date, TUSN and track commands use the tree's cells.
// Answers end with the status word; 9000 is success (BaseCommandCell).
package com.landicorp.mpos.readerBase;

import android.content.Context;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.m1card.M1CardActive;
import com.landicorp.mpos.m1card.M1CardAuth;
import com.landicorp.mpos.m1card.M1CopyBlock;
import com.landicorp.mpos.m1card.M1Decrement;
import com.landicorp.mpos.m1card.M1Increment;
import com.landicorp.mpos.m1card.M1PowerDown;
import com.landicorp.mpos.m1card.M1ReadBlock;
import com.landicorp.mpos.m1card.M1WriteBlock;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.GetRandomNum;
import com.landicorp.mpos.readerBase.basicCommand.GetTrackData;
import com.landicorp.mpos.readerBase.basicCommand.InputPin;
import com.landicorp.mpos.readerBase.basicCommand.GetTusnInfo;
import com.landicorp.mpos.readerBase.basicCommand.LoadKeyOperation;
import com.landicorp.mpos.readerBase.basicCommand.PowerDownCard;
import com.landicorp.mpos.readerBase.basicCommand.PowerUpCard;
import com.landicorp.mpos.readerBase.basicCommand.SendApdu2Card;
import com.landicorp.mpos.readerBase.basicCommand.SetDataTime;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class BasicReader {

    public static final String READER_CLA_INS = "FF8C";

    /** Card data read from an IC or contactless card, as TLV items keyed by tag. */
    public interface ICCardDataListener extends OnErrorListener {
        void onICCardDataSucc(Hashtable<String, BERTLV> data);
    }

    public interface ResultListener extends OnErrorListener {
        void onResult(Hashtable<String, BERTLV> data);
    }

    /** A command of the FF8C group; its answer TLV goes to the listener. */
    public static class ReaderCommand extends BaseCommandCell {
        public final ResultListener resultListener;

        public ReaderCommand(int p1, ResultListener listener) {
            super(READER_CLA_INS);
            ucP1 = (byte) p1;
            ucP2 = 0x00;
            resultListener = listener;
            setOnErrorListener(listener);
        }

        @Override
        public void processResponseData() {
            resultListener.onResult(parseRespDataToMap());
        }

        @Override
        public void processOnTimeOut() {
            processOnError(0x8e10, null);
        }
    }

    public final Context context;
    public CommandMachine commandMachine;

    public BasicReader(Context context) {
        this.context = context;
        commandMachine = CommandMachine.shareInstance(context);
    }

    /** CommandMachine.closeDevice() drops the shared machine; a later call takes a new one. */
    public CommandMachine machine() {
        if (commandMachine == null || commandMachine != CommandMachine.mCommandMachine) {
            commandMachine = CommandMachine.shareInstance(context);
        }
        return commandMachine;
    }

    public void setLogCtrl(boolean ctrl) {
        machine().setLogCtrl(ctrl);
    }

    public void openDevice(DeviceInfo deviceInfo, BasicReaderListeners.OpenDeviceListener listener) {
        if (machine().openDeviceSync(deviceInfo)) {
            listener.openSucc();
        } else {
            listener.openFail();
        }
    }

    public boolean isConnected() {
        return machine().isConnected();
    }

    public void disconnectLink() {
        machine().disconnectLink();
    }

    public void closeDevice() {
        machine().closeDevice();
    }

    public void cancelExchange() {
        machine().cancelCommand();
    }

    public void loadKey(BasicReaderListeners.KeyType keyType, byte masterKeyId, byte workKeyId, byte[] keyData, BasicReaderListeners.LoadKeyListener listener) {
        LoadKeyOperation cell = new LoadKeyOperation();
        cell.keyType = keyType;
        cell.masterKeyID = masterKeyId;
        cell.workKeyID = workKeyId;
        cell.keyData = keyData;
        cell.loadKeyListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getRandomCode(byte[] inputParam, BasicReaderListeners.GetRandomCodeListener listener) {
        GetRandomNum cell = new GetRandomNum();
        cell.inputParam = inputParam;
        cell.getRandomCodeListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getTrackData(MPosTrackParameter parameter, BasicReaderListeners.GetTrackDataListener listener) {
        GetTrackData cell = new GetTrackData();
        cell.needEncTrack = false;
        cell.mPosTrackParameter = parameter;
        cell.getTrackDataListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void inputPin(MPosInputPinDataIn dataIn, BasicReaderListeners.InputPinListener listener) {
        InputPin cell = new InputPin();
        cell.mPosInputPinDataIn = dataIn;
        cell.inputPinListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getDeviceInfo(final BasicReaderListeners.GetDeviceInfoListener listener) {
        machine().execCommand(new ReaderCommand(0x01, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                MPosDeviceInfo info = new MPosDeviceInfo();
                info.deviceSN = text(data, "DF01");
                info.clientSN = text(data, "DF02");
                info.productModel = text(data, "DF03");
                BERTLV battery = data.get("DF04");
                info.batteryPercent = battery == null ? 0 : battery.getValueBytes()[0] & 0xFF;
                listener.onGetDeviceInfoSucc(info);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        }));
    }

    public void waitingCard(byte timeout, final BasicReaderListeners.WaitingCardListener listener) {
        ReaderCommand cell = new ReaderCommand(0x02, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                BERTLV type = data.get("DF10");
                if (type == null) {
                    listener.onError(0x8e05, "Data域内容有误");
                    return;
                }
                listener.onWaitingCardSucc(BasicReaderListeners.CardType.values()[type.getValueBytes()[0]]);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("FF05", String.format("%02X", timeout));
        cell.setCommandTimeOut((timeout & 0xFF) + 5);
        cell.setOnProgressMsgListener((statusCode, msg) -> listener.onProgressMsg(msg));
        machine().execCommand(cell);
    }

    public void readICCardData(long amount, final ICCardDataListener listener) {
        ReaderCommand cell = new ReaderCommand(0x03, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                listener.onICCardDataSucc(data);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("FF04", String.format("%012d", amount));
        machine().execCommand(cell);
    }

    public void calculateMac(byte[] macData, final BasicReaderListeners.CalcMacListener listener) {
        ReaderCommand cell = new ReaderCommand(0x04, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                BERTLV mac = data.get("DF30");
                listener.onCalcMacSucc(mac == null ? null : mac.getValueBytes());
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell(BaseCommandCell.TAG_RAW_SEND_DATA, StringUtil.byte2HexStr(macData));
        machine().execCommand(cell);
    }

    public void encryptPin(EncryptPinData pinData, final BasicReaderListeners.EncryptPinDataListener listener) {
        ReaderCommand cell = new ReaderCommand(0x05, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                BERTLV block = data.get("FF07");
                listener.onEncryptPinSucc(block == null ? null : StringUtil.byte2HexStr(block.getValueBytes()));
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("DF40", StringUtil.byte2HexStr(pinData.pin.getBytes(StandardCharsets.US_ASCII)));
        cell.addDataCell("DF41", StringUtil.byte2HexStr(pinData.pan.getBytes(StandardCharsets.US_ASCII)));
        cell.addDataCell("FF42", String.format("%02X", pinData.pinKeyIndex));
        machine().execCommand(cell);
    }

    public void createQrCodeImage(String content, byte timeout, final BasicReaderListeners.CreateQrCodeImageListener listener) {
        ReaderCommand cell = new ReaderCommand(0x06, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                listener.onCreateQrCodeImageSucc();
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("DF50", StringUtil.byte2HexStr(content.getBytes(StandardCharsets.UTF_8)));
        cell.addDataCell("FF05", String.format("%02X", timeout));
        machine().execCommand(cell);
    }

    /** A ReaderCommand whose answer carries nothing: success goes to the given call. */
    public ReaderCommand doneCommand(int p1, final Runnable onDone, final OnErrorListener listener) {
        return new ReaderCommand(p1, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                onDone.run();
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
    }

    public void waitingCard(BasicReaderListeners.WaitCardType cardType, String title, String hintMsg, int second,
                            final BasicReaderListeners.WaitingCardListener listener) {
        ReaderCommand cell = new ReaderCommand(0x07, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                BERTLV type = data.get("DF10");
                if (type == null) {
                    listener.onError(0x8e05, "Data域内容有误");
                    return;
                }
                listener.onWaitingCardSucc(BasicReaderListeners.CardType.values()[type.getValueBytes()[0]]);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("DF11", String.format("%02X", cardType.ordinal()));
        cell.addDataCell("FF05", String.format("%02X", second & 0xFF));
        cell.addDataCell("DF12", StringUtil.byte2HexStr(title.getBytes(StandardCharsets.UTF_8)));
        cell.addDataCell("DF13", StringUtil.byte2HexStr(hintMsg.getBytes(StandardCharsets.UTF_8)));
        cell.setCommandTimeOut((second & 0xFF) + 5);
        cell.setOnProgressMsgListener((statusCode, msg) -> listener.onProgressMsg(msg));
        machine().execCommand(cell);
    }

    public void displayLines(int line, int start, String displayMsg, boolean isClean, int second,
                             final BasicReaderListeners.DisplayLinesListener listener) {
        ReaderCommand cell = doneCommand(0x08, listener::onDisplayLinesSucc, listener);
        cell.addDataCell("DF14", String.format("%02X", line));
        cell.addDataCell("DF15", String.format("%02X", start));
        cell.addDataCell("DF50", StringUtil.byte2HexStr(displayMsg.getBytes(StandardCharsets.UTF_8)));
        cell.addDataCell("DF16", isClean ? "01" : "00");
        cell.addDataCell("FF05", String.format("%02X", second & 0xFF));
        machine().execCommand(cell);
    }

    public void enterFirmwareUpdateMode(final BasicReaderListeners.EnterFirmwareUpdateModeListener listener) {
        machine().execCommand(doneCommand(0x09, listener::onEnterFirmwareUpdateModeSucc, listener));
    }

    public void getSignImage(byte[] signImageAttribute, byte timeout, final BasicReaderListeners.GetSignImageListener listener) {
        ReaderCommand cell = new ReaderCommand(0x0A, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                BERTLV image = data.get("DF18");
                listener.onGetSignImageSucc(image == null ? null : image.getValueBytes());
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        });
        cell.addDataCell("DF17", StringUtil.byte2HexStr(signImageAttribute));
        cell.addDataCell("FF05", String.format("%02X", timeout));
        cell.setCommandTimeOut((timeout & 0xFF) + 5);
        machine().execCommand(cell);
    }

    public void getDateTime(final BasicReaderListeners.GetDateTimeListener listener) {
        machine().execCommand(new ReaderCommand(0x0B, new ResultListener() {
            @Override
            public void onResult(Hashtable<String, BERTLV> data) {
                listener.onGetDateTimeSucc(text(data, "DF19"));
            }

            @Override
            public void onError(int errCode, String errDesc) {
                listener.onError(errCode, errDesc);
            }
        }));
    }

    public void setDateTime(String date, BasicReaderListeners.SetDateTimeListener listener) {
        SetDataTime cell = new SetDataTime();
        cell.dateTime = date;
        cell.onSetDateTimeListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getTusnInfo(String password, BasicReaderListeners.GetTusnInfoListener listener) {
        GetTusnInfo cell = new GetTusnInfo();
        cell.randomNum = password;
        cell.listener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getTrackDataCipher(MPosTrackParameter parameter, BasicReaderListeners.GetTrackDataCipherListener listener) {
        GetTrackData cell = new GetTrackData();
        cell.needEncTrack = true;
        cell.mPosTrackParameter = parameter;
        cell.getTrackDataCipherListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void getTrackDataPlain(MPosTrackParameter parameter, BasicReaderListeners.GetTrackDataPlainListener listener) {
        GetTrackData cell = new GetTrackData();
        cell.needEncTrack = false;
        cell.mPosTrackParameter = parameter;
        cell.getTrackDataPlainListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void powerUpICCard(byte slot, BasicReaderListeners.PowerUpICCardListener listener) {
        PowerUpCard cell = new PowerUpCard();
        cell.cardSlot = slot;
        cell.powerUpICCardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void powerDownICCard(byte slot, BasicReaderListeners.PowerDownICCardListener listener) {
        PowerDownCard cell = new PowerDownCard();
        cell.cardSlot = slot;
        cell.powerDownICCardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void sendAPDU(byte slot, byte[] command, BasicReaderListeners.SendAPDUListener listener) {
        SendApdu2Card cell = new SendApdu2Card();
        cell.cardSlot = slot;
        cell.apdu = command;
        cell.sendAPDUListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void activeM1Card(BasicReaderListeners.ActiveM1CardListener listener) {
        M1CardActive cell = new M1CardActive();
        cell.activeM1Listener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void authM1Card(M1CardAuthModel authModel, BasicReaderListeners.AuthM1CardListener listener) {
        M1CardAuth cell = new M1CardAuth();
        cell.authModel = authModel;
        cell.authM1CardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void readDataFormM1Card(int blockNo, BasicReaderListeners.ReadM1CardDataListener listener) {
        M1ReadBlock cell = new M1ReadBlock();
        cell.blockNo = blockNo;
        cell.readM1CardDataListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void writeDataToM1Card(int blockNo, byte[] data, BasicReaderListeners.WriteM1CardDataListener listener) {
        M1WriteBlock cell = new M1WriteBlock();
        cell.blockNo = blockNo;
        cell.blockData = data;
        cell.writeM1CardDataListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void addDataToM1Card(int blockNo, int value, BasicReaderListeners.AddDataToM1CardListener listener) {
        M1Increment cell = new M1Increment();
        cell.blockNo = blockNo;
        cell.data = value;
        cell.addDataM1CardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void subDataFromM1Card(int blockNo, int value, BasicReaderListeners.SubDataFromM1CardListener listener) {
        M1Decrement cell = new M1Decrement();
        cell.blockNo = blockNo;
        cell.data = value;
        cell.subDataM1CardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void copyDataFromM1Card(int sourceBlockNo, int targetBlockNo, BasicReaderListeners.CopyDataFromM1CardListener listener) {
        M1CopyBlock cell = new M1CopyBlock();
        cell.fromBlockNo = sourceBlockNo;
        cell.toBlockNO = targetBlockNo;
        cell.copyDataFromM1CardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    public void powerDownM1Card(BasicReaderListeners.PowerOffW1CardListener listener) {
        M1PowerDown cell = new M1PowerDown();
        cell.powerOffW1CardListener = listener;
        cell.setOnErrorListener(listener);
        machine().execCommand(cell);
    }

    /** Bluetooth search for readers through the channel manager. */
    public void startSearchDev(CommunicationManagerBase.DeviceSearchListener listener, boolean scanUnpaired,
                               boolean scanDuplicatedName, long timeoutSeconds) {
        CommunicationManagerBase.searchDevices(listener, true, false, timeoutSeconds * 1000, context);
    }

    public void stopSearchDev() {
        CommunicationManagerBase.stopSearchDevices();
    }

    /** Firmware download through the channel manager of the open link. */
    public void updateFirmware(String filePath, DownloadCallback downloadCallback) {
        CommunicationManagerBase manager = machine().mCommunicationManagerBase;
        if (manager == null) {
            downloadCallback.onDownloadError(-1);
            return;
        }
        manager.downLoad(filePath, downloadCallback);
    }

    public static String text(Hashtable<String, BERTLV> data, String tag) {
        BERTLV item = data.get(tag);
        return item == null ? null : new String(item.getValueBytes(), StandardCharsets.US_ASCII);
    }
}
