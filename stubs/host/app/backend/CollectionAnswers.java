package app.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend gateway's card-collection answers (stand-in, part of GatewayStandIn), for a logged-in customer's
 * merchant: its trade switches and no-PIN/no-signature amounts (mposXTradeStatus); a bound terminal's sign-in
 * (signin): a new batch and new working keys (PIN, MAC, track) sent under the terminal's master key with their check
 * values, kept for the terminal; the signature upload (mposXElecSign), kept under a new UUID; the card trade
 * (mposXTrade): the MAC over the trade data (as TradeRepository.assembleMacData joins it) checked with the MAC key the
 * sign-in issued ("A0" when it doesn't check), the trade booked in the store as approved ("00").
 */
class CollectionAnswers implements GatewayStandIn.Part {
    private final SecureRandom random = new SecureRandom();

    @Override
    public MockResponse answer(GatewayStandIn g, String api, JsonObject p, RecordedRequest request, String trace) {
        if (!api.matches("mposXTradeStatus|signin|mposXElecSign|mposXTrade")) return null;
        if (request.getHeader("Authorization") == null) return g.reply(GatewayStandIn.NOT_LOGGED_IN, "请先登录", trace, null);
        String phone = g.customerOf(request);
        if (phone == null) return g.reply(GatewayStandIn.TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null);
        switch (api) {
            case "mposXTradeStatus": {
                String merNo = GatewayStandIn.field(p, "merchantId");
                if (merNo.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号不能为空", trace, null);
                if (!mine(g, phone, merNo)) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                JsonObject settle = g.merchantSettles.get(merNo);
                JsonObject data = new JsonObject();
                data.addProperty("merSettleMethod", settle == null ? "D" : GatewayStandIn.field(settle, "merSettleMode"));
                data.addProperty("smWhite", "0");
                data.addProperty("openP", "P01");
                data.addProperty("openA", "A01");
                data.addProperty("openW", "W01");
                data.addProperty("openU", "U01");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "signin": {
                String merNo = GatewayStandIn.field(p, "userId");
                String sn = GatewayStandIn.field(p, "terminalSn");
                if (merNo.isEmpty() || sn.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端SN不能为空", trace, null);
                if (!mine(g, phone, merNo) || !merNo.equals(g.merchantOfTerminal(sn))) return g.reply(GatewayStandIn.NOT_FOUND, "终端未绑定该商户", trace, null);
                String master = g.masterKeys.get(sn);
                if (master == null) return g.reply(GatewayStandIn.NOT_FOUND, "终端主密钥不存在", trace, null);
                JsonObject last = g.workingKeys.get(sn);
                int batch = last == null ? 1 : Integer.parseInt(GatewayStandIn.field(last, "batNo")) + 1;
                byte[] pinKey = key(16), macKey = key(8), trackKey = key(16);
                byte[] mac16 = Arrays.copyOf(macKey, 16);
                System.arraycopy(macKey, 0, mac16, 8, 8);
                JsonObject keys = new JsonObject();
                keys.addProperty("batNo", String.format("%06d", batch));
                keys.addProperty("macKey", Hex.toHexString(mac16));
                g.workingKeys.put(sn, keys);
                byte[] tmk = Hex.decode(master);
                String wk = (wrap(tmk, pinKey) + wrap(tmk, mac16) + wrap(tmk, trackKey)).toUpperCase();
                JsonObject data = new JsonObject();
                data.addProperty("returnCode", "00");
                data.addProperty("returnMsg", "签到成功");
                data.addProperty("batNo", GatewayStandIn.field(keys, "batNo"));
                data.addProperty("wk", wk);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            case "mposXElecSign": {
                String merNo = GatewayStandIn.field(p, "merchantId");
                String sn = GatewayStandIn.field(p, "terminalId");
                if (merNo.isEmpty() || sn.isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, "商户号和终端号不能为空", trace, null);
                if (!mine(g, phone, merNo)) return g.reply(GatewayStandIn.NOT_FOUND, "商户不存在", trace, null);
                String uuid = UUID.randomUUID().toString().replace("-", "");
                g.signatures.put(uuid, p);
                JsonObject data = new JsonObject();
                data.addProperty("signatureUUID", uuid);
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
            default: { // mposXTrade
                String merNo = GatewayStandIn.field(p, "userId");
                String sn = GatewayStandIn.field(p, "terminalSn");
                String amount = GatewayStandIn.field(p, "amount");
                for (String name : new String[]{"userId", "terminalSn", "amount", "inputMode", "flowingNo", "batNo", "mac", "signatureUUID"}) {
                    if (GatewayStandIn.field(p, name).isEmpty()) return g.reply(GatewayStandIn.FIELD_EMPTY, name + "不能为空", trace, null);
                }
                if (!mine(g, phone, merNo) || !merNo.equals(g.merchantOfTerminal(sn))) return g.reply(GatewayStandIn.NOT_FOUND, "终端未绑定该商户", trace, null);
                if (!g.signatures.containsKey(GatewayStandIn.field(p, "signatureUUID"))) return g.reply(GatewayStandIn.NOT_FOUND, "签名不存在", trace, null);
                JsonObject keys = g.workingKeys.get(sn);
                JsonObject data = new JsonObject();
                if (keys == null || !GatewayStandIn.field(keys, "batNo").equals(GatewayStandIn.field(p, "batNo"))
                        || !mac(Hex.decode(GatewayStandIn.field(keys, "macKey")), macData(p)).equalsIgnoreCase(GatewayStandIn.field(p, "mac"))) {
                    data.addProperty("returnCode", "A0");
                    data.addProperty("errorMsg", "MAC校验错误,请重新签到");
                    return g.reply(GatewayStandIn.OK, "成功", trace, data);
                }
                BigDecimal yuan = new BigDecimal(amount).movePointLeft(2).setScale(2);
                if (yuan.signum() <= 0) {
                    data.addProperty("returnCode", "13");
                    data.addProperty("errorMsg", "交易金额无效");
                    return g.reply(GatewayStandIn.OK, "成功", trace, data);
                }
                g.addTrade(merNo, java.time.LocalDate.now().toString(), yuan.toPlainString());
                JsonObject trade = g.trades.get(g.trades.size() - 1);
                trade.addProperty("orderNo", GatewayStandIn.field(p, "batNo") + GatewayStandIn.field(p, "flowingNo") + sn);
                trade.addProperty("time", GatewayStandIn.field(p, "transferTime"));
                trade.addProperty("payType", "P");
                trade.addProperty("status", "00");
                trade.addProperty("sn", sn);
                String track2 = GatewayStandIn.field(p, "track2");
                trade.addProperty("cardNo", track2.replaceAll("[=D].*", ""));
                trade.addProperty("signatureUUID", GatewayStandIn.field(p, "signatureUUID"));
                data.addProperty("returnCode", "00");
                data.addProperty("errorMsg", "交易成功");
                return g.reply(GatewayStandIn.OK, "成功", trace, data);
            }
        }
    }

    /** Whether the merchant is one of the customer's. */
    private static boolean mine(GatewayStandIn g, String phone, String merNo) {
        for (JsonObject merchant : g.merchantsOf(phone)) {
            if (GatewayStandIn.field(merchant, "merchantNo").equals(merNo)) return true;
        }
        return false;
    }

    /** The trade data the terminal MACs, joined from the request as TradeRepository.assembleMacData joins it. */
    private static String macData(JsonObject p) {
        String inputMode = GatewayStandIn.field(p, "inputMode");
        StringBuilder data = new StringBuilder(inputMode).append(GatewayStandIn.field(p, "flowingNo"))
                .append(GatewayStandIn.field(p, "batNo")).append(GatewayStandIn.field(p, "amount"));
        boolean ic = inputMode.startsWith("05") || inputMode.startsWith("07");
        if (inputMode.startsWith("02") || ic) {
            data.append(GatewayStandIn.field(p, "track2")).append(GatewayStandIn.field(p, "track3"));
        }
        data.append(GatewayStandIn.field(p, "userId")).append(GatewayStandIn.field(p, "terminalSn")).append(GatewayStandIn.field(p, "pin"));
        if (ic) data.append(GatewayStandIn.field(p, "ic55"));
        return data.append(GatewayStandIn.field(p, "signatureUUID")).toString();
    }

    private byte[] key(int length) {
        byte[] key = new byte[length];
        random.nextBytes(key);
        return key;
    }

    /** A working key under the master key, with its check value (the first 4 bytes of zeros under the key). */
    private static String wrap(byte[] masterKey, byte[] key) {
        return Hex.toHexString(des3(masterKey, key)) + Hex.toHexString(Arrays.copyOf(des3(key, new byte[8]), 4));
    }

    /** UnionPay ECB MAC: the data's 8-byte blocks XORed, as 16 hex characters; the first 8 encrypted, XOR the last 8, encrypted again. */
    private static String mac(byte[] macKey, String data) {
        byte[] x = new byte[8];
        byte[] bytes = data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        for (int i = 0; i < bytes.length; i++) x[i % 8] ^= bytes[i];
        byte[] h = Hex.toHexString(x).toUpperCase().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] left = des3(macKey, Arrays.copyOf(h, 8));
        for (int i = 0; i < 8; i++) left[i] ^= h[8 + i];
        return Hex.toHexString(des3(macKey, left));
    }

    /** 3DES ECB encryption with a double-length key. */
    private static byte[] des3(byte[] key16, byte[] data) {
        try {
            byte[] key24 = Arrays.copyOf(key16, 24);
            System.arraycopy(key16, 0, key24, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key24, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
