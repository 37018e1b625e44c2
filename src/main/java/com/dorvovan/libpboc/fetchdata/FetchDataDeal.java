/*
 * Bridges string calls to a card handler. APDUs arrive and return as hex strings, and "-1" reports
 * every failure. The handler is shared state on the public singleton. It must be set through
 * setEmvFetchDataHandler before either call, or both return "-1" at once.
 */
package com.dorvovan.libpboc.fetchdata;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.libpboc.EmvL2;

public class FetchDataDeal {
    public EmvL2.EmvFetchDataHandler handler = null;

    public static FetchDataDeal instance = new FetchDataDeal();

    public static FetchDataDeal getInstance() {
        return instance;
    }

    /**
     * The APDU hex is converted to bytes and sent through the handler. The reply comes back as
     * hex. An empty APDU, a missing handler, a null reply or any thrown Exception or Error yields
     * "-1".
     */
    public String jniApduIC(String apdu) {

        String strRsp = "-1";
        if (TextUtils.isEmpty(apdu) || handler == null) {
            return strRsp;
        }

        try {
            // Waits 50 ms before each exchange with the card.
            SystemClock.sleep(50);
            byte[] temp = handler.sendApdu(ByteUtils.hexString2ByteArray(apdu));
            if (temp != null) {
                strRsp = ByteUtils.byteArray2HexString(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

        return strRsp;
    }

    public String jniIcTrack() {
        String strRsp = "-1";

        if (handler == null) {
            return strRsp;
        }

        try {
            SystemClock.sleep(50);
            byte[] temp = handler.fetchIcTrackInfo();
            if (temp == null || temp.length <= 0) {
                return strRsp;
            }

            // The buffer holds two length fields. Each is read from a pair of bytes: one at
            // offsets 0–1 and the other just past track one's data.
            int trackOneLen = 0;
            int trackTwoLen = 0;
            try {
                trackOneLen = ByteUtils.bcdByteArray2Int(temp[0], temp[1]);
                if (temp.length > trackOneLen) {
                    // If track one's length decodes to 5, track two's length is read from bytes 7
                    // and 8. An index past the end is caught by the outer handler, and the result
                    // stays "-1".
                    trackTwoLen = ByteUtils.bcdByteArray2Int(temp[trackOneLen + 2], temp[trackOneLen + 3]);
                }

            } catch (NullPointerException e) {
                return strRsp;
            }

            // The whole buffer is returned as hex only when both lengths are positive; otherwise
            // the result is "-1".
            if (0 < trackOneLen && 0 < trackTwoLen) {
                String strTrackInfo = temp == null ? "" : ByteUtils.byteArray2HexString(temp);
                strRsp = "";
                strRsp += strTrackInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

        return strRsp;
    }

    /**
     * 设置EmvRead处理接口
     */
    public void setEmvFetchDataHandler(EmvL2.EmvFetchDataHandler handler) {
        this.handler = handler;
    }
}
