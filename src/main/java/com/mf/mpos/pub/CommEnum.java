/*
 * Collects the numeric result codes and the enums that map typed options to the single bytes or
 * ints used as protocol fields, along with a few decoders that map received bytes or strings back
 * to constants. Most enums store a number in a field set by their constructor and expose toByte(),
 * which narrows it with a cast. UPDATESTATUS derives its byte from declaration order instead, so
 * reordering its constants changes its wire values. Display text comes from several toDisplayName
 * methods, and the COMMRET version reads the shared Controler.locale on every call.
 */
package com.mf.mpos.pub;

import java.util.Locale;

public class CommEnum {
    /**
     * The result codes run consecutively from 12336 to 12344, with 12340 used twice.
     */
    public static final int RESULT_OK              = 12336;
    public static final int RESULT_CMD_NOT_SUPPORT = 12337;
    public static final int RESULT_PARAMS          = 12338;
    public static final int RESULT_DATALEN         = 12339;
    public static final int RESULT_FRAME           = 12340;
    /**
     * Shares 12340 with RESULT_FRAME, so a received code of 12340 compares equal to both, and a
     * switch cannot list both as case labels.
     */
    public static final int RESULT_PARSE_DATA      = 12340;
    public static final int RESULT_CHECKLRC        = 12341;
    public static final int RESULT_OTHER_ERRORS    = 12342;
    public static final int RESULT_TIMEOUT         = 12343;
    public static final int RESULT_STATUS          = 12344;

    /**
     * Maps EMV processing outcomes to single status bytes and back, with UNKNOW catching every
     * unmapped byte.
     */
    public enum EnumEmvProcessResult {
        OFFLINE_ACCEPT((byte) 0x01),
        ONLINE((byte) 0x02),
        REJECT((byte) 0x03),
        FAIL((byte) 0x04),
        /**
         * The -103 value round-trips: toByte gives -103 and toEnum(-103) falls through to UNKNOW.
         */
        UNKNOW((byte) -103);

        public byte value;

        EnumEmvProcessResult(byte value) {
            this.value = value;
        }

        /**
         * Decodes by literal comparison rather than by scanning values, so a new constant also
         * needs a branch here. For example, 2 gives ONLINE, while 0, 5 or -1 give UNKNOW.
         */
        public static EnumEmvProcessResult toEnum(byte b) {
            if (b == 1) return OFFLINE_ACCEPT;
            else if (b == 2) return ONLINE;
            else if (b == 3) return REJECT;
            else if (b == 4) return FAIL;
            return UNKNOW;
        }

        public byte toByte() {
            return this.value;
        }
    }

    public enum EnumCardHolderAuthentication {
        ONLINE_PIN_AUTH((byte) 0x01),
        OFFLINE_PIN_AUTH((byte) 0x02),
        CREDENTIAL_AUTH((byte) 0x03),
        IC_FALL_BACK((byte) 0x04);

        public byte value;

        EnumCardHolderAuthentication(byte value) {
            this.value = value;
        }

        /**
         * Unlike EnumEmvProcessResult, any byte outside 1 to 4 yields null, so a result from this
         * method must be null-checked before toByte or a switch.
         */
        public static EnumCardHolderAuthentication toEnum(byte b) {
            if (b == 1) return ONLINE_PIN_AUTH;
            else if (b == 2) return OFFLINE_PIN_AUTH;
            else if (b == 3) return CREDENTIAL_AUTH;
            else if (b == 4) return IC_FALL_BACK;
            return null;
        }

        public byte toByte() {
            return this.value;
        }
    }

    /**
     * Has no decoder. toByte narrows the int to 0 to 3, so CANCEL is sent as 0 and OFFLINE_AUTH as
     * 3.
     */
    public enum CARD_HOLDER_VALID_RESULT {
        CANCEL(0),
        COMPLETE(1),
        ERROR(2),
        OFFLINE_AUTH(3);

        public int cardHolderResult;

        CARD_HOLDER_VALID_RESULT(int cardHolderResult) {
            this.cardHolderResult = cardHolderResult;
        }

        public byte toByte() {
            return (byte) cardHolderResult;
        }
    }

    /**
     * Carries no numeric value and no toByte, so these constants are compared only as enum
     * identities.
     */
    public enum CONNECTMODE {
        BLUETOOTH,
        AUDIO,
        BLE,
        HID
    }

