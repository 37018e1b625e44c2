package swiper.session;

import android.content.Context;
import android.media.AudioManager;
import fsk.audio.stream.AudioInputStream.ReadTimeoutException;
import fsk.audio.stream.AudioInputStream.UserStopException;
import fsk.decode.HexUtil;
import app.database.CardDatabase;
import app.database.DecoderConfig;
import app.database.FrameEncoder;
import app.util4.Logger;
import app.util4.PrefsStore;
import app.bluetooth.reader.CardData;
import device.swiper.protocol.model.TerminalTypeResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwiperController {

    public static final byte DEFAULT_MODE = 0;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int READ_TIMEOUT_MS = 3000;

    public Context context;
    /**
     * audioManager 设备音量控制对象
     */
    public AudioManager audioManager;

    public boolean initialized = false;


    public PrefsStore settings;
    /**
     * database 数据库对象
     */
    public CardDatabase database;

    public FrameEncoder audioConfig;

    public DecoderConfig cardRecord;

    public boolean aborted = false;

    public Logger logger = Logger.getInstance(SwiperController.class);

    public HeadsetPlugReceiver headsetReceiver2;

    public ConfigLoader device = ConfigLoader.getInstance();


    /**
     * Bounds guard used before every slice. It rejects a null array and a negative offset or
     * length, and it compares against data.length - length so that offset + length cannot
     * overflow. For example, length 10 with offset 5 and length 5 passes, while offset 6 fails.
     */
    private static boolean hasBytes(byte[] data, int offset, int length) {
        return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
    }

    /**
     * Parses a card reply. Byte 5 is the ack, bytes 8..11 are the identifier, byte 12 is the type
     * and byte 13 is the block length, followed by optional fields in a fixed order. Each field is
     * read only after a bounds check, and if data runs short the fields filled so far are
     * returned.
     */
    private TerminalTypeResponse parseCardData(byte[] bArrData) {
        int lenBlock = 0;
        int lenEc = 0;
        int lenStrike = 0;
        TerminalTypeResponse qPbocResponse =new TerminalTypeResponse();
        qPbocResponse.setRawData(bArrData);
        if (!hasBytes(bArrData, 5, 1)) {
            return qPbocResponse;
        }
        byte ackResult = bArrData[5];
        qPbocResponse.setAckResult(ackResult);

        if (ackResult != 0) {
            logger.debug("ic卡操作失败,ackResult:"+ackResult);
            notifyError(1,"ic卡操作失败,ackResult:"+ackResult);
            return qPbocResponse;
        }
        if (!hasBytes(bArrData, 0, 14)) {
            return qPbocResponse;
        }
        byte T2TFlag = (byte) (bArrData[12] & 0xFF);
        if (T2TFlag == 1) {
            byte TrackSatatus = bArrData[6];
            byte TrackValue = bArrData[7];
            byte[] cardIdentifier = new byte[4];//卡标识号
            cardIdentifier[0] = bArrData[8];
            cardIdentifier[1] = bArrData[9];
            cardIdentifier[2] = bArrData[10];
            cardIdentifier[3] = bArrData[11];
            qPbocResponse.setCardIdentifier(cardIdentifier);
            byte cardType = bArrData[12];
            qPbocResponse.setCardType(cardType);

            byte blockcount = bArrData[13];// TLV数据区总长度

            qPbocResponse.setBlockCount(blockcount);
            // Every length byte is signed, so a value of 0x80 or more reads as negative. hasBytes
            // turns it away before any array is allocated, and the method returns the partial
            // response.
            if (!hasBytes(bArrData, 14, blockcount)) {
                return qPbocResponse;
            }
            byte blockdata[] = new byte[blockcount];
            System.arraycopy(bArrData, 14, blockdata, 0, blockcount);
            qPbocResponse.setBlockData(blockdata);
            // 判断具体标签部分
            String aa = HexUtil.toBinaryString(cardIdentifier[0]);
            char[] aa2 = aa.toCharArray();
            boolean[] aa3 = new boolean[8];
            for (int j = 7; j >= 0; j--) {

                if (aa2[j] == '1') {
                    aa3[7 - j] = true;
                } else {
                    aa3[7 - j] = false;
                }
            }

            byte aa4 = (byte) (cardIdentifier[3] & 0xFF);
            int bb = 14 + blockcount;// 标签数据长度

            // Bit 1 of identifier byte 3 adds a length-prefixed random block in front of all the
            // other optional fields.
            if ((aa4 & 0x02) == 0x02) {
                logger.debug("启明版本");
                byte i;
                byte bc[];

                if (!hasBytes(bArrData, bb, 1)) {
                    return qPbocResponse;
                }
                i = bArrData[bb];
                qPbocResponse.setRandomLength(bArrData[bb]);
                if (!hasBytes(bArrData, bb + 1, i)) {
                    return qPbocResponse;
                }
                bc = new byte[i];
                System.arraycopy(bArrData, bb + 1, bc, 0, i);
                qPbocResponse.setRandom(bc);
                bb += i;
                bb += 1;
                logger.debug("启明随机数:" + HexUtil.toHexString(bc, 0, bc.length));

            }

            // Each optional field moves bb forward only when it is present, so these blocks must
            // stay in this order.
            if (aa3[7]) {
                if (!hasBytes(bArrData, bb, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, bb, vTech, 0, 3);
                qPbocResponse.setTrackFlags(vTech);
                bb += vTech.length;
            }
            if (aa3[3]) {
                if (!hasBytes(bArrData, bb, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, bb, vTech, 0, 3);
                qPbocResponse.setTrackLengths(vTech);
                bb += vTech.length;
            } else {
                logger.debug("终端不上送磁道的原始长度");
            }

            // Checks for five bytes at once: four bytes of packet info and the UID length byte
            // that follows it.
            if (!hasBytes(bArrData, bb, 5)) {
                return qPbocResponse;
            }
            byte pak[] = new byte[4];
            System.arraycopy(bArrData, bb, pak, 0, 4);
            qPbocResponse.setPacketInfo(pak);
            bb += pak.length;

            lenBlock = bArrData[bb];

            qPbocResponse.setUidLength((byte) lenBlock);
            bb++;

            if (!hasBytes(bArrData, bb, lenBlock)) {
                return qPbocResponse;
            }
            byte T2TUid[] = new byte[lenBlock];
            System.arraycopy(bArrData, bb, T2TUid, 0, lenBlock);
            qPbocResponse.setUid(T2TUid);
            bb += lenBlock;

            // The MAC is present when bit 5 is clear, which is the opposite sense from the other
            // flags.
            if (!aa3[5]) {
                if (!hasBytes(bArrData, bb, 8)) {
                    return qPbocResponse;
                }
                byte cardMAC[] = new byte[8];
                System.arraycopy(bArrData, bb, cardMAC, 0, 8);
                qPbocResponse.setCardMac(cardMAC);
                bb += cardMAC.length;
            }

            if (!hasBytes(bArrData, bb, 1)) {
                return qPbocResponse;
            }
            lenEc = bArrData[bb];
            qPbocResponse.setEcLength((byte) lenEc);
            bb++;

            if (!hasBytes(bArrData, bb, lenEc)) {
                return qPbocResponse;
            }
            byte Ec[] = new byte[lenEc];
            System.arraycopy(bArrData, bb, Ec, 0, lenEc);
            qPbocResponse.setEcData(Ec);
            bb += lenEc;
            // Checks for five bytes at once: three extension bytes and the two-byte strike length.
            if (!hasBytes(bArrData, bb, 5)) {
                return qPbocResponse;
            }
            byte ndef[] = new byte[3];
            System.arraycopy(bArrData, bb, ndef, 0, 3);
            qPbocResponse.setExtData(ndef);
            bb = bb + 3;

            // two-byte big-endian length, low byte read as unsigned
            lenStrike = ((bArrData[bb++] * 256) + ((bArrData[bb] < 0) ? bArrData[bb] + 256 : bArrData[bb]));
            qPbocResponse.setStrikeLength(lenStrike);

            bb++;

            if (!hasBytes(bArrData, bb, lenStrike)) {
                return qPbocResponse;
            }
            byte strike[] = new byte[lenStrike];
            System.arraycopy(bArrData, bb, strike, 0, lenStrike);
            qPbocResponse.setStrikeData(strike);
            bb = bb + lenStrike;
            // BODY[BodyLen]
            if (!hasBytes(bArrData, bb, 1)) {
                return qPbocResponse;
            }
            byte BodyLen = bArrData[bb++];
            qPbocResponse.setBodyLength(BodyLen);

            if (!hasBytes(bArrData, bb, BodyLen)) {
                return qPbocResponse;
            }
            byte body[] = new byte[BodyLen];
            System.arraycopy(bArrData, bb, body, 0, BodyLen);
            qPbocResponse.setBody(body);
            bb = bb + BodyLen;
            if (aa3[1]) {
                if (!hasBytes(bArrData, bb, 8)) {
                    return qPbocResponse;
                }
                byte cardNo[] = new byte[8];
                System.arraycopy(bArrData, bb, cardNo, 0, 8);
                qPbocResponse.setCardNo(cardNo);
            }

        } else {
            byte TrackSatatus = bArrData[6];
            byte TrackValue = bArrData[7];
            byte[] cardIdentifier = new byte[4];//卡标识号
            cardIdentifier[0] = bArrData[8];
            cardIdentifier[1] = bArrData[9];
            cardIdentifier[2] = bArrData[10];
            cardIdentifier[3] = bArrData[11];
            qPbocResponse.setCardIdentifier(cardIdentifier);

            byte cardType = bArrData[12];
            qPbocResponse.setCardType(cardType);

            byte blockcount = bArrData[13];// TLV数据区总长度

            qPbocResponse.setBlockCount(blockcount);
            if (!hasBytes(bArrData, 14, blockcount)) {
                return qPbocResponse;
            }
            byte blockdata[] = new byte[blockcount];
            System.arraycopy(bArrData, 14, blockdata, 0, blockcount);
            qPbocResponse.setBlockData(blockdata);

            // 判断标签部分
            String aa = HexUtil.toBinaryString(cardIdentifier[0]);
            char[] aa2 = aa.toCharArray();
            boolean[] aa3 = new boolean[8];
            for (int j = 7; j >= 0; j--) {

                if (aa2[j] == '1') {
                    aa3[7 - j] = true;
                } else {
                    aa3[7 - j] = false;
                }
            }

            byte aa4 = (byte) (cardIdentifier[3] & 0xFF);
            int bb = 14 + blockcount;// 标签数据长度

            if ((aa4 & 0x02) == 0x02) {
                logger.debug("启明版本");
                byte i;
                byte bc[];

                if (!hasBytes(bArrData, bb, 1)) {
                    return qPbocResponse;
                }
                i = bArrData[bb];
                qPbocResponse.setRandomLength(bArrData[bb]);
                if (!hasBytes(bArrData, bb + 1, i)) {
                    return qPbocResponse;
                }
                bc = new byte[i];
                System.arraycopy(bArrData, bb + 1, bc, 0, i);
                qPbocResponse.setRandom(bc);
                bb += i;
                bb += 1;
                logger.debug("启明随机数:" + HexUtil.toHexString(bc, 0, bc.length));

            }

            if (aa3[7]) {
                if (!hasBytes(bArrData, bb, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, bb, vTech, 0, 3);
                qPbocResponse.setTrackFlags(vTech);
                bb += vTech.length;
            }
            if (aa3[3]) {
                if (!hasBytes(bArrData, bb, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, bb, vTech, 0, 3);
                qPbocResponse.setTrackLengths(vTech);
                bb += vTech.length;
            }

            if (!hasBytes(bArrData, bb, 5)) {
                return qPbocResponse;
            }
            byte pak[] = new byte[4];
            System.arraycopy(bArrData, bb, pak, 0, 4);
            qPbocResponse.setPacketInfo(pak);
            bb += pak.length;

            lenBlock = bArrData[bb];

            qPbocResponse.setUidLength((byte) lenBlock);
            bb++;

            if (!hasBytes(bArrData, bb, lenBlock)) {
                return qPbocResponse;
            }
            byte T2TUid[] = new byte[lenBlock];
            System.arraycopy(bArrData, bb, T2TUid, 0, lenBlock);
            qPbocResponse.setUid(T2TUid);
            bb += lenBlock;

            if (!aa3[5]) {
                if (!hasBytes(bArrData, bb, 8)) {
                    return qPbocResponse;
                }
                byte cardMAC[] = new byte[8];
                System.arraycopy(bArrData, bb, cardMAC, 0, 8);
                qPbocResponse.setCardMac(cardMAC);
                bb += cardMAC.length;
            }
            if (!hasBytes(bArrData, bb, 1)) {
                return qPbocResponse;
            }
            // In this layout the single body length is stored in lenStrike and handed to the body
            // setters.
            lenStrike = bArrData[bb];
            qPbocResponse.setBodyLength((byte) lenStrike);
            bb += 1;
            if (!hasBytes(bArrData, bb, lenStrike)) {
                return qPbocResponse;
            }
            byte striKe[] = new byte[lenStrike];
            System.arraycopy(bArrData, bb, striKe, 0, lenStrike);
            qPbocResponse.setBody(striKe);
            bb = bb + lenStrike;
            if (aa3[1]) {
                if (!hasBytes(bArrData, bb, 8)) {
                    return qPbocResponse;
                }
                byte ndef[] = new byte[8];
                System.arraycopy(bArrData, bb, ndef, 0, 8);
                qPbocResponse.setCardNo(ndef);
            }
        }
        logger.debug("ic卡返回数据解析完成");
        return qPbocResponse;

    }

    /**
     * <ul>
     * <li>Description 根据ksn判断硬件版本进而设置参数</li>
     * <li>@param ver</li>
     * <li>@return void 返回类型</li>
     * </ul>
     */
    private void adjustVersionParams(String ver) {
        // vHH1.04 keeps its current parameters. Other versions reapply the stored frequency when
        // both saved rates match the current ones; otherwise they reset the device and load
        // defaults.
        if (ver.equals("vHH1.04")) {
        } else {
            if (audioConfig.savedPlayRate.equals(audioConfig.currentPlayRate)
                    && audioConfig.savedRecordRate.equals(audioConfig.currentRecordRate)) {

                logger.debug("高版本重设通讯速率");
                cardRecord.setFrequency(audioConfig.getFrequency());
                device.applyParameters(cardRecord);
            } else {
                try {
                    device.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                logger.debug("高版本重设参数");
                cardRecord.setPlaySampleRate(audioConfig.getPlaySampleRate());
                cardRecord.setRecordSampleRate(audioConfig.getDefaultRecordSampleRate());
                cardRecord.setFrequency(audioConfig.getFrequency());
            }

            // vHH1.05 and vHH1.06 with frequency "4" are forced down to "3".
            if ((ver.equals("vHH1.05") || ver.equals("vHH1.06"))
                    && audioConfig.getFrequency().equals("4")) {
                logger.debug("vHH1.05 or vHH1.06 使用3k");
                cardRecord.setFrequency("3");
                device.applyParameters(cardRecord);
            }
        }

    }

    /**
     * Reads a one-byte result at offset 8. A short array leaves that byte as zero, because the
     * exception from the copy is swallowed. Byte 5 is read with no check, so the array must be at
     * least 6 bytes long.
     */
    private TerminalTypeResponse parseStatusReply(byte[] bArrData) {
        TerminalTypeResponse iferconferencecertirificationresponse =new TerminalTypeResponse();
        iferconferencecertirificationresponse.setRawData(bArrData);
        byte ackResult = bArrData[5];
        iferconferencecertirificationresponse.setAckResult(ackResult);
        byte[] secondData=new byte[1];
        try {
            System.arraycopy(bArrData, 8, secondData, 0, 1); // 添加数据到变量
        } catch (Exception e) {
            e.printStackTrace();
        }
        iferconferencecertirificationresponse.setResultData(secondData);
        return iferconferencecertirificationresponse;
    }

    private void sendPhoneParameter() {
        try {
            logger.debug("phoneParameter is" + cardRecord);
            device.applyParameters(cardRecord);
            device.start(5000, true, cardRecord);
            if (cardRecord.getLinkMode().equals("0")) {
                device.recorder.setPaused(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a 16-bit big-endian payload length at 6..7, then the payload from offset 8. For
     * example 0x00 0x10 gives a 16-byte payload.
     */
    private CardData parseResponseWithPayload(byte[] bArrData) {

        CardData cardData =new CardData();
        cardData.version = bArrData[5];
        if (!hasBytes(bArrData, 6, 2)) {
            return cardData;
        }
        int aa = ((bArrData[6] & 0xFF) * 256) + (bArrData[7] & 0xFF);
        if (!hasBytes(bArrData, 8, aa)) {
            return cardData;
        }

        cardData.random = new byte[aa];
        System.arraycopy(bArrData, 8, cardData.random, 0, aa);
        return cardData;
    }

    /**
     * There are no bounds checks here: the input must hold at least 15 bytes, because 8 + 7 bytes
     * are read.
     */
    private CardData parseResponseFixedPayload(byte[] bArrData) {

        CardData cardData =new CardData();
        cardData.version = bArrData[5];
        cardData.challenge = new byte[7];
        System.arraycopy(bArrData,8,  cardData.challenge, 0, 7);
        return cardData;
    }

    /**
     * Reads terminal info only when the ack is 0 and at least 12 bytes are present. Bits of
     * cltData[2] mark the optional fields, which are read in the order 0x01, 0x02, 0x20, 0x80,
     * 0x40.
     */
    private TerminalTypeResponse parseTerminalInfo(byte[] bArrData) {
        TerminalTypeResponse terminalTypeResponse=new TerminalTypeResponse();
        terminalTypeResponse.setRawData(bArrData);
        byte[] cltData = new byte[4];
        terminalTypeResponse.setAckResult(bArrData[5]);

        if (bArrData[5] != 0 || bArrData.length < 12) {
            return terminalTypeResponse;
        }

        System.arraycopy(bArrData, 8, cltData, 0, 4); // 添加数据到变量
        logger.error("cltdata:" + HexUtil.toHexString(cltData, 0, 4));
        terminalTypeResponse.setTerminalType(cltData[0]);
        logger.debug("TerminalType:" + cltData[0]);

        int pos = 12;

        if ((cltData[2] & 0x01) == 0x01) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte temnoLen = bArrData[pos];
            logger.debug("len " + temnoLen);
            pos++;
            // A zero or negative length skips the field. Only the length byte is consumed.
            if (temnoLen > 0) {
                if (!hasBytes(bArrData, pos, temnoLen)) {
                    return terminalTypeResponse;
                }
                byte[] temno = new byte[temnoLen];
                System.arraycopy(bArrData, pos, temno, 0, temnoLen); // 添加数据到变量
                logger.debug("temno: " + HexUtil.toHexString(temno, 0, temnoLen));
                terminalTypeResponse.setTerminalNo(temno);
                pos += temnoLen;
            }
        }

        if ((cltData[2] & 0x02) == 0x02) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte verLen = bArrData[pos];
            logger.debug("len " + verLen);
            pos++;
            if (verLen > 0) {
                if (!hasBytes(bArrData, pos, verLen)) {
                    return terminalTypeResponse;
                }
                byte[] ver = new byte[verLen];
                System.arraycopy(bArrData, pos, ver, 0, verLen); // 添加数据到变量
                logger.debug("ver: " + HexUtil.toHexString(ver, 0, verLen));
                terminalTypeResponse.setVersion(ver);
                pos += verLen;
            }
        }

        if ((cltData[2] & 0x20) == 0x20) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte verdateLen = bArrData[pos];
            logger.debug("len " + verdateLen);
            pos++;
            if (verdateLen > 0) {
                if (!hasBytes(bArrData, pos, verdateLen)) {
                    return terminalTypeResponse;
                }
                byte[] verdate = new byte[verdateLen];
                System.arraycopy(bArrData, pos, verdate, 0, verdateLen); // 添加数据到变量
                logger.debug("verdate: " + HexUtil.toHexString(verdate, 0, verdateLen));
                terminalTypeResponse.setVersionDate(verdate);
                pos += verdateLen;
            }
        }
        // Consumes the one-byte chip type so that later offsets stay aligned.
        if ((cltData[2] & 0x80) == 0x80) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte chipType = bArrData[pos];
            pos++;
        }

        if ((cltData[2] & 0x40) == 0x40) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            // The stored length minus 2 gives the psam length, and the position moves past three
            // header bytes. A psam is kept only when that length is more than 3.
            int psamLen = bArrData[pos] - 2;
            logger.debug("len " + psamLen);
            pos += 3;
            if (psamLen > 3) {
                if (!hasBytes(bArrData, pos, psamLen)) {
                    return terminalTypeResponse;
                }
                byte[] psam = new byte[psamLen];
                System.arraycopy(bArrData, pos, psam, 0, psamLen); // 添加数据到变量
                logger.debug("psam: " + HexUtil.toHexString(psam, 0, psamLen));
                terminalTypeResponse.setPsam(psam);
            }
        }


        return terminalTypeResponse;
    }

    /**
     * Maps the play sample rate to a starting frequency: 44100 or 32000 gives 4, 24000 gives 3,
     * 16000 gives 2, and 8000 or anything else gives 1. It then probes downward to 1 until the
     * device replies, and saves the first frequency that works.
     */
    private KsnInfo autoAdaptFrequency(DecoderConfig parameterLib) {
        KsnInfo ksn = new KsnInfo();
        int c = 0;
        logger.debug("进行手机适配性检查");
        // 开始放音
        int frequency = 1;
        if (parameterLib.getPlaySampleRate().equals("44100")
                || parameterLib.getPlaySampleRate().equals("32000")) {
            frequency = 4;
        }
        if (parameterLib.getPlaySampleRate().equals("24000")) {
            frequency = 3;
        }

        if (parameterLib.getPlaySampleRate().equals("16000")) {
            frequency = 2;
        }

        if (parameterLib.getPlaySampleRate().equals("8000")) {
            frequency = 1;
        }

        parameterLib.setFrequency(frequency + "");
        try {
            device.applyParameters(parameterLib);
            device.start(8000, true, parameterLib);
            applyHeadsetMode(true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        boolean defflag = false;
        // 检测到设备插入
        if (device.isDevicePresent()) {
            defflag = true;
        }

        // Without a detected device, c stays 0 and the probe loop is skipped.
        if (defflag) {
            c = frequency;

        }
        // From here, frequency is reused to mean the frequency found, with 0 meaning none.
        frequency = 0;

        while (c != 0 && frequency == 0) {

            logger.debug("CURRENT FREQ IS " + c);
            try {
                parameterLib.setFrequency(c + "");
                device.applyParameters(parameterLib);
                byte[] bArrData = device.sendAndReceive(Command.ADAPTION_FREQ, MODE_TWO * 2000);
                // 返回数据正常 则解析数据
                if (bArrData != null) {
                    ksn = parseKsn(bArrData);
                    frequency = c;
                }

            } catch (UserStopException e) {
                logger.debug("用户取消操作异常");
                c = 0;
                continue;
            } catch (ReadTimeoutException e) {
                if (frequency == 0) {
                    c--;
                    continue;
                } else {
                    continue;
                }
            } catch (IOException e) {
                if (frequency == 0) {
                    c--;
                    continue;
                } else {
                    continue;
                }
            }
            c--;
        }
        if (frequency != 0) {
            database = CardDatabase.getInstance(context);
            Map<String, String> modelMap = new HashMap<String, String>();
            modelMap.put("modelnumber=", ConfigLoader.getPhoneModel());
            // Deletes any earlier row for this phone model, so each model keeps at most one stored
            // record.
            database.delete("TB_PHONE_PARAMETER", modelMap);
            // 保存信息到手机，后续工作直接使用

            logger.debug("这款手机的适配频率为: "
                    + frequency
                    + "K 手机品牌:"
                    + ConfigLoader.getPhoneModel()
                    + " 手机系统 :"
                    + ConfigLoader.getSystemVersion()
                    + " 采用频率:"
                    + device.playback.getSampleRate()
                    + " 前导码长度:"
                    + device.modulator.getPreambleLength()
                    / frequency);
            // The preamble length is divided by the chosen frequency; for example 800 at frequency
            // 4 gives 200.
            cardRecord
                    .setPreambleLength((device.modulator.getPreambleLength() / frequency) + "");
            cardRecord.setPhoneModel(ConfigLoader.getPhoneModel());
            cardRecord.setSystemVersion(ConfigLoader.getSystemVersion());
            cardRecord.setAdjusted("0");
            cardRecord.setPlaySampleRate(device.playback.getSampleRate() + "");
            cardRecord.setRecordSampleRate(device.capture.getSampleRate() + "");
            cardRecord.setFrequency(frequency+"");
            cardRecord.setInverted("0");
            cardRecord.setLinkMode("0");
            cardRecord.setRecordId("0");

            FrameEncoder temp = new FrameEncoder();
            temp.setPreambleLength(cardRecord.getPreambleLength());
            temp.setPlaySampleRate(cardRecord.getPlaySampleRate());
            temp.setPlayOffset("0");
            temp.setRecordOffset("0");
            temp.setPhoneModel(cardRecord.getPhoneModel());
            temp.setDefaultPlaySampleRate(cardRecord.getPlaySampleRate());
            temp.setRecordSampleRate(cardRecord.getRecordSampleRate());
            temp.setDefaultFrequency("1");
            temp.setSystemVersion(cardRecord.getSystemVersion());
            temp.setDefaultRecordSampleRate(
                    cardRecord.getRecordSampleRate());
            temp.setRetryCount("0");
            temp.setModulation("85");
            temp.setAvailable("1");
            temp.setFailureCount("0");
            temp.setJailBreak("0");
            temp.setFrequency(cardRecord.getFrequency());
            database.insert("TB_PHONE_PARAMETER", temp);

            // vHH1.04 is set back to default frequency "1" after the save. The stored row keeps
            // the frequency that was found.
            if (HexUtil.toAsciiString(ksn.getVersion()).equals("vHH1.04")) {
                cardRecord.setFrequency(temp.getDefaultFrequency());
                device.applyParameters(cardRecord);
            }
        } else {
            logger.debug("自动搜索适配频率失败");
        }

        return ksn;
    }

    private CardData parseStatusOnly(byte[] data) {
        CardData cardData = new CardData();
        cardData.version = data[5];
        return cardData;
    }

    /**
     * Restores the ringer mode and music volume stored under Config. A missing or non-numeric
     * value throws NumberFormatException.
     */
    private void restoreAudioSettings() {
        PrefsStore prefs = new PrefsStore(context);
        int mode = Integer
                .valueOf(prefs.getString("Config", "AudioMode"
                        ));
        audioManager.setRingerMode(mode);
        int audioVolumn = Integer.valueOf(prefs.getString("Config", "AudioVolume"
                ));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioVolumn, 0);
    }


    /**
     * Copies a 16-bit length-prefixed body from offset 8, but only when the status byte 5 is 0.
     */
    private CardData parseResponseWithMask(byte[] bArrData)
    {
        CardData cardData=new CardData();
        byte status = cardData.version = bArrData[5];
        if (status == 0) {
            if (!hasBytes(bArrData, 6, 2)) {
                return cardData;
            }
            int aa = ((bArrData[6] & 0xFF) * 256)
                    + (bArrData[7] & 0xFF);
            if (!hasBytes(bArrData, 8, aa)) {
                return cardData;
            }

            cardData.body = new byte[aa];

            System.arraycopy(bArrData, 8, cardData.body, 0, aa);
        }
        return cardData;
    }

    private void applyHeadsetMode(boolean activate) {
        logger.debug("设置录音数据暂停:" + activate);
        if (device != null && device.recorder != null) {
            if (activate) {
                device.recorder.setPaused(true);
            } else {
                device.recorder.setPaused(false);
            }
        }
    }


    /** 获取刷卡器版本号
     * @return recorderVersion 返回字符串
     */
    private  String getRecorderVersion() {
        String recorderVersion = settings.getString(
                "Config",
                "AISHUAVER");
        logger.debug("手机记录刷卡器版本:" + recorderVersion);
        return recorderVersion;
    }

    /**
     * Queries the terminal type. A busy channel, a connect failure or an error each return an
     * empty response. A timeout unpauses the recorder and broadcasts state 7.
     */
    private TerminalTypeResponse getTerminalType()
    {
        logger.debug("getTerminalTypeRe");
        TerminalTypeResponse iferconferencecertirificationresponse =new TerminalTypeResponse();
        if (device.isBusy()) {
            reportChannelBusy();
            return iferconferencecertirificationresponse;
        }
        aborted = false;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return iferconferencecertirificationresponse;
            }

            // The timeout is 3000 ms plus the configured preamble length, and stays 3000 ms if
            // that value is not numeric.
            int i = READ_TIMEOUT_MS;
            try {
                i = i + Integer.valueOf(cardRecord.getPreambleLength());
            } catch (Exception e) {

            }
            // Link mode "0" pauses recording while the command is sent. Every path except the stop
            // and error paths sets it back to unpaused.
            if(cardRecord.getLinkMode().equals("0")){

                applyHeadsetMode(true);

            }

            byte[] bArrData = device.sendAndReceive(Command.TERMINAL_TYPE,
                    i);

            if (bArrData != null) {
                logger.debug("receiveData: " + HexUtil.toHexString(bArrData, 0, bArrData.length));
                iferconferencecertirificationresponse =parseTerminalInfo(bArrData);
            } else {
                logger.debug("获取数据异常");
            }
            logger.debug("search device is " + bArrData);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return iferconferencecertirificationresponse;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            applyHeadsetMode(false);

            broadcastState(7);
            return iferconferencecertirificationresponse;
        } catch (Exception e) {
            logger.debug("系统异常");
            interruptByUser();
            return iferconferencecertirificationresponse;
        }
        applyHeadsetMode(false);
        return iferconferencecertirificationresponse;

    }

    /**
     * Returns the first stored record for the model, or null. When the table is empty it is seeded
     * with defaults before the lookup.
     */
    private FrameEncoder findPhoneRecord(String phoneModel) {
        FrameEncoder temp = null;
        Map<String, String> modelMap = new HashMap<String, String>();
        modelMap.put("modelnumber=", phoneModel);

        logger.debug("手机型号:" + phoneModel);

        List<FrameEncoder> list;

        database = CardDatabase.getInstance(context);
        list = database.query(null);
        logger.debug("数据库总记录数" + list.size());

        if (list.size() == 0) {
            // 根据查询到的手机型号查询其相应的配置
            database.initDefaults();
        }

        list = database.query(modelMap);

        if (list != null && list.size() > 0) {
            temp = list.get(0);

        }

        return temp;
    }

}
