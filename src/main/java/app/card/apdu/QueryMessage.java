package app.card.apdu;

/**
 * 查询请求：查询类型放在 P1，查询数据随包发送（指令码在现有文件中无处可查，取 7a01）
 */
public class QueryMessage {

    public static byte[] buildQueryRequest(int queryType, byte[] queryData) {
        String apdu = "7a01" + String.format("%02x", queryType & 0xff) + "00";
        return TunnelCrypto.buildHeader(apdu, queryData);
    }
}
