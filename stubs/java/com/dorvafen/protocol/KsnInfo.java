// Stand-in for the reader SDK's received message (not served by any registry): the answer's
// command code, the communication result and the answer's data.
package com.dorvafen.protocol;

import com.mf.mpos.pub.CommEnum;

public class KsnInfo {
    public final int command;
    public final CommEnum.COMMRET commResult;
    public final byte[] data;

    public KsnInfo(int command, CommEnum.COMMRET commResult, byte[] data) {
        this.command = command;
        this.commResult = commResult;
        this.data = data == null ? new byte[0] : data;
    }

    public int getCommand() {
        return command;
    }

    public CommEnum.COMMRET getCommResult() {
        return commResult;
    }

    public byte[] getData() {
        return data;
    }

    /** The first data byte, 0 when there is none. */
    public int getIntValue() {
        return data.length == 0 ? 0 : data[0] & 0xFF;
    }
}
