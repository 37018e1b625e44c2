package com.dorvovan.oaf.api.emv;

import static org.junit.Assert.assertEquals;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.device.ResultUpdateAppFirmware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reader's EMV answer as the XGD SDK reads it: track 2, then the EMV data whose DF75 tells the outcome; and its
 * answer to a firmware packet.
 */
@RunWith(RobolectricTestRunner.class)
public class ICCardEntityTest {

    private static final String TRACK2 = "6217001234567890D3012220";

    private static ICCardEntity answer(String emvHex) {
        byte[] track = ByteUtils.hexString2ByteArray(TRACK2);
        byte[] emv = ByteUtils.hexString2ByteArray(emvHex);
        return new ICCardEntity(ByteUtils.mergeByteArray(ByteUtils.int2BCDByteArray(track.length), track,
                ByteUtils.int2BCDByteArray(emv.length), emv));
    }

    @Test
    public void approvedAnswerGivesTheCardAndField55InTheKernelsTagOrder() {
        ICCardEntity card = answer("DF750100" + "9F360200019F2608A1B2C3D4E5F60708" + "5A086217001234567890"
                + "5F3401015F2403301231" + "DF3608" + "1122334455667788");
        assertEquals(0, card.getTerminalDealResult());
        assertEquals("6217001234567890", card.getCardNumber());
        assertEquals(TRACK2, card.getTrack2().toUpperCase());
        assertEquals("3012", card.getExpiryDate());
        assertEquals("01", card.getSerials());
        assertEquals("1122334455667788", card.getPinString().toUpperCase());
        assertEquals("9F2608A1B2C3D4E5F607089F36020001", card.getIcData().toUpperCase());
    }

    @Test
    public void declinedCancelledAndUnreadableAnswersCarryNoCard() {
        assertEquals(-8021, answer("DF750102" + "5A086217001234567890").getTerminalDealResult());
        assertEquals(-8020, answer("DF7501FD").getTerminalDealResult());
        assertEquals(-1, answer("5A086217001234567890").getTerminalDealResult());
        assertEquals("", answer("DF750102" + "5A086217001234567890").getCardNumber());
    }

    @Test
    public void aFirmwarePacketsShortAnswerGivesItsStateAndCode() {
        ResultUpdateAppFirmware answer = new ResultUpdateAppFirmware(new byte[]{3, '0', '0'});
        assertEquals(3, answer.getRespondState());
        assertEquals("00", answer.getRespondCode());
    }
}
