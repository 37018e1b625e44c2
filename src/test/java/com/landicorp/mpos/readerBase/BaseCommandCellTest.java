package com.landicorp.mpos.readerBase;

import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.GetTrackData;
import com.landicorp.mpos.readerBase.basicCommand.LoadKeyOperation;
import com.landicorp.robert.comm.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The Landi command frame (CLA INS P1 P2 Lc data Le), its status word and BER-TLV answers. */
@RunWith(RobolectricTestRunner.class)
public class BaseCommandCellTest {

    @Test
    public void loadKeyFrameCarriesIndexesKeyAndCheckValue() {
        LoadKeyOperation cell = new LoadKeyOperation();
        cell.keyType = BasicReaderListeners.KeyType.MAC_KEY;
        cell.masterKeyID = 0x00;
        cell.workKeyID = 0x01;
        cell.keyData = StringUtil.hexStr2Bytes("1122334455667788AABBCCDD");
        assertEquals("FF8A0103000E00011122334455667788AABBCCDD00", StringUtil.byte2HexStr(cell.toBytes()));
    }

    @Test
    public void trackAnswerIsParsedAfterTheStatusWordIsStripped() {
        GetTrackData cell = new GetTrackData();
        cell.mPosTrackParameter = new MPosTrackParameter();
        final List<MposTrackData> got = new ArrayList<>();
        cell.getTrackDataListener = new BasicReaderListeners.GetTrackDataListener() {
            public void onGetTrackDataSucc(MposTrackData data) { got.add(data); }
            public void onError(int code, String msg) { }
        };
        assertEquals("FF8A04000004FF1C010100", StringUtil.byte2HexStr(cell.toBytes()));
        cell.setReceiveData(StringUtil.hexStr2Bytes("5F24" + "04" + "32353132" + "FF0C" + "05" + "3132333D34" + "9000"));
        cell.executeParseReceiveData();
        assertEquals("2512", got.get(0).getCardExpireDate());
        assertEquals("123=4", got.get(0).getTrack2());
        assertNull(got.get(0).getTrack1());
    }

    @Test
    public void errorStatusAndShortAnswersGoToTheErrorListener() {
        final List<String> errors = new ArrayList<>();
        LoadKeyOperation cell = new LoadKeyOperation();
        cell.setOnErrorListener((code, msg) -> errors.add(Integer.toHexString(code) + " " + msg));
        cell.setReceiveData(StringUtil.hexStr2Bytes("CA02"));
        cell.executeParseReceiveData();
        cell.setReceiveData(new byte[]{0x01});
        cell.executeParseReceiveData();
        assertEquals("ca02 密钥校验错", errors.get(0));
        assertEquals("ffff 应答数据过短", errors.get(1));
    }

    @Test
    public void berTlvUsesLongLengthFormsAndChecksThem() {
        byte[] value = new byte[200];
        BERTLV item = new BERTLV("9F1E", value);
        assertArrayEquals(new byte[]{(byte) 0x9F, 0x1E, (byte) 0x81, (byte) 0xC8}, java.util.Arrays.copyOf(item.toBERTLVByteArray(), 4));
        assertEquals(300 + 5, new BERTLV("DF20", new byte[300]).getTLVLength());
        try {
            new BERTLV(new byte[]{0x5A}, new byte[]{0x03}, new byte[]{1, 2});
            throw new AssertionError("length mismatch accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