    /**
     * The values act as bit sets: MAGCARD 1, IC 2 and RFID 4, with each combined type equal to the
     * sum of its parts. For example, MAG_IC_RFID is 1+2+4=7 and IC_RFID is 2+4=6.
     */
    public enum OPENCARDTYPE {
        MAGCARD(1),
        IC(2),
        COMBINED(3),
        RFID(4),
        MAG_RFID(5),
        IC_RFID(6),
        MAG_IC_RFID(7);

        public int m_type;

        OPENCARDTYPE(int type) {
            this.m_type = type;
        }

        public byte toByte() {
            return (byte) m_type;
        }
    }

    /**
     * COMBINED is 6, the sum of TRACK2 2 and TRACK3 4. Each _N variant adds 16 to its base, for
     * example TRACK2_N is 2+16=18.
     */
    public enum READCARDTRACK {
        TRACK2(2),
        TRACK3(4),
        COMBINED(6),
        TRACK2_N(18),
        TRACK3_N(20),
        COMBINED_N(22);

        public int m_track;

        READCARDTRACK(int track) {
            this.m_track = track;
        }

        public byte toByte() {
            return (byte) m_track;
        }
    }

    public enum PANMASK {
        NOMASK(0),
        MASK(1);

        public int m_mask;

        PANMASK(int mask) {
            this.m_mask = mask;
        }

        public byte toByte() {
            return (byte) m_mask;
        }
    }

    /**
     * Each _DUCKPT constant is its ENCRYPTION_MAC counterpart plus 100, for example 12 becomes
     * 112. Every value is at most 113, so the byte cast in toByte keeps it positive and unchanged.
     */
    public enum MACALG {
        UCB(0),
        X99(1),
        EBC(2),
        ENCRYPTION_MAC_UPAY(10),
        ENCRYPTION_MAC_X99(11),
        ENCRYPTION_MAC_X919(12),
        ENCRYPTION_MAC_XOR(13),
        ENCRYPTION_MAC_UPAY_DUCKPT(110),
        ENCRYPTION_MAC_X99_DUCKPT(111),
        ENCRYPTION_MAC_X919_DUCKPT(112),
        ENCRYPTION_MAC_XOR_DUCKPT(113);

        public int m_macAlg;

        MACALG(int macAlg) {
            this.m_macAlg = macAlg;
        }

        public byte toByte() {
            return (byte) m_macAlg;
        }
    }

    /**
     * Uses the same codes 1 and 2 as MAINKEYTYPE, but the two are distinct types, so one cannot be
     * passed where the other is expected.
     */
    public enum KEKTYPE {
        SIGNALE(1),
        DOUBLE(2);

        public int m_kekType;

        KEKTYPE(int kekType) {
            this.m_kekType = kekType;
        }

        public byte toByte() {
            return (byte) m_kekType;
        }
    }

    /**
     * The values happen to equal the ordinals 0 to 7, but toByte reads m_encrypt, so reordering
     * the constants would not change the bytes sent.
     */
    public enum MAINKEYENCRYPT {
        KEK(0),
        MAINKEY(1),
        PLAINTEXT(2),
        KEK_SN(3),
        KEK_FIXED(4),
        KEK_DXY_TEST(5),
        KEK_DXY_PRODUCE(6),
        KEK_SM(7);

        public int m_encrypt;

        MAINKEYENCRYPT(int encrypt) {
            this.m_encrypt = encrypt;
        }

        public byte toByte() {
            return (byte) m_encrypt;
        }
    }

    public enum MAINKEYTYPE {
        SIGNALE(1),
        DOUBLE(2);

        public int m_mainKeyLen;

        MAINKEYTYPE(int mainKeyLen) {
            this.m_mainKeyLen = mainKeyLen;
        }

        public byte toByte() {
            return (byte) m_mainKeyLen;
        }
    }

    public enum WORKKEYTYPE {
        SIGNALE(1),
        DOUBLE(2),
        DOUBLEMAG(3),
        SIGNALEMAG(4);

        public int m_workKeyType;

        WORKKEYTYPE(int workKeyType) {
            this.m_workKeyType = workKeyType;
        }

        public byte toByte() {
            return (byte) m_workKeyType;
        }
    }

    /**
     * Uses the same action codes 1 to 5 as ICAIDACTION. Keep the two in step if either list
     * changes.
     */
    public enum ICPUBLICKEYACTION {
        CLEAR(1),
        ADD(2),
        DELETE(3),
        READLIST(4),
        READAPPOINT(5);

        public int m_action;

