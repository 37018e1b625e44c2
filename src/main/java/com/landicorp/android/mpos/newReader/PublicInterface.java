/*
 * Groups the public callback and value types for reader clients: card-read events, key kinds,
 * trade types with their byte codes, connection events and two firmware update listener forms.
 * Only TradeType carries logic, a byte value and a lookup from byte back to constant.
 */
package com.landicorp.android.mpos.newReader;

public interface PublicInterface {
    /**
     * Receives card-read progress and results; LDJK_CUPTESTReader calls failReadCard when fetching
     * its random code fails.
     */
    interface ReadCardListener {
        void notifyReadCard();

        void notifyInputPin();

        void notifyInsertCard();

        void readCardSuccess(MposCardInfo info);

        void emvSecondIssuanceFail(MposCardInfo info);

        void emvSecondIssuanceSuccess(MposCardInfo info);

        void requestInputPin(MposCardInfo info);

        void failReadCard();

        void failReadPin();

        void operaTimeOut();

        void cancelReadCard();

        void cancelInputPin();

        void insertICcard();

        void reswipeCard();

        void notifyReadCardAndLowPower();
    }

    enum KeyType {
        MASTER_KEY,
        PIN_KEY,
        MAC_KEY,
        TDK_KEY;
    }

    /**
     * Each constant keeps the byte code given in its constructor, readable through value or
     * value().
     */
    enum TradeType {
        GOODS_AND_SERVER((byte) 0x00),     //商品及服务
        CHEQUE_GUARANTEE((byte) 0x03),    //支票担保
        RETURNS((byte) 0x20),     //退货
        BALANCE_INQUIRY((byte) 0x31);     //余额查询

        public final byte value;

        TradeType(byte value) {
            this.value = value;
        }

        /**
         * Scans all constants in order; an unknown byte such as 0x10 returns null, so callers must
         * check for null.
         */
        public static TradeType fromValue(byte value) {
            for (TradeType mode : TradeType.values()) {
                if (mode.value() == value) {
                    return mode;
                }
            }
            return null;
        }

        public byte value() {
            return value;
        }
    }

    interface ConnectDeviceListener {
        void connectSuccess();

        void connectFailed(String errorMes);

        void deviceDisconnect();
    }

    interface UpdateFirmwareListener {
        void onUpdateFirmwareSuccess();

        void onUpdateFirmwareFailed(String msg);

        void onUpdateFirmwarePercent(int progress);
    }
    /**
     * Same events as UpdateFirmwareListener, but a failure also carries an int code.
     */
    interface UpdateFirmwareWithErrorCodeListener {
        void onUpdateFirmwareSuccess();

        void onUpdateFirmwareFailed(int code,String msg);

        void onUpdateFirmwarePercent(int progress);
    }
}
