// Stand-in for the MoreFun SDK's UnionPay codes (not served by any registry): the EMV
// transaction type (tag 9C) of a transaction.
package com.mf.mpos.pub;

public class UpayPub {
    public static byte get_emv_trans_type(CommEnum.TRANSTYPE type) {
        switch (type) {
            case FUNC_BALANCE:
                return 0x31;
            case FUNC_PREAUTH:
                return 0x03;
            case FUNC_REFUND:
                return 0x20;
            default:
                return 0x00;
        }
    }
}