        ICPUBLICKEYACTION(int action) {
            this.m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    public enum ICAIDACTION {
        CLEAR(1),
        ADD(2),
        DELETE(3),
        READLIST(4),
        READAPPOINT(5);

        public int m_action;

        ICAIDACTION(int action) {
            this.m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    public enum ECASHPERMIT {
        FORBIT(0),
        PERMIT(1);

        public int m_permit;

        ECASHPERMIT(int permit) {
            this.m_permit = permit;
        }

        public byte toByte() {
            return (byte) m_permit;
        }
    }

    /**
     * FULL is 6 and is declared before PART, which is 1, so these codes cannot be derived from
     * ordinal().
     */
    public enum EMVEXECTYPE {
        FULL(6),
        PART(1);

        public int m_type;

        EMVEXECTYPE(int type) {
            this.m_type = type;
        }

        public byte toByte() {
            return (byte) m_type;
        }
    }

    /**
     * The char literals '0' and '1' widen to the ints 48 and 49, so toByte sends those character
     * codes rather than the bytes 0 and 1.
     */
    public enum FORCEONLINE {
        NO('0'),
        YES('1');

        public int m_force;

        FORCEONLINE(int force) {
            this.m_force = force;
        }

        public byte toByte() {
            return (byte) m_force;
        }
    }

    public enum POWERACTION {
        POWEROFF(1),
        SUSPEND(2);

        public int m_action;

        POWERACTION(int action) {
            this.m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    /**
     * The codes 0, 2 and 6 leave gaps, and there is no toEnum, so mapping a received byte back
     * means comparing it with m_key.
     */
    public enum POSKEYTYPE {
        OK(0),
        TIMEOUT(2),
        CANCEL(6);

        public int m_key;

        POSKEYTYPE(int key) {
            this.m_key = key;
        }

        public byte toByte() {
            return (byte) m_key;
        }
    }

    /**
     * Each constant's m_key equals the digit in its name, covering indexes 0 to 9.
     */
    public enum KEYINDEX {
        INDEX0(0),
        INDEX1(1),
        INDEX2(2),
        INDEX3(3),
        INDEX4(4),
        INDEX5(5),
        INDEX6(6),
        INDEX7(7),
        INDEX8(8),
        INDEX9(9);

        public int m_key;

        KEYINDEX(int key) {
            this.m_key = key;
        }

        public byte toByte() {
            return (byte) m_key;
        }
    }

    public enum UPDATEERRORCODE {
        CANCEL,
        FILENOTFOUND,
        OTHERERROR;
    }

    /**
     * The byte for each status comes from its position, not from a stored field.
     */
    public enum UPDATESTATUS {
        BEGIN,
        UPDATEING,
        END;

        public byte toByte() {
            // ordinal()+1 gives BEGIN 1, UPDATEING 2 and END 3, so 0 is never produced.
            return (byte) (this.ordinal() + 1);
        }

        public static UPDATESTATUS frombyte(byte b) {
            // This is the inverse of toByte: b=3 gives values()[2], which is END. A byte of 0, any
            // negative byte, or a byte above 3 throws ArrayIndexOutOfBoundsException.
            return values()[b - 1];
        }

        public String toDisplayName() {
            switch (this) {
                case BEGIN:
                    return "Ready to upgrade";
                case END:
                    return "Completed";
                case UPDATEING:
                    return "Upgrading";
            }
            // Reached only if a constant lacks a case. Java needs this return because a switch on
            // an enum is not treated as exhaustive.
            return "";
        }
    }

    public enum UPDATERESCODE {
        SUCC,
        ERRPOR_PARAM,
        ERROR_CMD,
        ERROR_STATUS;

        public String toDisplayName() {
            switch (this) {
                case ERRPOR_PARAM:
                    return "Parameter error";
                case ERROR_CMD:
                    return "Command failed";
                case ERROR_STATUS:
                    return "Illegal command sequence";
                case SUCC:
                    return "Success";
            }
            return "";
        }

        /**
         * Matches exact two-character strings. Anything other than "00", "01" or "02", such as
         * "03" or "0", becomes ERROR_STATUS. A null code throws NullPointerException from equals.
         */
        public static UPDATERESCODE fromString(String code) {
            if (code.equals("00")) {
                return SUCC;
            } else if (code.equals("01")) {
                return ERRPOR_PARAM;
            } else if (code.equals("02")) {
                return ERROR_CMD;
            }
            return ERROR_STATUS;
        }
    }

    /**
     * DEFAULT is 255, which does not fit a signed byte, so toByte returns -1 for it.
     */
    public enum POSSTATUS {
        WORKKEYLOAD(0),
        MAINKEYLOAD(1),
        KEKLOAD(2),
        DEFAULT(255);

        public int m_status;

        POSSTATUS(int status) {
            this.m_status = status;
        }

        public byte toByte() {
            return (byte) m_status;
        }
    }

    public enum POS_SAVE_BITMAP_TYPE {
        RAM(0),
        ROM(1);

        public int type;

        POS_SAVE_BITMAP_TYPE(int type) {
            this.type = type;
        }

        /**
         * Unlike the other enums, this returns the int without narrowing.
         */
        public int toInt() {
            return type;
        }
    }

    public enum EMVDEALONLINERSP {
        SUCC(1),
        GAC2_AAC(2),
        GOTOONLINE(3),
        REJECT(4),
        /**
         * GOTOSTRIPE 0xFE and FAIL 0xFF exceed the byte range, so toByte yields -2 and -1.
         */
        GOTOSTRIPE(0xFE),
        FAIL(0xFF);

        public int m_result;

        EMVDEALONLINERSP(int result) {
            this.m_result = result;
        }

        public byte toByte() {
            return (byte) m_result;
        }
    }

    /**
     * Wraps status bytes that are stored directly as bytes. There is no decoder, so incoming bytes
     * must be compared with value.
     */
    public enum SWIPECARDTYPE {
        USERCACEL((byte) 0),
        MAGCARD((byte) 0x01),
        ICCARD((byte) 0x02),
        RFID((byte) 0x03),
        FORCEIC((byte) 0x04),
        TIMEOVER((byte) 0x05),
        CHECKERR((byte) 0x06),
        LRC_ERR((byte) 0x0a),
        PARITY_ERR((byte) 0x0c);

        public byte value;

        SWIPECARDTYPE(byte value) {
            this.value = value;
        }

        public byte toByte() {
            return this.value;
        }

        public String toDisplayName() {
            // Only seven constants have custom text. LRC_ERR and PARITY_ERR fall through to name()
            // and display as "LRC_ERR" and "PARITY_ERR".
            if (this == USERCACEL) return "User Cancel";
            else if (this == MAGCARD) return "Magnetic stripe cards";
            else if (this == ICCARD) return "IC Card";
            else if (this == RFID) return "RIID Card";
            else if (this == FORCEIC) return "Mandatory use of IC cards";
            else if (this == TIMEOVER) return "Timeout";
            else if (this == CHECKERR) return "Check error";
            return this.name();
        }
    }

    public enum COMMRET {
        NOERROR,
        CMDNOTSUPPORT,
        PARAMSERR,
        DATALENERR,
        PARSEDATAERR,
        LRCDATAERR,
        OTHERERR,
        TIMEOUT,
        STATUS,
        CONNFAIL,
        CONNDISCONNECT,
        CANCEL;

        public String toDisplayName() {
            // Locale.equals compares language, country and variant, so only a locale exactly equal
            // to Locale.ENGLISH returns raw names. Locale.US, for example, goes on to the
            // descriptive text below.
            if (Controler.locale.equals(Locale.ENGLISH)) {
                return this.name();
            }
            if (this == CANCEL) {
                return "Canceled";
            } else if (this == CMDNOTSUPPORT) {
                return "Command is not supported";
            } else if (this == CONNDISCONNECT) {
                return "Device is not connected";
            } else if (this == CONNFAIL) {
                return "Connection failed";
            } else if (this == TIMEOUT) {
                return "Receive timeout";
            }
            // Any constant without a branch above, for example PARAMSERR, shows its enum name.
            return this.name();
        }
    }

    /**
     * Carries no byte mapping. Its constants are compared directly as enum identities.
     */
    public enum STARTEMVRESULT {
        SUCC,
        ACCEPT,
        REJECT,
        ONLINE,
        FAIL,
        FALLBACK;
    }

    /**
     * Has no value field, so ordinal() is each transaction type's only number, and inserting a
     * constant shifts every later number.
     */
    public enum TRANSTYPE {
        FUNC_BALANCE,                    //余额查询                  0
        FUNC_SALE,                       //消费交易                  1
        FUNC_PREAUTH,                    //预授权交易                 2
        FUNC_AUTHSALE,                   //授权完成交易（请求）           3
        FUNC_AUTHSALEOFF,                //授权完成通知交易           4
        FUNC_AUTHSETTLE,                 //授权结算交易              5
        FUNC_ADDTO_PREAUTH,              //追加预授权交易             6
        FUNC_REFUND,                     //退货交易                  7
        FUNC_VOID_SALE,                  //消费撤销                  8
        FUNC_VOID_AUTHSALE,              //授权完成请求撤销            9
        FUNC_VOID_AUTHSETTLE,            //授权结算撤销               10
        FUNC_VOID_PREAUTH,               //预授权撤销                 11
        FUNC_VOID_REFUND,                //退货撤销                  12
        FUNC_OFFLINE,                    //离线结算                  13
        FUNC_ADJUST,                     //结算调整                  14
        FUNC_EP_LOAD,                    //电子现金重载交易           15
        FUNC_EP_PURCHASE,                //电子现金联机消费交易        16
        FUNC_CASH_EP_LOAD,               //现金充值卡联机交易          17
        FUNC_NOT_BIND_EP_LOAD,           //现金卡脱机重载交易         18
        FUNC_INSTALMENT,                 //分期付款交易（请求）        19
        FUNC_VOID_INSTALMENT,            //分期付款交易撤销           20
        FUNC_BONUS_IIS_SALE,             //积分消费交易（请求）        21
        FUNC_VOID_BONUS_IIS_SALE,        //积分消费交易撤销           22
        FUNC_BONUS_ALLIANCE,             //联盟积分交易（请求）        23
        FUNC_VOID_BONUS_ALLIANCE,        //联盟积分撤销交易           24
        FUNC_ALLIANCE_BALANCE,           //联盟积分余额查询           25
        FUNC_ALLIANCE_REFUND,            //联盟卡积分调整和积分兑现交易 26
        FUNC_INTEGRALSIGNIN,             //地方联盟卡和中石化一卡易    27
        FUNC_QPBOC,                      //Qpboc磁条卡消费交易         28
        FUNC_EC_PURCHASE,                //电子现金消费交易           29
        FUNC_EC_LOAD,                    //电子现金充值交易           30
        FUNC_EC_LOAD_CASH,               //电子现金现金充值交易         31
        FUNC_EC_NOT_BIND_OUT,            //电子现金圈存解绑           32
        FUNC_EC_NOT_BIND_IN,             //电子现金圈存绑定           33
        FUNC_EC_VOID_LOAD_CASH,          //电子现金现金充值撤销         34
        FUNC_EC_REFUND,                  //电子现金退货交易           35
        FUNC_EC_BALANCE,                 //电子现金余额查询           36

        FUNC_APPOINTMENT_SALE,           //自助预约点餐交易           37
        FUNC_VOID_APPOINTMENT_SALE,      //自助预约点餐撤销交易         38
        FUNC_MAG_LOAD_CASH,              //磁条卡现金充值             39
        FUNC_MAG_LOAD_ACCOUNT,           //磁条卡后台账户充值          40

        FUNC_PHONE_SALE,                 //电话订购消费交易           41
        FUNC_VOID_PHONE_SALE,            //电话订购消费撤销           42
        FUNC_REFUND_PHONE_SALE,          //电话订购退货交易           43
        FUNC_PHONE_PREAUTH,              //电话订购预授权交易          44
        FUNC_VOID_PHONE_PREAUTH,         //电话订购预授权撤销          45
        FUNC_PHONE_AUTHSALE,             //电话订购授权完成交易         46
        FUNC_PHONE_AUTHSALEOFF,          //电话订购授权完成通知交易      47
        FUNC_VOID_PHONE_AUTHSALE,        //电话订购授权完成请求撤销      48
        FUNC_PHONE_BALANCE,              //电话订购余额查询交易         49

        FUNC_ORDER_SALE,                 //订购消费交易              50
        FUNC_VOID_ORDER_SALE,            //订购消费撤销               51
        FUNC_ORDER_PREAUTH,              //订购预授权交易             52
        FUNC_VOID_ORDER_PREAUTH,         //订购预授权撤销             53
        FUNC_ORDER_AUTHSALE,             //订购授权完成交易（请求）      54
        FUNC_VOID_ORDER_AUTHSALE,        //订购授权完成撤销交易        55
        FUNC_ORDER_AUTHSALEOFF,          //订购授权完成通知交易         56
        FUNC_ORDER_REFUND,               //订购退货交易                 57

        FUNC_EMV_SCRIPE,                 //EMV脚本补发交易            58
        /**
         * The numbering continues unlabelled from here: 59 for this constant, up to 64 for
         * FUNC_SETTLE.
         */
        FUNC_EMV_REFUND,                 //EMV脱机退货交易
        FUNC_PBOC_LOG,                   //EMV脱机消费记录补发
        FUNC_LOAD_LOG,                   //电子现金圈存记录补发
        FUNC_REVERSAL,                   //冲正
        FUNC_TC,                         //TC上送

        FUNC_SETTLE,                     //结算
        /**
         * Its ordinal, 65, equals the number of transaction types declared before it, so it can
         * size arrays indexed by ordinal() if it stays last.
         */
        COUNTTRANSTYPECOUNT;


    }

}
