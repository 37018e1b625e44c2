// Stand-in for the Newland SDK's EMV module internals (not served by any registry): the reader's
// PBOC steps as the stand-in's text commands (ME3xDriver):
//   1C02 one step (step code, card type, trade type and sub-type, amount, other amount, forced
//        online 1/0, PIN config and tags in hex) -> processing code, then, once the card is read,
//        PAN, sequence number, track 2 equivalent, expiry (YYMMDD) and its TLV data in hex
//   1C03 stop the flow (1 approved / 0 not)
//   1C04 second issuance (authorisation response code, issuer data in hex) -> processing code
//   1C05 the card's items of the given tags (hex) -> TLV in hex
package com.newland.me.module.emv;

import com.newland.me.ME3xDriver;
import com.newland.mtype.Device;
import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.util.ISOUtils;

import java.io.ByteArrayOutputStream;
import java.util.Set;

public class EmvModule2 extends EmvModule {

    public EmvModule2(Device device) {
        super(device);
    }

    /** The tags one after another, each in its one or two bytes. */
    public static byte[] packTags(Set<?> tags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object o : tags) {
            int tag = (Integer) o;
            if (tag > 0xFF) {
                out.write(tag >> 8);
            }
            out.write(tag);
        }
        return out.toByteArray();
    }

    private static String hex(byte[] b) {
        return b == null ? "" : ISOUtils.hexString(b);
    }

    /** The reader's answer to one step: its processing code and, once read, the card's data. */
    public EmvTransInfo processStep(PbocTransaction t, EmvTransInfo last) {
        String[] f = manager.exchange(0x1C02, ME3xDriver.ANSWER_TIMEOUT_MS, String.valueOf(t.pbocStep),
                String.valueOf(t.cardType), String.valueOf(t.transType), String.valueOf(t.transSubType), t.amount,
                t.otherAmount, t.forceOnline ? "1" : "0", hex(t.pinConfig), hex(t.transTags));
        return info(Integer.parseInt(f[0]), f, last);
    }

    private static EmvTransInfo info(int rslt, String[] f, EmvTransInfo last) {
        if (f.length >= 6) {
            return new EmvTransInfo(rslt, f[1], f[2], ISOUtils.hex2byte(f[3]), f[4], ISOUtils.hex2byte(f[5]));
        }
        return last == null ? new EmvTransInfo(rslt, null, null, null, null, new byte[0])
                : new EmvTransInfo(rslt, last.cardNo, last.cardSequenceNumber, last.track2EqvData, last.cardExpirationDate, last.iccData);
    }

    public void stopEmv(boolean success) {
        manager.exchange(0x1C03, ME3xDriver.ANSWER_TIMEOUT_MS, success ? "1" : "0");
    }

    public EmvTransInfo secondIssuance(SecondIssuanceRequest request, EmvTransInfo last) {
        String[] f = manager.exchange(0x1C04, ME3xDriver.ANSWER_TIMEOUT_MS,
                request.authorisationResponseCode == null ? "" : request.authorisationResponseCode, hex(request.issuerData));
        return info(Integer.parseInt(f[0]), f, last);
    }

    public EmvCardInfo getCardInfo(Set<Integer> cardTags) {
        return new EmvCardInfo(ISOUtils.hex2byte(manager.exchange(0x1C05, ME3xDriver.ANSWER_TIMEOUT_MS, hex(packTags(cardTags)))[0]));
    }

    public EmvTransInfo getTransferInfo(Set<Integer> transTags) {
        byte[] tlv = ISOUtils.hex2byte(manager.exchange(0x1C05, ME3xDriver.ANSWER_TIMEOUT_MS, hex(packTags(transTags)))[0]);
        return new EmvTransInfo(0, null, null, null, null, tlv);
    }
}
